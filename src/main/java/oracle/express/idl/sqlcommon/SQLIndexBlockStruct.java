/*
 * Maps the SYS.SQLINDEXBLOCKSTRUCT object type onto five attribute slots: id (0), logical offsets
 * (1), logical extents (2), exterior dependency group index (3) and physical extents (4). The two
 * SMALLINT slots are read as Integer without a factory, while the three collections go through the
 * SQLLongLongSequence or SQLLongSequence factories. create wraps a database STRUCT, each getter
 * and setter touches one slot, and toDatum rebuilds the STRUCT under _SQL_NAME.
 */
package oracle.express.idl.sqlcommon;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

public class SQLIndexBlockStruct
   implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLINDEXBLOCKSTRUCT";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;
  
  protected MutableStruct _struct;
  
  private static int[] _sqlType =  { 
    OracleTypes.SMALLINT,
    OracleTypes.ARRAY,
    OracleTypes.ARRAY,
    OracleTypes.SMALLINT,
    OracleTypes.ARRAY,
   };

  /**
   * Slots 0 and 3 stay null because SMALLINT needs no factory, and each index must match its place
   * in _sqlType.
   */
  private static ORADataFactory[] _factory = new ORADataFactory[5];
  static {
    _factory[1] = SQLLongLongSequence.getORADataFactory();
    _factory[2] = SQLLongLongSequence.getORADataFactory();
    _factory[4] = SQLLongSequence.getORADataFactory();
  }

  public SQLIndexBlockStruct()
  {
    this(true);
  }
  
  protected SQLIndexBlockStruct(boolean init)
  {
    if (init)
      _struct = new MutableStruct(new Object[5], _sqlType, _factory);
  }
  
  public ORAData create(Datum d, int sqlType) throws SQLException
  { 
    return create(null, d, sqlType);
  }

  protected ORAData create(SQLIndexBlockStruct o, Datum d, int sqlType) throws SQLException
  { 
    if (d == null) return null;
    // A null datum yields null. Otherwise a new instance built without a struct receives one
    // wrapping the database STRUCT, and sqlType is ignored.
    if (o == null) o = new SQLIndexBlockStruct(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }
  
  public Integer getExteriordependencygroupindex() throws SQLException
  {
    // Each getter casts the slot value, so a slot holding another type throws ClassCastException.
    return (Integer) _struct.getAttribute(3);
  }
  
  public Integer getId() throws SQLException
  {
    return (Integer) _struct.getAttribute(0);
  }
  
  /**
   * Extents are in slot 2 and offsets in slot 1, the reverse of the getter order, so any new
   * accessor must keep these numbers.
   */
  public SQLLongLongSequence getLogicalextents() throws SQLException
  {
    return (SQLLongLongSequence) _struct.getAttribute(2);
  }
  
  public SQLLongLongSequence getLogicaloffsets() throws SQLException
  {
    return (SQLLongLongSequence) _struct.getAttribute(1);
  }
  
  public SQLLongSequence getPhysicalextents() throws SQLException
  {
    return (SQLLongSequence) _struct.getAttribute(4);
  }
  
  public void setExteriordependencygroupindex(Integer exteriordependencygroupindex) throws SQLException
  {
    _struct.setAttribute(3, exteriordependencygroupindex);
  }
  
  public void setId(Integer id) throws SQLException
  {
    _struct.setAttribute(0, id);
  }
  
  public void setLogicalextents(SQLLongLongSequence logicalextents) throws SQLException
  {
    _struct.setAttribute(2, logicalextents);
  }
  
  public void setLogicaloffsets(SQLLongLongSequence logicaloffsets) throws SQLException
  {
    _struct.setAttribute(1, logicaloffsets);
  }
  
  public void setPhysicalextents(SQLLongSequence physicalextents) throws SQLException
  {
    _struct.setAttribute(4, physicalextents);
  }
  
  public Datum toDatum(Connection c) throws SQLException
  {
    return _struct.toDatum(c, _SQL_NAME);
  }
  
  public static ORADataFactory getORADataFactory()
  { return _SQLIndexBlockStructFactory; }
  protected static final SQLIndexBlockStruct _SQLIndexBlockStructFactory =
      new SQLIndexBlockStruct(false);
}

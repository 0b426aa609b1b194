/*
 * Maps SYS.SQLMULTIPLIERBLOCKSTRUCT, a flat object of five integer attributes: id, offset, factor,
 * physical extent and exterior dependency group index. A MutableStruct holds the values. The
 * static factory turns a database STRUCT into an instance, and toDatum converts an instance back
 * using the type's SQL name.
 */
package oracle.express.idl.sqlcommon;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jpub.runtime.MutableStruct;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

public class SQLMultiplierBlockStruct implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLMULTIPLIERBLOCKSTRUCT";
  public static final int _SQL_TYPECODE = 2002;

  protected MutableStruct _struct;

  /**
   * Attribute type codes in attribute order: 5 for id and for the group index, and 4 for offset,
   * factor and physical extent.
   */
  private static int[] _sqlType =  { 5,4,4,4,5 };
  /**
   * Every entry is left null because no attribute is an object type that needs its own factory.
   */
  private static ORADataFactory[] _factory = new ORADataFactory[5];
  
  /**
   * The shared factory instance is built without a struct, since it is used only through create.
   */
  protected static final SQLMultiplierBlockStruct _SQLMultiplierBlockStructFactory =
    new SQLMultiplierBlockStruct(false);
  
  public static ORADataFactory getORADataFactory()
  { return _SQLMultiplierBlockStructFactory; }
  
  /* constructor */
  public SQLMultiplierBlockStruct()
  {
    this(true);
  }
  protected SQLMultiplierBlockStruct(boolean init)
  {
    if(init)
      _struct = new MutableStruct(new Object[5], _sqlType, _factory);
  }
   
  public Datum toDatum(Connection c) throws SQLException 
  {
    return _struct.toDatum(c, _SQL_NAME);
  }
  
  protected ORAData create(SQLMultiplierBlockStruct o, Datum d, int sqlType) throws SQLException 
  { 
    if (d == null) return null;
    // A non-null o is refilled with the new struct and returned; the sqlType argument is not read.
    if (o == null) o = new SQLMultiplierBlockStruct(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }

  public ORAData create(Datum d, int sqlType)
    throws SQLException
  {
    return create(null, d, sqlType);
  }
  /**
   * A fresh instance starts from an Object array of five nulls, so each attribute is empty until
   * its setter runs.
   */
  public Integer getId() throws SQLException
  { return (Integer)_struct.getAttribute(0); }

  public void setId(Integer id) throws SQLException
  { _struct.setAttribute(0, id); }

  public Integer getOffset() throws SQLException
  { return (Integer)_struct.getAttribute(1); }

  public void setOffset(Integer offset) throws SQLException
  { _struct.setAttribute(1, offset); }

  public Integer getFactor() throws SQLException
  { return (Integer)_struct.getAttribute(2); }

  public void setFactor(Integer factor) throws SQLException
  { _struct.setAttribute(2, factor); }

  public Integer getPhysicalextent() throws SQLException
  { return (Integer)_struct.getAttribute(3); }

  public void setPhysicalextent(Integer physicalextent) throws SQLException
  { _struct.setAttribute(3, physicalextent); }

  public Integer getExteriordependencygroupindex() throws SQLException
  { return (Integer)_struct.getAttribute(4); }

  public void setExteriordependencygroupindex(Integer exteriordependencygroupindex) throws SQLException
  { _struct.setAttribute(4, exteriordependencygroupindex); }

}

/*
 * Maps the SQL object type SYS.SQLPARENTSTARTENDBLOCKUNION to Java as three positional attributes
 * in a MutableStruct: a discriminator, a data block and a multiplier block. The static _sqlType
 * and _factory arrays tell MutableStruct each attribute's JDBC type and, for the two nested
 * structs, which factory converts them. Each getter and setter uses a fixed index into those
 * arrays.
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

/**
 * SQL Structured type class for SYS.SQLPARENTSTARTENDBLOCKUNION
 */
public class SQLParentStartEndBlockUnion implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLPARENTSTARTENDBLOCKUNION";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;
  
  protected MutableStruct _struct;
  
  /**
   * Static fields initialize in textual order, so this runs while _sqlType and _factory are still
   * null; passing false keeps the constructor from reading them.
   */
  protected static final SQLParentStartEndBlockUnion _SQLParentStartEndBlockUnionFactory = new SQLParentStartEndBlockUnion(false);
  
  public static ORADataFactory getORADataFactory()
  { return _SQLParentStartEndBlockUnionFactory; }
  
  /* constructor */
  public SQLParentStartEndBlockUnion()
  {
    this(true);
  }
  
  protected SQLParentStartEndBlockUnion(boolean init)
  {
    if (init)
      _struct = new MutableStruct(new Object[3], _sqlType, _factory);
  }
  
  /**
   * The sqlType argument is never read. A given instance o is refilled; with null, a bare instance
   * is made, and either way it gets a new struct over the incoming STRUCT.
   */
  protected ORAData create(SQLParentStartEndBlockUnion o, Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    if (o == null) o = new SQLParentStartEndBlockUnion(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }
  
  public ORAData create(Datum d, int sqlType) throws SQLException
  { return create(null, d, sqlType); }
  
  public Datum toDatum(Connection c) throws SQLException
  {
    return _struct.toDatum(c, _SQL_NAME);
  }
  
  public Integer getDiscriminator() throws SQLException
  {
    return (Integer)_struct.getAttribute(0);
  }
  
  public void setDiscriminator(Integer discriminator) throws SQLException
  {
    _struct.setAttribute(0, discriminator);
  }
  
  public SQLDataBlockStruct getDatablock() throws SQLException
  {
    return (SQLDataBlockStruct)_struct.getAttribute(1);
  }
  
  public void setDatablock(SQLDataBlockStruct datablock) throws SQLException
  {
    _struct.setAttribute(1, datablock);
  }
  
  public SQLMultiplierBlockStruct getMultiplierblock() throws SQLException
  {
    return (SQLMultiplierBlockStruct)_struct.getAttribute(2);
  }
  
  public void setMultiplierblock(SQLMultiplierBlockStruct multiplierblock) throws SQLException
  {
    _struct.setAttribute(2, multiplierblock);
  }
  
  /* struct mapping declarations */
  private static int[] _sqlType =  { 5,2002,2002 };
  
  private static ORADataFactory[] _factory = new ORADataFactory[3];
  
  /**
   * Only slots 1 and 2, the nested struct attributes, get factories; slot 0, the scalar
   * discriminator, stays null.
   */
  static
  {
    _factory[1] = SQLDataBlockStruct.getORADataFactory();
    _factory[2] = SQLMultiplierBlockStruct.getORADataFactory();
  }
}

/*
 * Maps the SQL object type SYS.SQLDATABLOCKSTRUCT to Java through a four-attribute MutableStruct:
 * a SMALLINT id, a SQLCursorValuesUnion struct, an ARRAY decoded by the SQLLongSequence factory
 * and a SMALLINT index. A shared structless instance is the factory: create wraps a database
 * STRUCT in a new instance, and toDatum rebuilds it under the fixed type name. The accessors cast
 * and forward by index, so each index must match _sqlType and _factory.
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

public class SQLDataBlockStruct implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLDATABLOCKSTRUCT";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;
  protected MutableStruct _struct;

  private static int[] _sqlType =
                       { OracleTypes.SMALLINT, OracleTypes.STRUCT, OracleTypes.ARRAY, OracleTypes.SMALLINT };
  /**
   * Indexed like _sqlType; slots 0 and 3 are null because those attributes are SMALLINT.
   */
  private static ORADataFactory[] _factory = new ORADataFactory[4];
  static
  {
    _factory[1] = SQLCursorValuesUnion.getORADataFactory();
    _factory[2] = SQLLongSequence.getORADataFactory();
  }
  /**
   * Built with init false, so _struct is null and only create may be called on it.
   */
  protected static final SQLDataBlockStruct _SQLDataBlockStructFactory =
                                                new SQLDataBlockStruct(false);
  public static ORADataFactory getORADataFactory()
  { return _SQLDataBlockStructFactory; }
  /* constructor */
  public SQLDataBlockStruct()
  {
    this(true);
  }
  protected SQLDataBlockStruct(boolean init)
  {
    if (init)
      _struct = new MutableStruct(new Object[4], _sqlType, _factory);
  }
  /**
   * A null datum returns null, and a null o gets a new instance, so the shared factory is never
   * filled. sqlType is ignored, and a datum that is not a STRUCT fails the cast.
   */
  protected ORAData create(SQLDataBlockStruct o, Datum d, int sqlType)
      throws SQLException
  {
    if (d == null) return null;
    if (o == null) o = new SQLDataBlockStruct(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  { return create(null, d, sqlType); }
  public Datum toDatum(Connection c) throws SQLException
  {
    // Converts the attributes against connection c under the type name _SQL_NAME.
    return _struct.toDatum(c, _SQL_NAME);
  }
  public Integer getId() throws SQLException
  {
    return (Integer) _struct.getAttribute(0);
  }
  public void setId(Integer id) throws SQLException
  {
    _struct.setAttribute(0, id);
  }
  public SQLCursorValuesUnion getCursorvalues() throws SQLException
  {
    return (SQLCursorValuesUnion) _struct.getAttribute(1);
  }
  public void setCursorvalues(SQLCursorValuesUnion cursorvalues)
      throws SQLException
  {
    _struct.setAttribute(1, cursorvalues);
  }
  public SQLLongSequence getNamask() throws SQLException
  {
    // Attribute 2 is an ARRAY, which the SQLLongSequence factory in _factory[2] turns into this
    // type.
    return (SQLLongSequence) _struct.getAttribute(2);
  }
  public void setNamask(SQLLongSequence namask) throws SQLException
  {
    _struct.setAttribute(2, namask);
  }
  public Integer getExteriordependencygroupindex() throws SQLException
  {
    return (Integer) _struct.getAttribute(3);
  }
  public void setExteriordependencygroupindex(
      Integer exteriordependencygroupindex) throws SQLException
  {
    _struct.setAttribute(3, exteriordependencygroupindex);
  }
}

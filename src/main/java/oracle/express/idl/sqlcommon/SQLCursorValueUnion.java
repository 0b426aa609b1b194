/*
 * Maps the SQL object type SYS.SQLCURSORVALUEUNION to Java through a MutableStruct with four
 * attributes: a SMALLINT discriminator, a struct decoded by the SQLDataUnion factory, a VARCHAR
 * and a struct decoded by the SQLPersistentSourceIdStruct factory. A shared instance with no
 * struct serves as the factory. Its create wraps each database STRUCT in a new instance, and
 * toDatum rebuilds a STRUCT under the fixed type name. The accessors cast and forward by attribute
 * index, so each index must stay in step with _sqlType and _factory.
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

public class SQLCursorValueUnion implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLCURSORVALUEUNION";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;
  protected MutableStruct _struct;

  private static int[] _sqlType =
                          { OracleTypes.SMALLINT, OracleTypes.STRUCT, OracleTypes.VARCHAR, OracleTypes.STRUCT };
  /**
   * Slots line up with _sqlType by index; slots 0 and 2 stay null because those attributes are
   * scalar.
   */
  private static ORADataFactory[] _factory = new ORADataFactory[4];
  static
  {
    _factory[1] = SQLDataUnion.getORADataFactory();
    _factory[3] = SQLPersistentSourceIdStruct.getORADataFactory();
  }
  /**
   * Built with init false, so its _struct is null; it serves only as a factory, and calling an
   * accessor on it would throw NullPointerException.
   */
  protected static final SQLCursorValueUnion _SQLCursorValueUnionFactory =
                                                 new SQLCursorValueUnion(false);

  public static ORADataFactory getORADataFactory()
  { return _SQLCursorValueUnionFactory; }
  /* constructor */
  public SQLCursorValueUnion()
  {
    this(true);
  }
  /**
   * Passing false leaves _struct unset, for instances that create fills at once from a datum.
   */
  protected SQLCursorValueUnion(boolean init)
  {
    if (init)
      _struct = new MutableStruct(new Object[4], _sqlType, _factory);
  }
  /**
   * A null datum maps to a null result. A null o gets a fresh instance, so the shared factory is
   * never filled. The sqlType argument is ignored, and a datum that is not a STRUCT fails the
   * cast.
   */
  protected ORAData create(SQLCursorValueUnion o, Datum d, int sqlType)
      throws SQLException
  {
    if (d == null) return null;
    if (o == null) o = new SQLCursorValueUnion(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  { return create(null, d, sqlType); }
  public Datum toDatum(Connection c) throws SQLException
  {
    // Converts the held attributes against connection c and labels the result with _SQL_NAME.
    return _struct.toDatum(c, _SQL_NAME);
  }
  public Integer getDiscriminator() throws SQLException
  {
    return (Integer) _struct.getAttribute(0);
  }
  public void setDiscriminator(Integer discriminator) throws SQLException
  {
    _struct.setAttribute(0, discriminator);
  }
  public SQLDataUnion getLiteral() throws SQLException
  {
    return (SQLDataUnion) _struct.getAttribute(1);
  }
  public void setLiteral(SQLDataUnion literal) throws SQLException
  {
    _struct.setAttribute(1, literal);
  }
  public String getTransientsourceid() throws SQLException
  {
    return (String) _struct.getAttribute(2);
  }
  public void setTransientsourceid(String transientsourceid) throws SQLException
  {
    _struct.setAttribute(2, transientsourceid);
  }
  public SQLPersistentSourceIdStruct getPersistentsourceid() throws SQLException
  {
    return (SQLPersistentSourceIdStruct) _struct.getAttribute(3);
  }
  public void setPersistentsourceid(
      SQLPersistentSourceIdStruct persistentsourceid) throws SQLException
  {
    _struct.setAttribute(3, persistentsourceid);
  }
}

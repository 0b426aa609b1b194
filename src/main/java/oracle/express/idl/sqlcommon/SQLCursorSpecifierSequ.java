/*
 * Maps a one-attribute SQL object type whose only attribute, at position 0, is a
 * SQLCursorSpecifierSequence collection, so it acts as an object wrapper around that array. The
 * shared factory instance turns a driver STRUCT into a populated object, and the public
 * constructor starts an empty struct for setSeq. toDatum writes the object back as a STRUCT of the
 * type named in _SQL_NAME.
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

public class SQLCursorSpecifierSequ implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLCURSORSPECIFIERSEQU";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  protected MutableStruct _struct;

  /**
   * A single java.sql.Types ARRAY code, matching the one sequence factory held in _factory.
   */
  private static int[] _sqlType =  { 2003 };
  private static ORADataFactory[] _factory =
    new ORADataFactory[1];

  static
  {
    _factory[0] = SQLCursorSpecifierSequence.getORADataFactory();
  }
  protected static final SQLCursorSpecifierSequ
    _SQLCursorSpecifierSequFactory = new SQLCursorSpecifierSequ(false);
  /**
   * constructor
   */
  public SQLCursorSpecifierSequ()
  {
    this(true);
  }
  protected SQLCursorSpecifierSequ(boolean init)
  {
    if(init)
      _struct = new MutableStruct(new Object[1], _sqlType, _factory);
  }
  protected ORAData create(SQLCursorSpecifierSequ o, Datum d, int sqlType)
    throws SQLException
  {
    if (d == null) return null;
    // o is null on the public path through create(Datum, int), so each conversion yields a new
    // object.
    if (o == null) o = new SQLCursorSpecifierSequ(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    return create(null, d, sqlType);
  }
  public static ORADataFactory getORADataFactory()
  {
    return _SQLCursorSpecifierSequFactory;
  }
  public SQLCursorSpecifierSequence getSeq() throws SQLException
  {
    return (SQLCursorSpecifierSequence) _struct.getAttribute(0);
  }
  public void setSeq(SQLCursorSpecifierSequence arg) throws SQLException
  {
   _struct.setAttribute(0, arg);
  }
  public Datum toDatum(Connection conn) throws SQLException
  {
    return _struct.toDatum(conn, _SQL_NAME);
  }
}

/*
 * Maps a five-attribute SQL object type of plain numeric values to and from Java: fetch size at
 * position 0, extent at 1, parent start index at 2, parent end index at 3 and output count at 4.
 * The values live in a MutableStruct. The shared factory instance builds objects from a STRUCT
 * read by the driver, while the public constructor starts an empty struct for the setters. toDatum
 * writes the values back as a STRUCT of the type named in _SQL_NAME.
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

public class SQLCursorSpecifierStruct implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLCURSORSPECIFIERSTRUCT";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  protected MutableStruct _struct;

  /**
   * One java.sql.Types code per attribute position: positions 0 and 4 use the INTEGER code, and
   * positions 1 to 3 use the SMALLINT code.
   */
  private static int[] _sqlType =  { 4,5,5,5,4 };
  /**
   * Every slot stays null because all five attributes are scalars that need no factory.
   */
  private static ORADataFactory[] _factory =
    new ORADataFactory[5];

  protected static final SQLCursorSpecifierStruct
    _SQLCursorSpecifierStructFactory = new SQLCursorSpecifierStruct(false);
  /**
   * constructor
   */
  public SQLCursorSpecifierStruct()
  {
    this(true);
  }
  protected SQLCursorSpecifierStruct(boolean init)
  {
    if(init)
      _struct = new MutableStruct(new Object[5], _sqlType, _factory);
  }
  protected ORAData create(SQLCursorSpecifierStruct o, Datum d, int sqlType)
    throws SQLException
  {
    if (d == null) return null;
    if (o == null) o = new SQLCursorSpecifierStruct(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    return create(null, d, sqlType);
  }
  public Integer getExtent() throws SQLException
  {
    return (Integer) _struct.getAttribute(1);
  }
  public Integer getFetchsize() throws SQLException
  {
    return (Integer) _struct.getAttribute(0);
  }
  public Integer getNumoutputs() throws SQLException
  {
    return (Integer) _struct.getAttribute(4);
  }
  public static ORADataFactory getORADataFactory()
  {
    return _SQLCursorSpecifierStructFactory;
  }
  public Integer getParentendindex() throws SQLException
  {
    return (Integer) _struct.getAttribute(3);
  }
  public Integer getParentstartindex() throws SQLException
  {
    return (Integer) _struct.getAttribute(2);
  }
  public void setExtent(Integer arg) throws SQLException
  {
   _struct.setAttribute(1, arg);
  }
  public void setFetchsize(Integer arg) throws SQLException
  {
   _struct.setAttribute(0, arg);
  }
  public void setNumoutputs(Integer arg) throws SQLException
  {
   _struct.setAttribute(4, arg);
  }
  public void setParentendindex(Integer arg) throws SQLException
  {
   _struct.setAttribute(3, arg);
  }
  public void setParentstartindex(Integer arg) throws SQLException
  {
   _struct.setAttribute(2, arg);
  }
  public Datum toDatum(Connection conn) throws SQLException
  {
    return _struct.toDatum(conn, _SQL_NAME);
  }
}

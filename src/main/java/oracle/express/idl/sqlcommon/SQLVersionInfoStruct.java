/*
 * Maps the SYS.SQLVERSIONINFOSTRUCT object type, a major and a minor version, to Java through a
 * MutableStruct. Slot 0 holds the major version and slot 1 the minor version, each read and
 * written as Integer. An object built with the public constructor starts with both slots empty
 * until the setters fill them. Objects from the shared factory instead wrap a STRUCT read from the
 * database.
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

public class SQLVersionInfoStruct
  implements ORAData, ORADataFactory
{

  public static final String _SQL_NAME = "SYS.SQLVERSIONINFOSTRUCT";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  protected MutableStruct _struct;

  private static int[] _sqlType =  { 5,5 };
  private static ORADataFactory[] _factory = new ORADataFactory[2];
  protected static final SQLVersionInfoStruct _SQLVersionInfoStructFactory =
    new SQLVersionInfoStruct(false);

  public static ORADataFactory getORADataFactory()
  { return _SQLVersionInfoStructFactory; }
  /* constructor */
  public SQLVersionInfoStruct()
  {
    this(true);
  }
  /**
   * With init false, _struct stays null until create assigns it, which is the state of the shared
   * factory instance.
   */
  protected SQLVersionInfoStruct(boolean init)
  {
    if (init)
      _struct = new MutableStruct(new Object[2], _sqlType, _factory);
  }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _struct.toDatum(c, _SQL_NAME);
  }

  /**
   * Returns null for a null datum; the sqlType argument is not used.
   */
  protected ORAData create(SQLVersionInfoStruct o, Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    if (o == null) o = new SQLVersionInfoStruct(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    return create(null, d, sqlType);
  }
  public Integer getMajorversion() throws SQLException
  {
    return (Integer) _struct.getAttribute(0);
  }

  public Integer getMinorversion() throws SQLException
  {
    return (Integer) _struct.getAttribute(1);
  }

  public void setMajorversion(Integer major_version) throws SQLException
  {
    _struct.setAttribute(0, major_version);
  }

  public void setMinorversion(Integer minor_version) throws SQLException
  {
    _struct.setAttribute(1, minor_version);
  }

}

/*
 * Wraps a database REF to a SYS.SQLOLAPIEXCEPTION object so that Oracle JDBC can pass it between
 * SQL and Java through the ORAData and ORADataFactory pair. The shared factory instance builds
 * wrappers in create. getValue dereferences the REF into a SQLOLAPIException, and setValue writes
 * one back over the REF's own connection.
 */
package oracle.express.idl.sqlcommon;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.REF;
import oracle.sql.STRUCT;

/**
 * SQL REF class for SYS.SQLOLAPIEXCEPTION
 */
public class SQLOLAPIExceptionRef implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.SQLOLAPIEXCEPTION";
  public static final int _SQL_TYPECODE = OracleTypes.REF;
  
  REF _ref;
  
  private static final SQLOLAPIExceptionRef _SQLOLAPIExceptionRefFactory = new SQLOLAPIExceptionRef();
  
  public static ORADataFactory getORADataFactory()
  { return _SQLOLAPIExceptionRefFactory; }
  
  /* constructor */
  public SQLOLAPIExceptionRef()
  {
    
  }
  
  public Datum toDatum(Connection c) throws SQLException
  {
    return _ref;
  }
  
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    // A null datum yields null. Any other datum must be a REF, or the cast throws
    // ClassCastException.
    if (d == null) return null;
    SQLOLAPIExceptionRef r = new SQLOLAPIExceptionRef();
    r._ref = (REF)d;
    return r;
  }
  
  public SQLOLAPIException getValue() throws SQLException
  {
    return (SQLOLAPIException)SQLOLAPIException.getORADataFactory().create(
        _ref.getSTRUCT(), OracleTypes.REF);
  }
  
  public void setValue(SQLOLAPIException v) throws SQLException
  {
    _ref.setValue((STRUCT)v.toDatum(_ref.getJavaSqlConnection()));
  }
}

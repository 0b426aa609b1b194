/*
 * Holds a REF to a SYS.SQLEXPRESSEXCEPTION object and takes its base type name from
 * SQLExpressException, so the two names match. getValue dereferences the REF and builds the object
 * through SQLExpressException's factory. setValue converts an object using the REF's own
 * connection and stores it through the REF.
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

public class SQLExpressExceptionRef
   implements ORAData, ORADataFactory
{
  public static  final       String       _SQL_BASETYPE = SQLExpressException._SQL_NAME;
  public static  final       int          _SQL_TYPECODE = OracleTypes.REF               ;

  REF  _ref;

  private static final SQLExpressExceptionRef _SQLExpressExceptionRefFactory = 
    new SQLExpressExceptionRef();
    
  public static ORADataFactory getORADataFactory()
  { return _SQLExpressExceptionRefFactory; }
  /* constructor */
  public SQLExpressExceptionRef()
  {
  }
  
  public ORAData create(Datum d, int sqlType) throws SQLException
  { 
    if (d == null) return null;
    SQLExpressExceptionRef r = new SQLExpressExceptionRef();
    r._ref = (REF) d;
    return r;
  }
  
  public SQLExpressException getValue() throws SQLException
  {
    // The OracleTypes.REF argument has no effect because SQLExpressException.create ignores
    // sqlType and wraps the fetched STRUCT in a new instance.
    SQLExpressException c =
      (SQLExpressException)
      SQLExpressException.getORADataFactory().create(
        _ref.getSTRUCT(),
        OracleTypes.REF);
    return c;
  }
  
  public void setValue(SQLExpressException c) throws SQLException
  {
    _ref.setValue((STRUCT) c.toDatum(_ref.getJavaSqlConnection()));
  }
  
  public Datum toDatum(Connection c) throws SQLException
  {
    return _ref;
  }
}

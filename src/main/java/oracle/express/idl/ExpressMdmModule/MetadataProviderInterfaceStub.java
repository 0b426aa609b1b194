/*
 * Forwards three remote metadata-provider operations to PL/SQL procedures in the package named at
 * construction, over the given Oracle connection. The constructor prepares one callable statement
 * per operation. Each method binds the remote object pointer as parameter 1, registers its out
 * parameters, executes, and reads back a result and an error object. A non-null error object is
 * turned into a Java exception before any result is converted, so a reported server error always
 * wins over a returned value. Statements are reused across calls on one instance, and each call
 * rebinds every parameter before executing.
 */
package oracle.express.idl.ExpressMdmModule;

import java.sql.Types;

import oracle.express.idl.ExpressConnectionModule.DatabaseInterfaceStub;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.ExpressExceptionHelper;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper;
import oracle.express.idl.ExpressModule.WstringSequenceHelper;
import oracle.express.idl.sqlcommon.SQLExpressException;
import oracle.express.idl.sqlcommon.SQLMetadataPropertyBagSequence;
import oracle.express.idl.sqlcommon.SQLOLAPIException;
import oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException;
import oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept;
import oracle.express.idl.util.InterfaceStub;
import oracle.express.idl.util.OlapiExceptionHelper;
import oracle.express.idl.util.WstringHelper;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OraclePreparedStatement;

public class
MetadataProviderInterfaceStub
  extends DatabaseInterfaceStub
  implements MetadataProviderInterface
{
  /**
   * These prepared calls belong to this instance and are prepared on its own connection.
   */
  private OracleCallableStatement getMetadataPropertyBagsStatement = null;
  private OracleCallableStatement getIdStatement = null;
  private OracleCallableStatement invalidateStatement = null;

  /**
   * Builds each call text as "{ call <package>.<procedure>(?, ...) }" with one placeholder per
   * bound or returned value; for getID these are pointer, result and error. If preparing any of
   * them fails, construction is aborted with a RuntimeException.
   */
  public
  MetadataProviderInterfaceStub(
    OracleConnection db_connection,
    long remote_object_pointer,
    String plsql_package_name)
  {
    super(db_connection, remote_object_pointer, plsql_package_name);

    try
    {
      if (getMetadataPropertyBagsStatement == null)
        getMetadataPropertyBagsStatement =
          (OracleCallableStatement)db_connection.prepareCall("{ call " + 
             getPlsqlPackageName() + 
             ".getMetadataPropertyBags" +
             "(" +
             "?, " +
             "?, " +
             "?, " +
             "?" +
              ") }");
      if (getIdStatement == null)
        getIdStatement =
          (OracleCallableStatement)db_connection.prepareCall("{ call " + 
             getPlsqlPackageName() + 
             ".getID" +
             "(" +
             "?, " +
             "?, " +
             "?" +
              ") }");
      if (invalidateStatement == null)
        invalidateStatement =
          (OracleCallableStatement)db_connection.prepareCall("{ call " + 
             getPlsqlPackageName() + 
             ".invalidate" +
             "(" +
             "?, " +
             "?" +
              ") }");
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new RuntimeException(e);
    }
  }

  /**
   * Calls the package's getID with the remote pointer in parameter 1, the CHAR result in 2 and the
   * error struct in 3. It throws the mapped exception if an error came back, and otherwise
   * converts the string through WstringHelper.
   */
  public String
  getID()
    throws ExpressException, RemoteObjectClosedException
  {
    String sql_result_value = null;
    SQLOLAPIException sql_thrown_object = null;
    try
    {
      // Out parameters are registered on every call because the statement is reused.
      getIdStatement.registerOutParameter(2, Types.CHAR);
      // The struct is registered under the SQL type name SYS.SQLOLAPIEXCEPTION, and getObject(3)
      // is cast to SQLOLAPIException below, so the struct has to come back as that Java class.
      getIdStatement.registerOutParameter(3, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
      ((OraclePreparedStatement)getIdStatement).setLong(1, getRemoteObjectPointer());
      ((OraclePreparedStatement)getIdStatement).execute();
      sql_result_value = ((String)(getIdStatement.getObject(2)));
      sql_thrown_object = ((SQLOLAPIException)(getIdStatement.getObject(3)));
    }
    catch (Exception e)
    {
      // A JDBC failure is printed and then rethrown unchecked so the caller sees it.
      e.printStackTrace();
      throw new RuntimeException(e);
    }
    // Only a non-null error object signals failure. The checks run from specific to general, and
    // the last test matches any remaining non-null object because the variable is declared as
    // SQLOLAPIException.
    if (sql_thrown_object != null)
    {
      if (sql_thrown_object instanceof SQLExpressException)
        throw ExpressExceptionHelper.SQL2Java(((SQLExpressException)sql_thrown_object));
      if (sql_thrown_object instanceof SQLRemoteObjectClosedException)
        throw RemoteObjectClosedExceptionHelper.SQL2Java(((SQLRemoteObjectClosedException)sql_thrown_object));
      if (sql_thrown_object instanceof SQLOLAPIException)
        throw OlapiExceptionHelper.SQL2Java(sql_thrown_object);
    }
    // Reached only when no error object came back.
    return WstringHelper.SQL2Java(sql_result_value);
  }

  /**
   * Sends the requested property names, converted by WstringSequenceHelper.Java2SQL2, as parameter
   * 2. It receives a SYS.SQLMETADATAPROPERTYBAGSEQUENCE struct in 3 and the error in 4, and turns
   * the sequence into MetadataPropertyBagUnion[] through MetadataPropertyBagSequenceHelper.
   */
  public MetadataPropertyBagUnion[]
  getMetadataPropertyBags(String[] properties)
    throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException
  {
    SQLMetadataPropertyBagSequence sql_result_value = null;
    SQLOLAPIException sql_thrown_object = null;
    try
    {
      getMetadataPropertyBagsStatement.registerOutParameter(3, Types.STRUCT, "SYS.SQLMETADATAPROPERTYBAGSEQUENCE");
      getMetadataPropertyBagsStatement.registerOutParameter(4, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
      ((OraclePreparedStatement)getMetadataPropertyBagsStatement).setLong(1, getRemoteObjectPointer());
      ((OraclePreparedStatement)getMetadataPropertyBagsStatement).setObject(2, WstringSequenceHelper.Java2SQL2(properties));
      ((OraclePreparedStatement)getMetadataPropertyBagsStatement).execute();
      sql_result_value = ((SQLMetadataPropertyBagSequence)(getMetadataPropertyBagsStatement.getObject(3)));
      sql_thrown_object = ((SQLOLAPIException)(getMetadataPropertyBagsStatement.getObject(4)));
    }
    catch (Exception e)
    {
      // As in getID, a JDBC failure is printed and rethrown unchecked.
      e.printStackTrace();
      throw new RuntimeException(e);
    }
    if (sql_thrown_object != null)
    {
      // Unlike getID, this call can also report an interrupted remote task, which is checked
      // first.
      if (sql_thrown_object instanceof SQLRemoteTaskInterruptedExcept)
        throw RemoteTaskInterruptedExceptionHelper.SQL2Java(((SQLRemoteTaskInterruptedExcept)sql_thrown_object));
      if (sql_thrown_object instanceof SQLExpressException)
        throw ExpressExceptionHelper.SQL2Java(((SQLExpressException)sql_thrown_object));
      if (sql_thrown_object instanceof SQLRemoteObjectClosedException)
        throw RemoteObjectClosedExceptionHelper.SQL2Java(((SQLRemoteObjectClosedException)sql_thrown_object));
      if (sql_thrown_object instanceof SQLOLAPIException)
        throw OlapiExceptionHelper.SQL2Java(sql_thrown_object);
    }
    return MetadataPropertyBagSequenceHelper.SQL2Java(sql_result_value);
  }

  /**
   * Has no result: parameter 2 carries only the error struct, and the method returns normally when
   * that struct is null.
   */
  public void
  invalidate()
    throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException
  {
    SQLOLAPIException sql_thrown_object = null;
    try
    {
      invalidateStatement.registerOutParameter(2, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
      ((OraclePreparedStatement)invalidateStatement).setLong(1, getRemoteObjectPointer());
      ((OraclePreparedStatement)invalidateStatement).execute();
      sql_thrown_object = ((SQLOLAPIException)(invalidateStatement.getObject(2)));
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new RuntimeException(e);
    }
    if (sql_thrown_object != null)
    {
      // Same mapping as getMetadataPropertyBags, including the interrupted-task case.
      if (sql_thrown_object instanceof SQLRemoteTaskInterruptedExcept)
        throw RemoteTaskInterruptedExceptionHelper.SQL2Java(((SQLRemoteTaskInterruptedExcept)sql_thrown_object));
      if (sql_thrown_object instanceof SQLExpressException)
        throw ExpressExceptionHelper.SQL2Java(((SQLExpressException)sql_thrown_object));
      if (sql_thrown_object instanceof SQLRemoteObjectClosedException)
        throw RemoteObjectClosedExceptionHelper.SQL2Java(((SQLRemoteObjectClosedException)sql_thrown_object));
      if (sql_thrown_object instanceof SQLOLAPIException)
        throw OlapiExceptionHelper.SQL2Java(sql_thrown_object);
    }
  }

}

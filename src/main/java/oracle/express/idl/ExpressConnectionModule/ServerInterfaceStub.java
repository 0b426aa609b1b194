/*
 * Forwards server calls to stored procedures in the PL/SQL package named at construction, passing
 * a remote object pointer so the database side knows which server object is meant. The constructor
 * prepares four callable statements on the given connection, and each method reuses its own
 * statement. Each method registers out parameters, binds the pointer and arguments, executes, and
 * reads the outputs. A returned SQLOLAPIException struct is turned into the matching Java
 * exception; otherwise the SQL result is converted to Java. connect returns a
 * ConnectionInterfaceStub built from the new object pointer and package name.
 */
package oracle.express.idl.ExpressConnectionModule;


import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.ExpressExceptionHelper;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper;
import oracle.express.idl.sqlcommon.SQLConnectionParameterInfoSequ;
import oracle.express.idl.sqlcommon.SQLOLAPIException;
import oracle.express.idl.sqlcommon.SQLServerStruct;
import oracle.express.idl.sqlcommon.SQLVersionInfoStruct;
import oracle.express.idl.util.InterfaceStub;
import oracle.express.idl.util.OlapiExceptionHelper;
import oracle.express.idl.util.StringHelper;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;

public class ServerInterfaceStub extends InterfaceStub
implements ServerInterface
{
  /**
   * Prepared statements belong to this instance and are prepared on its own connection.
   */
  private OracleCallableStatement versionInfoStatement = null;
  private OracleCallableStatement serverStructStatement = null;
  private OracleCallableStatement connectionParameterInfoStatement = null;
  /**
   * The call text starts with a ? for the function result, so index 1 is the returned pointer and
   * indexes 2 to 10 are the nine procedure arguments.
   */
  private OracleCallableStatement makeConnectionStatement = null;

  public ServerInterfaceStub(OracleConnection olapiConnection, long remoteObjectPointer, String plsqlPackageName)
  {
    super(olapiConnection, remoteObjectPointer, plsqlPackageName);
    // The package name is joined into each call text, so it becomes part of the SQL rather than a
    // bound parameter.
    try 
    {
      // Field initializers have already run by this point, so each field is still null and all
      // four statements are prepared here.
      if (versionInfoStatement == null)
        versionInfoStatement = 
          (OracleCallableStatement) olapiConnection.prepareCall("{ call "+getPlsqlPackageName()+".getVersionInfo(?, ?, ?) }");
      if (serverStructStatement == null)
        serverStructStatement = 
          (OracleCallableStatement) olapiConnection.prepareCall("{ call "+getPlsqlPackageName()+".getServerStruct(?, ?, ?) }");
      if (connectionParameterInfoStatement == null)
        connectionParameterInfoStatement = 
          (OracleCallableStatement) olapiConnection.prepareCall("{ call "+getPlsqlPackageName()+".getConnectionParameterInfo(?, ?, ?, ?) }");
      if (makeConnectionStatement == null)
        makeConnectionStatement = 
          (OracleCallableStatement) olapiConnection.prepareCall("{ ? = call "+getPlsqlPackageName()+".makeConnection(?, ?, ?, ?, ?, ?, ?, ?, ?) }");
    }
    catch (Exception e) {
      e.printStackTrace();
      // A failure while preparing stops construction with an unchecked exception, so no stub is
      // left with unprepared statements.
      throw new RuntimeException(e);
    }
  }

  /**
   * Sends the pointer, credentials, server and instance names, and properties to makeConnection,
   * then wraps the returned remote connection pointer in a new stub.
   */
  public ConnectionInterface connect(
    String user, 
    String password, 
    String serverName, 
    String instanceName, 
    PropertyStruct[] properties, 
    String locale)
    throws RemoteTaskInterruptedException, 
    ExpressException, 
    RemoteAuthenticationException, 
    RemoteAPIVersionMismatchException
  {
    // If the call fails before returning, the failure is rethrown and no stub is built.
    long objectPointer = 0;
    // Filled from out index 10; null means the procedure reported no error.
    SQLOLAPIException caughtException = null;
    OracleConnection olapiConnection = null;
    String plsqlPackageName = null;

    try
    {
      olapiConnection = getOlapiConnection();
      // Out parameters must be registered before execute, and this happens on every call because
      // the statement is reused. Index 1 is the new pointer, 10 the error struct, and 8 and 9 are
      // strings; inputs 2 to 7 are pointer, user, password, server, instance and properties.
      makeConnectionStatement.registerOutParameter(1, java.sql.Types.BIGINT);
      makeConnectionStatement.registerOutParameter(10, java.sql.Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
      makeConnectionStatement.registerOutParameter(8, java.sql.Types.CHAR);
      makeConnectionStatement.registerOutParameter(9, java.sql.Types.CHAR);
      makeConnectionStatement.setLong(2, getRemoteObjectPointer());
      makeConnectionStatement.setString(3, StringHelper.Java2SQL(user));
      makeConnectionStatement.setString(4, StringHelper.Java2SQL(password));
      makeConnectionStatement.setString(5, StringHelper.Java2SQL(serverName));
      makeConnectionStatement.setString(6, StringHelper.Java2SQL(instanceName));
      makeConnectionStatement.setObject(7, PropertySequenceHelper.Java2SQL(properties));
      makeConnectionStatement.execute();
      objectPointer = makeConnectionStatement.getLong(1);
      caughtException = (SQLOLAPIException) makeConnectionStatement.getObject(10);
      locale = makeConnectionStatement.getString(8);
      // The new stub prepares its own statements against this returned package name, not against
      // this stub's name.
      plsqlPackageName = makeConnectionStatement.getString(9);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      // JDBC and conversion failures become an unchecked RuntimeException, separate from the
      // declared remote exceptions handled below.
      throw new RuntimeException(e);
    }
    // The specific types are tested before the SQLOLAPIException branch, which matches any
    // non-null value and takes whatever the earlier checks miss.
    if (caughtException != null)
    {
      if (caughtException instanceof oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept)
        throw RemoteTaskInterruptedExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept)caughtException);
      else if (caughtException instanceof oracle.express.idl.sqlcommon.SQLExpressException)
        throw ExpressExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLExpressException)caughtException);
      else if (caughtException instanceof oracle.express.idl.sqlcommon.SQLRemoteAuthenticationExcepti)
        throw RemoteAuthenticationExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLRemoteAuthenticationExcepti)caughtException);
      else if (caughtException instanceof oracle.express.idl.sqlcommon.SQLRemoteAPIVersionMismatchExc)
        throw RemoteAPIVersionMismatchExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLRemoteAPIVersionMismatchExc)caughtException);
      else if (caughtException instanceof SQLOLAPIException)
        throw OlapiExceptionHelper.SQL2Java((SQLOLAPIException)caughtException);
    }

    // Reached only when no error struct came back; the new stub uses this stub's connection.
    return new ConnectionInterfaceStub(olapiConnection, objectPointer, plsqlPackageName);
  }


  /**
   * Sends the property list to the server object and returns its description of the connection
   * parameters.
   */
  public ConnectionParameterInfoStruct[] getConnectionParameterInfo(PropertyStruct[] properties)
    throws ExpressException
  {
    SQLConnectionParameterInfoSequ resultHolder = null;
    SQLOLAPIException caughtException = null;
    try
    {
      // Index 3 returns the parameter-info sequence and index 4 the error struct; inputs are the
      // pointer at 1 and properties at 2.
      connectionParameterInfoStatement.registerOutParameter(3, java.sql.Types.STRUCT, "SYS.SQLCONNECTIONPARAMETERINFOSEQU");
      connectionParameterInfoStatement.registerOutParameter(4, java.sql.Types.STRUCT, "SYS.SQLOLAPIEXCEPTION" );
      connectionParameterInfoStatement.setLong(1, getRemoteObjectPointer());
      connectionParameterInfoStatement.setObject(2, PropertySequenceHelper.Java2SQL(properties));
      connectionParameterInfoStatement.execute();
      resultHolder = (SQLConnectionParameterInfoSequ) connectionParameterInfoStatement.getObject(3);
      caughtException = (SQLOLAPIException) connectionParameterInfoStatement.getObject(4);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new RuntimeException(e);
    }
    // Only the ExpressException mapping and the general OLAPI mapping are checked here, in line
    // with the throws clause.
    if (caughtException != null)
    {
      if (caughtException instanceof oracle.express.idl.sqlcommon.SQLExpressException)
        throw ExpressExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLExpressException)caughtException);
      else if (caughtException instanceof SQLOLAPIException)
        throw OlapiExceptionHelper.SQL2Java((SQLOLAPIException)caughtException);
    }
    return ConnectionParameterInfoSequenceHelper.SQL2Java(resultHolder);
  }

  /**
   * Follows the same pattern with the pointer as the only input: index 2 returns the server struct
   * and index 3 the error.
   */
  public ServerStruct getServerStruct()
    throws ExpressException
  {
    SQLServerStruct resultHolder = null;
    SQLOLAPIException caughtException = null;
    try
    {
      serverStructStatement.registerOutParameter(2, java.sql.Types.STRUCT, "SYS.SQLSERVERSTRUCT");
      serverStructStatement.registerOutParameter(3, java.sql.Types.STRUCT, "SYS.SQLOLAPIEXCEPTION" );
      serverStructStatement.setLong(1, getRemoteObjectPointer());
       serverStructStatement.execute();
       resultHolder = (SQLServerStruct) serverStructStatement.getObject(2);
       caughtException = (SQLOLAPIException) serverStructStatement.getObject(3);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new RuntimeException(e);
    }
    if (caughtException != null)
    {
      if (caughtException instanceof oracle.express.idl.sqlcommon.SQLExpressException)
        throw ExpressExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLExpressException)caughtException);
      else if (caughtException instanceof SQLOLAPIException)
        throw OlapiExceptionHelper.SQL2Java((SQLOLAPIException)caughtException);
    }
    // Builds a Java ServerStruct from the SQL struct's name and description.
    return ServerStructHelper.SQL2Java(resultHolder);
  }
  /**
   * Fetches the server object's major and minor version through index 2, with the error struct at
   * index 3.
   */
  public VersionInfoStruct getVersionInfo()
    throws ExpressException
  {
    SQLVersionInfoStruct returnStruct = null;
    SQLOLAPIException caughtException = null;
    try
    {
      versionInfoStatement.registerOutParameter(2, java.sql.Types.STRUCT, "SYS.SQLVERSIONINFOSTRUCT");
      versionInfoStatement.registerOutParameter(3, java.sql.Types.STRUCT, "SYS.SQLOLAPIEXCEPTION" );
      versionInfoStatement.setLong(1, getRemoteObjectPointer());
      versionInfoStatement.execute();
      returnStruct = (SQLVersionInfoStruct) versionInfoStatement.getObject(2);
      caughtException = (SQLOLAPIException) versionInfoStatement.getObject(3);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new RuntimeException(e);
    }
    // The unbraced if holds the whole if-else chain, so the return below runs only when no error
    // struct was returned.
    if (caughtException != null)
      if (caughtException instanceof oracle.express.idl.sqlcommon.SQLExpressException)
        throw ExpressExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLExpressException)caughtException);
      else if (caughtException instanceof SQLOLAPIException)
        throw OlapiExceptionHelper.SQL2Java((SQLOLAPIException)caughtException);
    // Version numbers come back as Integer objects and are narrowed to shorts by the helper.
    return VersionInfoStructHelper.SQL2Java(returnStruct);
  }
}

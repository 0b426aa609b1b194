/*
 * Calls the createDefinitionManager function in the PL/SQL package named by getPlsqlPackageName
 * over a JDBC connection, then wraps the returned remote pointer as a
 * DefinitionManagerInterfaceStub. One callable statement is held in a static field and shared by
 * every instance, and each access to it, in the constructor and in the call, is synchronized on
 * the class. The constructor prepares the statement ahead of time for its own connection.
 * createDefinitionManager prepares it again whenever it is missing or belongs to another
 * connection. Server errors come back in an out parameter and are rethrown as the matching Java
 * exception.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import java.sql.Connection;
import java.sql.Types;

import oracle.express.idl.ExpressConnectionModule.ConnectionInterfaceStub;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.ExpressExceptionHelper;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper;
import oracle.express.idl.ExpressOlapiModule.ShortSequenceHelper;
import oracle.express.idl.sqlcommon.SQLExpressException;
import oracle.express.idl.sqlcommon.SQLOLAPIException;
import oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException;
import oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept;
import oracle.express.idl.sqlcommon.SQLUnmatchedInputsException;
import oracle.express.idl.util.OlapiExceptionHelper;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OracleStatement;

public class DataProviderInterfaceStub extends ConnectionInterfaceStub implements
    DataProviderInterface {
  /**
   * Shared by all instances and connections, and replaced whenever a stub for another connection
   * prepares its own. It must only be read or bound while holding the class lock.
   */
  private static OracleCallableStatement stmt = null;

  public DataProviderInterfaceStub(OracleConnection olapiConnection,
      long remoteObjectPointer, String realInterfaceName) {
    super(olapiConnection, remoteObjectPointer, realInterfaceName);
    synchronized (DataProviderInterfaceStub.class) {
    try {
      Connection conn = null;
      // The shared statement is only reused while it belongs to this open connection
      if (stmt != null) {
        conn = ((OracleStatement) stmt).getConnection();
        if (conn.isClosed() || conn != olapiConnection) {
          stmt = null;
        }
      }
      if (stmt == null) {
        // The call string has seven placeholders. The function result is parameter 1, and the six
        // arguments are parameters 2 to 7, matching the bindings in createDefinitionManager.
        stmt = (OracleCallableStatement) ((Connection) olapiConnection).prepareCall("{ ? = call " +
            this.getPlsqlPackageName() +
            ".createDefinitionManager(?, ?, ?, ?, ?, ?) }");
      }
    } catch (Exception ex) {
      // Preparation errors are swallowed; stmt may stay null and createDefinitionManager will then
      // prepare it again.
      ;
    }
    }
  }

  /**
   * Binds this object's remote pointer together with the definitions so the server creates a
   * definition manager. The returned pointer and interface name become the new stub.
   */
  public DefinitionManagerInterface createDefinitionManager(DefinitionUnion[] defs,
      short[] indices, short[] inputTypes)
      throws UnmatchedInputsException,
      RemoteTaskInterruptedException,
      ExpressException,
      RemoteObjectClosedException {

    // Set from parameter 1 after the call succeeds.
    long remoteObjectPointer = 0;
    SQLOLAPIException olapiException = null;
    OracleConnection conn = null;
    String realInterfaceName = null;
    
    synchronized (DataProviderInterfaceStub.class) {
    try {
      conn = this.getOlapiConnection();
      // The shared statement may belong to another connection, so it is prepared again for this one.
      if (stmt == null || ((OracleStatement) stmt).getConnection() != conn) {
        stmt = (OracleCallableStatement) ((Connection) conn).prepareCall("{ ? = call " +
            this.getPlsqlPackageName() +
            ".createDefinitionManager(?, ?, ?, ?, ?, ?) }");
      }

      // Parameter 1 returns the new remote pointer and 2 passes this object's pointer. Parameters
      // 3 to 5 pass the definitions, indices and input types as SQL objects. Parameter 6 returns
      // the real interface name, and 7 returns any server exception as a SYS.SQLOLAPIEXCEPTION
      // struct.
      stmt.registerOutParameter(1, Types.BIGINT);
      stmt.setLong(2, this.getRemoteObjectPointer());
      stmt.setObject(3, DefinitionSequenceHelper.Java2SQL(defs));
      stmt.setObject(4, ShortSequenceHelper.Java2SQL(indices));
      stmt.setObject(5, ShortSequenceHelper.Java2SQL(inputTypes));
      stmt.registerOutParameter(6, Types.CHAR);
      stmt.registerOutParameter(7, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
      stmt.execute();
      // The out values are read before the lock is released, because another thread could
      // otherwise rebind and execute the shared statement first.
      remoteObjectPointer = stmt.getLong(1);
      realInterfaceName = stmt.getString(6);
      olapiException = (SQLOLAPIException) stmt.getObject(7);
    } catch (Exception ex) {
      // Driver and binding errors are passed on to the caller.
      throw new RuntimeException(ex);
    }
    }
    // The instanceof tests run in order, and the first type that matches decides the Java
    // exception thrown. Because olapiException is declared as SQLOLAPIException, the last test
    // matches any value not caught by an earlier one.
    if (olapiException != null) {
      if (olapiException instanceof SQLUnmatchedInputsException) {
        throw UnmatchedInputsExceptionHelper.SQL2Java((SQLUnmatchedInputsException) olapiException);
      }
      if (olapiException instanceof SQLRemoteTaskInterruptedExcept) {
        throw RemoteTaskInterruptedExceptionHelper.SQL2Java((SQLRemoteTaskInterruptedExcept) olapiException);
      }
      if (olapiException instanceof SQLExpressException) {
        throw ExpressExceptionHelper.SQL2Java((SQLExpressException) olapiException);
      }
      if (olapiException instanceof SQLRemoteObjectClosedException) {
        throw RemoteObjectClosedExceptionHelper.SQL2Java((SQLRemoteObjectClosedException) olapiException);
      }
      if (olapiException instanceof SQLOLAPIException) {
        throw OlapiExceptionHelper.SQL2Java((SQLOLAPIException) olapiException);
      }
    }
    // Reached only after a successful call without a server exception.
    return new DefinitionManagerInterfaceStub(conn, remoteObjectPointer, realInterfaceName);
  }

}

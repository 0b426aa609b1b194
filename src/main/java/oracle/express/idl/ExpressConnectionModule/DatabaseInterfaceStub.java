/*
 * Implements DatabaseInterface by calling procedures of the PL/SQL package named by
 * getPlsqlPackageName() over the connection kept in InterfaceStub. The constructor prepares one
 * callable statement per operation, and both methods reuse them on every call. Each call binds the
 * remote object pointer as parameter 1, executes, and reads OUT structs. A returned
 * SQLOLAPIException is turned into a thrown Java exception; otherwise the result is converted back
 * from its SQL form.
 */
package oracle.express.idl.ExpressConnectionModule;

import java.sql.Connection;

import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.ExpressExceptionHelper;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper;
import oracle.express.idl.ExpressModule.WstringSequenceHelper;
import oracle.express.idl.sqlcommon.SQLExpressException;
import oracle.express.idl.sqlcommon.SQLOLAPIException;
import oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException;
import oracle.express.idl.sqlcommon.SQLWstringSequence;
import oracle.express.idl.util.InterfaceStub;
import oracle.express.idl.util.OlapiExceptionHelper;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OraclePreparedStatement;

/**
 * Calls the server through PL/SQL procedures; each instance holds its own prepared calls on
 * its own connection.
 */
public class DatabaseInterfaceStub extends InterfaceStub
	implements DatabaseInterface
{

	/**
	 * Prepared call for getSupportedMetadataModels: pointer in, result sequence and exception
	 * struct out.
	 */
	private OracleCallableStatement stmt1 = null;
	/**
	 * Prepared call for close: pointer in, exception struct out.
	 */
	private OracleCallableStatement stmt2 = null;

	public DatabaseInterfaceStub (OracleConnection olapiConnection,long remoteObjectPointer,String realInterfaceName) {
		super(olapiConnection,remoteObjectPointer,realInterfaceName);
		try {
			if (stmt1 == null) {
				stmt1 = (OracleCallableStatement)((Connection)olapiConnection).prepareCall("{ call "+getPlsqlPackageName()+".getSupportedMetadataModels(?, ?, ?) }");
			}
			if (stmt2 == null) {
				stmt2 = (OracleCallableStatement)((Connection)olapiConnection).prepareCall("{ call "+getPlsqlPackageName()+".close(?, ?) }");
			}
		} catch (Exception e) {
			// A failure to prepare either call aborts construction instead of yielding a stub
			// without its statements.
			throw new RuntimeException(e);
		}
	}

	public String[] getSupportedMetadataModels()
		throws ExpressException, RemoteObjectClosedException {

		SQLWstringSequence sqlreturn = null;
		SQLOLAPIException sqloe = null;
		try {
			// OUT parameters are registered on every call: slot 2 receives the
			// SYS.SQLWSTRINGSEQUENCE result and slot 3 the SYS.SQLOLAPIEXCEPTION struct checked
			// below.
			stmt1.registerOutParameter(2,OracleTypes.STRUCT,"SYS.SQLWSTRINGSEQUENCE");
			stmt1.registerOutParameter(3,OracleTypes.STRUCT,"SYS.SQLOLAPIEXCEPTION");
			((OraclePreparedStatement)stmt1).setLong(1,getRemoteObjectPointer());
			((OraclePreparedStatement)stmt1).execute();
			sqlreturn = (SQLWstringSequence) stmt1.getObject(2);
			sqloe = (SQLOLAPIException) stmt1.getObject(3);
		} catch (Exception e) {
			// A JDBC failure is only printed; sqlreturn and sqloe then stay null, nothing is
			// thrown here, and null is passed to the final conversion.
			e.printStackTrace();
		}
		

		// The specific types are tested first because the last test matches any non-null sqloe; a
		// SQLRemoteObjectClosedException, for example, reaches the second branch and is thrown as
		// a RemoteObjectClosedException.
		if (sqloe != null) {
			if (sqloe instanceof SQLExpressException) {
				throw ExpressExceptionHelper.SQL2Java((SQLExpressException)sqloe);
			}
			else if (sqloe instanceof SQLRemoteObjectClosedException) {
				throw RemoteObjectClosedExceptionHelper.SQL2Java((SQLRemoteObjectClosedException)sqloe);
			}
			else if (sqloe instanceof SQLOLAPIException) {
				throw OlapiExceptionHelper.SQL2Java(sqloe);
			}
		}
		return WstringSequenceHelper.SQL2Java(sqlreturn);
	}

	public void close()
		throws ExpressException {

		SQLOLAPIException sqloe = null;
		try {
			stmt2.registerOutParameter(2,OracleTypes.STRUCT,"SYS.SQLOLAPIEXCEPTION");
			((OraclePreparedStatement)stmt2).setLong(1,getRemoteObjectPointer());
			((OraclePreparedStatement)stmt2).execute();
			sqloe = (SQLOLAPIException) stmt2.getObject(2);
		} catch (Exception e) {
			e.printStackTrace();
		}
		

		// close has no branch for SQLRemoteObjectClosedException, so such a value falls through to
		// the generic OlapiExceptionHelper branch.
		if (sqloe != null) {
			if (sqloe instanceof SQLExpressException) {
				throw ExpressExceptionHelper.SQL2Java((SQLExpressException)sqloe);
			}
			else if (sqloe instanceof SQLOLAPIException) {
				throw OlapiExceptionHelper.SQL2Java(sqloe);
			}
		}
	}
}

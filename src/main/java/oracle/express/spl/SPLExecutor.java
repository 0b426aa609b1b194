/*
 * Runs expressions and commands on the database server through JDBC callable statements and turns
 * each typed result back into a Java value. initialize prepares one statement per operation on the
 * connection given to the constructor. It must run before any evaluate or execute method, because
 * those methods use the prepared statements directly. Each evaluate call checks the connection,
 * takes an execution id from a counter shared by all instances, binds the expression and runs the
 * call. It then reports a server error, an NA result or the converted value, in that order. SQL
 * failures during a call surface as ObjectClosedException, and server errors surface as
 * ExpressServerException.
 */
package oracle.express.spl;

import java.sql.SQLException;
import java.sql.Types;
import java.util.Properties;

import oracle.express.ExpressServerException;
import oracle.express.ObjectClosedException;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.sqlcommon.SQLOLAPIException;
import oracle.express.idl.sqlcommon.SQLWstringSequence;
import oracle.jdbc.OracleConnection;

import org.omg.CORBA.BooleanHolder;

//A wrapper over DataProviderInterface package. Each method delegates the call on the respective
//method of the package. exceptions thrown from this class conform to the exceptions thrown by 
//the respective high-level methods.

public class SPLExecutor
{

	/**
	 * Leaves the properties null; no statement is prepared until initialize is called.
	 */
	public SPLExecutor(OracleConnection conn)
	{
		_jdbc_connection = conn;
		_props = null;
	}

	/**
	 * Keeps the given properties alongside the connection; as with the other constructor, no
	 * statement is prepared here.
	 */
	public SPLExecutor(OracleConnection conn, Properties props)
	{
		_jdbc_connection = conn;
		_props = props;
	}

	/**
	 * Used only by executeCommand, so every command sent ends in a newline: "show x" becomes "show
	 * x\n", while "show x\n" passes unchanged. A null argument fails here with a
	 * NullPointerException before any call is made.
	 */
	private String appendNewLineTerminatorIfMissing(String s)
	{
		return s.endsWith("\n") ? s : s + "\n";
	}

	/**
	 * Parameters 5, 6 and 3 are registered as outputs for the value, the error struct and the NA
	 * flag, and parameters 1, 2 and 4 carry the inputs. The other evaluate methods follow the same
	 * layout with their own statement and value type.
	 */
	public boolean evaluateBooleanExpression(String expression)
			throws NAValueException, ObjectClosedException, ExpressServerException
	{
		// Runs before the counter is touched, so a closed connection fails fast without consuming
		// an execution id.
		this.throwExceptionIfConnectionClosed();

		try
		{
			// Assign a SPL Execution Id
			int execid = SPLExecutor._sIdCount++;

			BooleanHolder isNA = new BooleanHolder();
			boolean returnValue = false;
			SQLOLAPIException spl_exception = null;

			// register return type
			stmt8.registerOutParameter(5, Types.SMALLINT);
			// register exception type
			stmt8.registerOutParameter(6,oracle.jdbc.OracleTypes.STRUCT, "SYS.SQLOLAPIEXCEPTION");
			// register isNA flag
			stmt8.registerOutParameter(3, Types.SMALLINT);

			stmt8.setLong(1,0);
			// The expression is converted by WstringHelper.Java2SQL before binding; string results
			// coming back are converted the other way after the checks pass.
			stmt8.setObject(2,oracle.express.idl.util.WstringHelper.Java2SQL(expression));
			// The id comes from the shared static counter, so successive calls of any kind on any
			// instance get 0, 1, 2 and so on.
			stmt8.setInt(4,execid);			
			// Execute the call
			stmt8.execute();

			// Retrive all the output parameters
			returnValue = stmt8.getBoolean(5);
			// The value read just above is returned only after both checks below pass; a value
			// read alongside an error or NA flag is discarded.
			spl_exception = (oracle.express.idl.sqlcommon.SQLOLAPIException) stmt8
					.getObject(6);

			// A server error is checked before the NA flag, so an expression that both fails and
			// yields NA reports the error. An SQLExpressException is converted with its details by
			// ExpressExceptionHelper, and any other SQLOLAPIException becomes a bare
			// ExpressException; both are caught below and wrapped.
			if (spl_exception != null)
			{
				if (spl_exception instanceof oracle.express.idl.sqlcommon.SQLExpressException)
					throw oracle.express.idl.ExpressModule.ExpressExceptionHelper
							.SQL2Java((oracle.express.idl.sqlcommon.SQLExpressException) spl_exception);
				else
					throw new ExpressException();
			}

			// The flag is registered as SMALLINT but read as a boolean, so any nonzero value
			// counts as NA and raises NAValueException instead of returning a default false.
			isNA.value = stmt8.getBoolean(3);
			if (isNA.value)
			{
				throw new NAValueException();
			}

			return returnValue;
		}
		catch (ExpressException ex)
		{
			// Callers see server-side errors only as ExpressServerException wrapping the converted
			// ExpressException.
			throw new ExpressServerException(ex);
		}
		catch (SQLException sqe)
		{
			// Any JDBC failure during binding, execution or reading, not only a closed connection,
			// is reported as ObjectClosedException carrying the SQLException text.
			throw new ObjectClosedException(sqe.toString());
		}
	}

	/**
	 * Follows the same flow as evaluateBooleanExpression, but the server returns the date as whole
	 * seconds since the epoch, which are scaled to milliseconds for java.util.Date.
	 */
	public java.util.Date evaluateDateExpression(String expression)
			throws NAValueException, ObjectClosedException, ExpressServerException
	{
		this.throwExceptionIfConnectionClosed();

		try
		{
			// Assign a SPL Execution Id
			int execid = SPLExecutor._sIdCount++;

			BooleanHolder isNA = new BooleanHolder();
			long t_returnValue = 0;
			java.util.Date returnValue = null;
			SQLOLAPIException spl_exception = null;

			// register return type (seconds since the epoch)
			stmt9.registerOutParameter(5, Types.INTEGER);
			// register exception type
			stmt9.registerOutParameter(6,oracle.jdbc.OracleTypes.STRUCT, "SYS.SQLOLAPIEXCEPTION");
			// register isNA flag
			stmt9.registerOutParameter(3, Types.SMALLINT);

			stmt9.setLong(1,0);
			stmt9.setObject(2,oracle.express.idl.util.WstringHelper.Java2SQL(expression));
			stmt9.setInt(4,execid);			
			// Execute the call
			stmt9.execute();

			// Retrive all the output parameters
			t_returnValue = stmt9.getLong(5);
			spl_exception = (oracle.express.idl.sqlcommon.SQLOLAPIException) stmt9
					.getObject(6);

			if (spl_exception != null)
			{
				if (spl_exception instanceof oracle.express.idl.sqlcommon.SQLExpressException)
					throw oracle.express.idl.ExpressModule.ExpressExceptionHelper
							.SQL2Java((oracle.express.idl.sqlcommon.SQLExpressException) spl_exception);
				else
					throw new ExpressException();
			}

			// The NA check precedes the conversion below, so no Date is built for an NA result.
			isNA.value = stmt9.getBoolean(3);
			if (isNA.value)
			{
				throw new NAValueException();
			}

			// t_returnValue is a long, so the product uses long arithmetic: 86400 seconds becomes
			// 86,400,000 ms, one day after the epoch. Fractions of a second cannot appear, since
			// the server value is whole seconds.
			returnValue = new java.util.Date(t_returnValue*1000);
			return returnValue;
		}

		catch (ExpressException ex)
		{
			throw new ExpressServerException(ex);
		}
		catch (SQLException sqe)
		{
			throw new ObjectClosedException(sqe.toString());
		}
	}

	/**
	 * Returns the value from the DOUBLE output; an NA result raises NAValueException rather than
	 * returning 0.0.
	 */
	public double evaluateDecimalExpression(String expression)
			throws NAValueException, ObjectClosedException, ExpressServerException
	{
		this.throwExceptionIfConnectionClosed();

		try
		{
			// Assign a SPL Execution Id
			int execid = SPLExecutor._sIdCount++;

			BooleanHolder isNA = new BooleanHolder();
			double returnValue = 0.0;
			SQLOLAPIException spl_exception = null;

			// register return type
			stmt4.registerOutParameter(5, Types.DOUBLE);
			// register exception type
			stmt4.registerOutParameter(6,oracle.jdbc.OracleTypes.STRUCT, "SYS.SQLOLAPIEXCEPTION");
			// register isNA flag
			stmt4.registerOutParameter(3, Types.SMALLINT);

			// Parameters 1, 2 and 4 are the inputs and 3, 5 and 6 were registered as outputs
			// above; both registering and binding must happen before execute.
			stmt4.setLong(1,0);
			stmt4.setObject(2,oracle.express.idl.util.WstringHelper.Java2SQL(expression));
			stmt4.setInt(4,execid);			
			// Execute the call
			stmt4.execute();

			// Retrive all the output parameters
			returnValue = stmt4.getDouble(5);
			spl_exception = (oracle.express.idl.sqlcommon.SQLOLAPIException) stmt4
					.getObject(6);

			if (spl_exception != null)
			{
				if (spl_exception instanceof oracle.express.idl.sqlcommon.SQLExpressException)
					throw oracle.express.idl.ExpressModule.ExpressExceptionHelper
							.SQL2Java((oracle.express.idl.sqlcommon.SQLExpressException) spl_exception);
				else
					throw new ExpressException();
			}

			isNA.value = stmt4.getBoolean(3);
			if (isNA.value)
			{
				throw new NAValueException();
			}

			return returnValue;
		}

		catch (ExpressException ex)
		{
			throw new ExpressServerException(ex);
		}
		catch (SQLException sqe)
		{
			throw new ObjectClosedException(sqe.toString());
		}
	}

	/**
	 * Reads the value with getInt from an INTEGER output; the checks and exception mapping match
	 * the other evaluate methods.
	 */
	public int evaluateIntegerExpression(String expression)
			throws NAValueException, ObjectClosedException, ExpressServerException
	{
		this.throwExceptionIfConnectionClosed();

		try
		{
			// Assign a SPL Execution Id
			int execid = SPLExecutor._sIdCount++;

			BooleanHolder isNA = new BooleanHolder();
			int returnValue = 0;
			SQLOLAPIException spl_exception = null;

			// register return type
			stmt2.registerOutParameter(5, Types.INTEGER);
			// register exception type
			stmt2.registerOutParameter(6,oracle.jdbc.OracleTypes.STRUCT, "SYS.SQLOLAPIEXCEPTION");
			// register isNA flag
			stmt2.registerOutParameter(3, Types.SMALLINT);

			stmt2.setLong(1,0);
			stmt2.setObject(2,oracle.express.idl.util.WstringHelper.Java2SQL(expression));
			stmt2.setInt(4,execid);			
			// Execute the call
			stmt2.execute();

			// Retrive all the output parameters
			returnValue = stmt2.getInt(5);
			spl_exception = (oracle.express.idl.sqlcommon.SQLOLAPIException) stmt2
					.getObject(6);

			if (spl_exception != null)
			{
				if (spl_exception instanceof oracle.express.idl.sqlcommon.SQLExpressException)
					throw oracle.express.idl.ExpressModule.ExpressExceptionHelper
							.SQL2Java((oracle.express.idl.sqlcommon.SQLExpressException) spl_exception);
				else
					throw new ExpressException();
			}

			isNA.value = stmt2.getBoolean(3);
			if (isNA.value)
			{
				throw new NAValueException();
			}

			return returnValue;
		}
		catch (ExpressException ex)
		{
			throw new ExpressServerException(ex);
		}
		catch (SQLException sqe)
		{
			throw new ObjectClosedException(sqe.toString());
		}
	}

	/**
	 * Float counterpart of evaluateDecimalExpression: the output is registered as FLOAT and read
	 * with getFloat, so the Java result has single precision.
	 */
	public float evaluateShortDecimalExpression(String expression)
			throws NAValueException, ObjectClosedException, ExpressServerException
	{
		this.throwExceptionIfConnectionClosed();

		try
		{
			// Assign a SPL Execution Id
			int execid = SPLExecutor._sIdCount++;

			BooleanHolder isNA = new BooleanHolder();
			float returnValue = 0.0f;
			SQLOLAPIException spl_exception = null;

			// register return type
			stmt5.registerOutParameter(5, Types.FLOAT);
			// register exception type
			stmt5.registerOutParameter(6,oracle.jdbc.OracleTypes.STRUCT, "SYS.SQLOLAPIEXCEPTION");
			// register isNA flag
			stmt5.registerOutParameter(3, Types.SMALLINT);

			stmt5.setLong(1,0);
			stmt5.setObject(2,oracle.express.idl.util.WstringHelper.Java2SQL(expression));
			stmt5.setInt(4,execid);			
			// Execute the call
			stmt5.execute();

			// Retrive all the output parameters
			returnValue = stmt5.getFloat(5);
			spl_exception = (oracle.express.idl.sqlcommon.SQLOLAPIException) stmt5
					.getObject(6);

			if (spl_exception != null)
			{
				if (spl_exception instanceof oracle.express.idl.sqlcommon.SQLExpressException)
					throw oracle.express.idl.ExpressModule.ExpressExceptionHelper
							.SQL2Java((oracle.express.idl.sqlcommon.SQLExpressException) spl_exception);
				else
					throw new ExpressException();
			}

			isNA.value = stmt5.getBoolean(3);
			if (isNA.value)
			{
				throw new NAValueException();
			}

			return returnValue;
		}

		catch (ExpressException ex)
		{
			throw new ExpressServerException(ex);
		}
		catch (SQLException sqe)
		{
			throw new ObjectClosedException(sqe.toString());
		}
	}

	/**
	 * Returns a short read with getShort from a SMALLINT output, the same SQL type used for the NA
	 * flag.
	 */
	public short evaluateShortIntegerExpression(String expression) throws NAValueException,
			ObjectClosedException, ExpressServerException
	{
		this.throwExceptionIfConnectionClosed();

		try
		{
			// Assign a SPL Execution Id
			int execid = SPLExecutor._sIdCount++;

			BooleanHolder isNA = new BooleanHolder();
			short returnValue = 0;
			SQLOLAPIException spl_exception = null;

			// register return type
			stmt3.registerOutParameter(5, Types.SMALLINT);
			// register exception type
			stmt3.registerOutParameter(6,oracle.jdbc.OracleTypes.STRUCT, "SYS.SQLOLAPIEXCEPTION");
			// register isNA flag
			stmt3.registerOutParameter(3, Types.SMALLINT);

			stmt3.setLong(1,0);
			stmt3.setObject(2,oracle.express.idl.util.WstringHelper.Java2SQL(expression));
			stmt3.setInt(4,execid);			
			// Execute the call
			stmt3.execute();

			// Retrive all the output parameters
			returnValue = stmt3.getShort(5);
			spl_exception = (oracle.express.idl.sqlcommon.SQLOLAPIException) stmt3
					.getObject(6);

			if (spl_exception != null)
			{
				if (spl_exception instanceof oracle.express.idl.sqlcommon.SQLExpressException)
					throw oracle.express.idl.ExpressModule.ExpressExceptionHelper
							.SQL2Java((oracle.express.idl.sqlcommon.SQLExpressException) spl_exception);
				else
					throw new ExpressException();
			}

			isNA.value = stmt3.getBoolean(3);
			if (isNA.value)
			{
				throw new NAValueException();
			}

			return returnValue;
		}

		catch (ExpressException ex)
		{
			throw new ExpressServerException(ex);
		}
		catch (SQLException sqe)
		{
			throw new ObjectClosedException(sqe.toString());
		}
	}

	/**
	 * Reads the value as a raw object from a CHAR output, then converts it with
	 * WstringHelper.SQL2Java only after the error and NA checks pass.
	 */
	public java.lang.String evaluateStringExpression(String expression)
			throws NAValueException, ObjectClosedException, ExpressServerException
	{
		this.throwExceptionIfConnectionClosed();

		try
		{
			// Assign a SPL Execution Id
			int execid = SPLExecutor._sIdCount++;

			BooleanHolder isNA = new BooleanHolder();
			java.lang.String returnValue = null;
			java.lang.String t_returnValue = null;
			SQLOLAPIException spl_exception = null;

			// register return type
			stmt6.registerOutParameter(5, Types.CHAR);
			// register exception type
			stmt6.registerOutParameter(6,oracle.jdbc.OracleTypes.STRUCT, "SYS.SQLOLAPIEXCEPTION");
			// register isNA flag
			stmt6.registerOutParameter(3, Types.SMALLINT);

			stmt6.setLong(1,0);
			stmt6.setObject(2,oracle.express.idl.util.WstringHelper.Java2SQL(expression));
			stmt6.setInt(4,execid);			
			// Execute the call
			stmt6.execute();

			// Retrive all the output parameters
			t_returnValue = (java.lang.String) stmt6.getObject(5);
			spl_exception = (oracle.express.idl.sqlcommon.SQLOLAPIException) stmt6
					.getObject(6);

			if (spl_exception != null)
			{
				if (spl_exception instanceof oracle.express.idl.sqlcommon.SQLExpressException)
					throw oracle.express.idl.ExpressModule.ExpressExceptionHelper
							.SQL2Java((oracle.express.idl.sqlcommon.SQLExpressException) spl_exception);
				else
					throw new ExpressException();
			}

			isNA.value = stmt6.getBoolean(3);
			if (isNA.value)
			{
				throw new NAValueException();
			}

			// Conversion comes last, so an NA or failed evaluation never reaches WstringHelper.
			returnValue = oracle.express.idl.util.WstringHelper.SQL2Java(t_returnValue);
			return returnValue;
		}

		catch (ExpressException ex)
		{
			throw new ExpressServerException(ex);
		}
		catch (SQLException sqe)
		{
			throw new ObjectClosedException(sqe.toString());
		}
	}

	/**
	 * Unlike the scalar methods, this method gets its result as a SYS.SQLWSTRINGSEQUENCE struct
	 * mapped to SQLWstringSequence, which WstringSequenceHelper turns into a String array.
	 */
	public java.lang.String[] evaluateStringListExpression(String expression)
			throws NAValueException, ObjectClosedException, ExpressServerException
	{
		this.throwExceptionIfConnectionClosed();

		try
		{
			// Assign a SPL Execution Id
			int execid = SPLExecutor._sIdCount++;

			BooleanHolder isNA = new BooleanHolder();
			java.lang.String[] returnValue = null;
			SQLWstringSequence t_returnValue = null;
			SQLOLAPIException spl_exception = null;

			// register return type
			stmt7.registerOutParameter(5,oracle.jdbc.OracleTypes.STRUCT, "SYS.SQLWSTRINGSEQUENCE");
			// register exception type
			stmt7.registerOutParameter(6,oracle.jdbc.OracleTypes.STRUCT, "SYS.SQLOLAPIEXCEPTION");
			// register isNA flag
			stmt7.registerOutParameter(3, Types.SMALLINT);

			stmt7.setLong(1,0);
			stmt7.setObject(2,oracle.express.idl.util.WstringHelper.Java2SQL(expression));
			stmt7.setInt(4,execid);			
			// Execute the call
			stmt7.execute();

			// Retrive all the output parameters
			t_returnValue = (oracle.express.idl.sqlcommon.SQLWstringSequence) stmt7
					.getObject(5);
			spl_exception = (oracle.express.idl.sqlcommon.SQLOLAPIException) stmt7
					.getObject(6);

			if (spl_exception != null)
			{
				if (spl_exception instanceof oracle.express.idl.sqlcommon.SQLExpressException)
					throw oracle.express.idl.ExpressModule.ExpressExceptionHelper
							.SQL2Java((oracle.express.idl.sqlcommon.SQLExpressException) spl_exception);
				else
					throw new ExpressException();
			}

			isNA.value = stmt7.getBoolean(3);
			if (isNA.value)
			{
				throw new NAValueException();
			}

			// The sequence is converted only when no error was reported and the NA flag is clear.
			returnValue = oracle.express.idl.ExpressModule.WstringSequenceHelper
					.SQL2Java(t_returnValue);
			return returnValue;
		}

		catch (ExpressException ex)
		{
			throw new ExpressServerException(ex);
		}
		catch (SQLException sqe)
		{
			throw new ObjectClosedException(sqe.toString());
		}
	}

	/**
	 * Runs a command instead of evaluating an expression and returns its text output. The call has
	 * five parameters instead of six. With no NA flag, the execution id moves to position 3, the
	 * output text to 4 and the error struct to 5, so this method never throws NAValueException.
	 */
	public java.lang.String executeCommand(java.lang.String cmd) throws ObjectClosedException,
			ExpressServerException
	{
		this.throwExceptionIfConnectionClosed();
		// Only the padded copy is sent; cmd itself is left as given.
		java.lang.String cmdl = this.appendNewLineTerminatorIfMissing(cmd);

		try
		{
			// Assign a SPL Execution Id
			int execid = SPLExecutor._sIdCount++;

			java.lang.String returnValue = null;
			java.lang.String t_returnValue = null;
			SQLOLAPIException spl_exception = null;

			// register return type
			stmt1.registerOutParameter(4, Types.CHAR);
			// register exception type
			stmt1.registerOutParameter(5,oracle.jdbc.OracleTypes.STRUCT, "SYS.SQLOLAPIEXCEPTION");

			stmt1.setLong(1,0);
			stmt1.setObject(2,oracle.express.idl.util.WstringHelper.Java2SQL(cmdl));
			stmt1.setInt(3,execid);			
			// Execute the call
			stmt1.execute();

			// Retrive all the output parameters
			t_returnValue = (java.lang.String) stmt1.getObject(4);
			spl_exception = (oracle.express.idl.sqlcommon.SQLOLAPIException) stmt1
					.getObject(5);

			if (spl_exception != null)
			{
				if (spl_exception instanceof oracle.express.idl.sqlcommon.SQLExpressException)
					throw oracle.express.idl.ExpressModule.ExpressExceptionHelper
							.SQL2Java((oracle.express.idl.sqlcommon.SQLExpressException) spl_exception);
				else
					throw new ExpressException();
			}

			// A command that completes without a server error returns its converted output; there
			// is no NA case to check.
			returnValue = oracle.express.idl.util.WstringHelper.SQL2Java(t_returnValue);
			return returnValue;
		}

		catch (ExpressException ex)
		{
			throw new ExpressServerException(ex);
		}
		catch (SQLException sqe)
		{
			throw new ObjectClosedException(sqe.toString());
		}
	}

	/**
	 * Prepares one callable statement per operation, each against the matching
	 * DataProviderInterface procedure on the constructor's connection. Each statement is prepared
	 * only while its field is still null, so a repeated call leaves existing statements in place
	 * and prepares nothing new.
	 */
	public void initialize() throws SQLException
	{
		try
		{

			if (stmt1 == null)
			{
				// The command procedure takes five placeholders and every evaluate procedure takes
				// six, matching the positions bound in the corresponding methods.
				String call1 = "{ call DataProviderInterface.executeCommand(?, ?, ?, ?, ?) }";
				stmt1 = (oracle.jdbc.OracleCallableStatement) _jdbc_connection.prepareCall(call1);
			}

			if (stmt2 == null)
			{
				String call2 = "{ call DataProviderInterface.evaluateIntegerExpression(?, ?, ?, ?, ?, ?) }";
				stmt2 = (oracle.jdbc.OracleCallableStatement) _jdbc_connection.prepareCall(call2);
			}

			if (stmt3 == null)
			{
				String call3 = "{ call DataProviderInterface.evaluateShortIntegerExpression(?, ?, ?, ?, ?, ?) }";
				stmt3 = (oracle.jdbc.OracleCallableStatement) _jdbc_connection.prepareCall(call3);
			}

			if (stmt4 == null)
			{
				String call4 = "{ call DataProviderInterface.evaluateDecimalExpression(?, ?, ?, ?, ?, ?) }";
				stmt4 = (oracle.jdbc.OracleCallableStatement) _jdbc_connection.prepareCall(call4);
			}

			if (stmt5 == null)
			{
				String call5 = "{ call DataProviderInterface.evaluateShortDecimalExpression(?, ?, ?, ?, ?, ?) }";
				stmt5 = (oracle.jdbc.OracleCallableStatement) _jdbc_connection.prepareCall(call5);
			}

			if (stmt6 == null)
			{
				String call6 = "{ call DataProviderInterface.evaluateStringExpression(?, ?, ?, ?, ?, ?) }";
				stmt6 = (oracle.jdbc.OracleCallableStatement) _jdbc_connection.prepareCall(call6);
			}

			if (stmt7 == null)
			{
				String call7 = "{ call DataProviderInterface.evaluateStringListExpression(?, ?, ?, ?, ?, ?) }";
				stmt7 = (oracle.jdbc.OracleCallableStatement) _jdbc_connection.prepareCall(call7);
			}

			if (stmt8 == null)
			{
				String call8 = "{ call DataProviderInterface.evaluateBooleanExpression(?, ?, ?, ?, ?, ?) }";
				stmt8 = (oracle.jdbc.OracleCallableStatement) _jdbc_connection.prepareCall(call8);
			}

			if (stmt9 == null)
			{
				String call9 = "{ call DataProviderInterface.evaluateDateExpression(?, ?, ?, ?, ?, ?) }";
				stmt9 = (oracle.jdbc.OracleCallableStatement) _jdbc_connection.prepareCall(call9);
			}

		}
		catch (Exception e)
		{
			throw (SQLException) e;
		}
	}

	/**
	 * Treats both a closed connection and a failure while asking whether it is closed as
	 * ObjectClosedException, so callers get one exception type for an unusable connection.
	 */
	private void throwExceptionIfConnectionClosed() throws ObjectClosedException
	{
		try
		{
			if (_jdbc_connection.isClosed())
			{
				throw new ObjectClosedException();
			}
		}
		catch (SQLException sqe)
		{
			throw new ObjectClosedException();
		}
	}

	/**
	 * Set by a constructor; every statement is prepared on it, and every public call first checks
	 * it through throwExceptionIfConnectionClosed.
	 */
	private OracleConnection _jdbc_connection;
	/**
	 * Static, so execution ids come from one sequence shared by every instance. Post-increment
	 * hands out the current value, so the first call after class loading gets 0 and the next gets
	 * 1; past Integer.MAX_VALUE the int wraps to a negative value.
	 */
	private static int _sIdCount = 0;

	/**
	 * The prepared statements belong to each instance of this class and are bound to that
	 * instance's connection when initialize() is called on it.
	 */
	private oracle.jdbc.OracleCallableStatement stmt1 = null;
	/**
	 * stmt1 serves executeCommand, stmt2 integer, stmt3 short integer, stmt4 decimal, stmt5 short
	 * decimal, stmt6 string, stmt7 string list, stmt8 boolean and stmt9 date evaluation. Output
	 * parameters are registered again on every call, not in initialize.
	 */
	private oracle.jdbc.OracleCallableStatement stmt2 = null;
	private oracle.jdbc.OracleCallableStatement stmt3 = null;
	private oracle.jdbc.OracleCallableStatement stmt4 = null;
	private oracle.jdbc.OracleCallableStatement stmt5 = null;
	private oracle.jdbc.OracleCallableStatement stmt6 = null;
	private oracle.jdbc.OracleCallableStatement stmt7 = null;
	private oracle.jdbc.OracleCallableStatement stmt8 = null;
	private oracle.jdbc.OracleCallableStatement stmt9 = null;

	/**
	 * Stored by the two-argument constructor and left null by the one-argument constructor.
	 */
	private Properties _props;
}

/*
 * Calls the operations of a remote connection object by running procedures of a PL/SQL package
 * over a JDBC connection. The constructor prepares one callable statement per operation, with the
 * package name placed into each call text. Each public method binds the remote object pointer and
 * its inputs, executes, then reads back its outputs and an exception struct. A non-null exception
 * struct becomes a thrown Java exception; a JDBC failure is printed and wrapped in
 * RuntimeException, except in close, where it is only printed. getDefaultDatabase and openDatabase
 * return new DatabaseInterfaceStub objects built from the pointer and package name that the server
 * reports.
 */
package oracle.express.idl.ExpressConnectionModule;

import java.sql.Types;

import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.ExpressExceptionHelper;
import oracle.express.idl.ExpressModule.InterruptableInterfaceStub;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper;
import oracle.express.idl.ExpressModule.WstringSequenceHelper;
import oracle.express.idl.sqlcommon.SQLConnectionParameterInfoSequ;
import oracle.express.idl.sqlcommon.SQLConnectionStruct;
import oracle.express.idl.sqlcommon.SQLOLAPIException;
import oracle.express.idl.sqlcommon.SQLWstringSequence;
import oracle.express.idl.util.OlapiExceptionHelper;
import oracle.express.idl.util.StringHelper;
import oracle.express.idl.util.WstringHelper;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;

import org.omg.CORBA.BooleanHolder;

/**
 * Each public method runs the same steps on its own statement field: register out parameters, bind
 * the pointer and inputs, execute, read outputs, and turn a reported exception struct into a Java
 * exception before any result is converted. The statements are fields that every call rebinds, so
 * two calls running at once on the same stub would mix their parameters.
 */
public class ConnectionInterfaceStub extends InterruptableInterfaceStub implements ConnectionInterface
{
  /** statement for getting the default database */
  private OracleCallableStatement defaultDatabaseStmt = null;

  /** statement for getting the connection struct */
  private OracleCallableStatement connectionStructStmt = null;

  /** statement for getting the version */
  private OracleCallableStatement moduleVersionStmt = null;

  /** statement for sharing the session */
  private OracleCallableStatement shareSessionStmt = null;

  /** statement for checking whether the session has been shared */
  private OracleCallableStatement hasBeenSharedStmt = null;

  /** statement for executing a command */
  private OracleCallableStatement executeCommandStmt = null;
  /**
   * The evaluate statements share one layout: 1 remote pointer, 2 expression, 3 null flag (out), 4
   * time limit, 5 typed result (out) and 6 exception struct (out). Here the result is an INTEGER
   * returned as int.
   */
  private OracleCallableStatement evaluateIntegerStmt = null;
  /**
   * Result placeholder 5 is a SMALLINT, read with getShort.
   */
  private OracleCallableStatement evaluateShortIntegerStmt = null;
  /**
   * Result placeholder 5 is a DOUBLE, read with getDouble.
   */
  private OracleCallableStatement evaluateDecimalStmt = null;
  /**
   * Result placeholder 5 is a FLOAT, read with getFloat.
   */
  private OracleCallableStatement evaluateShortDecimalStmt = null;
  /**
   * Result placeholder 5 is CHAR text, passed through WstringHelper.SQL2Java before it is
   * returned.
   */
  private OracleCallableStatement evaluateStringStmt = null;
  /**
   * Result placeholder 5 is a SYS.SQLWSTRINGSEQUENCE struct, turned into a String array.
   */
  private OracleCallableStatement evaluateStringListStmt = null;
  /**
   * Result placeholder 5 is a SMALLINT, read as a boolean.
   */
  private OracleCallableStatement evaluateBooleanStmt = null;
  /**
   * Result placeholder 5 is an INTEGER, returned as an int.
   */
  private OracleCallableStatement evaluateDateStmt = null;
  /**
   * Layout: 1 pointer, 2 connection string, 3 property sequence, 4 parameter info sequence (out),
   * 5 exception struct (out).
   */
  private OracleCallableStatement connectionParameterInfoStmt = null;

  /** statement for opening a database */
  private OracleCallableStatement openDatabaseStmt = null;

  /** statement for closing the connection */
  private OracleCallableStatement closeStmt = null;

  /** statement for responding */
  private OracleCallableStatement respondStmt = null;

/**
 * Construct a ConnectionInterfaceStub with a given connection, a given
 * remote object pointer and a given PL/SQL package name
 */
  public ConnectionInterfaceStub(OracleConnection conn, long remotePointer,
                                 String plsqlPackageName)
  {
    // The superclass is given the connection, pointer and package name. The package name used in
    // every call text below comes from the inherited getPlsqlPackageName.
    super(conn, remotePointer, plsqlPackageName);

    // Any exception while preparing is printed and rethrown, so no stub is built.
    try {
      // Each statement is prepared only while its field is null. The package name is built into
      // the SQL text when the statement is first prepared.
      if (connectionStructStmt == null) {
        // Placeholders: pointer, connection struct (out) and exception struct (out), in JDBC call
        // escape syntax.
        connectionStructStmt =
                (OracleCallableStatement) conn.prepareCall("{ call " +
                                                 getPlsqlPackageName() +
                                                 ".getConnectionStruct(?, ?, ?) }");
      }

      // Placeholders: pointer, module name, version text (out) and exception struct (out).
      if (moduleVersionStmt == null) {
        moduleVersionStmt =
                (OracleCallableStatement) conn.prepareCall("{ call " +
                                                 getPlsqlPackageName() +
                                                 ".getModuleEVersion(?, ?, ?, ?) }");
      }
      if (shareSessionStmt == null) {
        shareSessionStmt =
                (OracleCallableStatement) conn.prepareCall("{ call " +
                                                 getPlsqlPackageName() +
                                                 ".shareSession(?, ?, ?) }");
      }
      // Placeholders: pointer, shared flag (out, read as a boolean) and exception struct (out).
      if (hasBeenSharedStmt == null) {
        hasBeenSharedStmt =
                (OracleCallableStatement) conn.prepareCall("{ call " +
                                                 getPlsqlPackageName() +
                                                 ".hasBeenShared(?, ?, ?) }");
      }
      // Placeholders: pointer, command, time limit, output text (out) and exception struct (out).
      // The time limit comes before the output here, which is the reverse of the evaluate calls.
      if (executeCommandStmt == null) {
        executeCommandStmt =
                (OracleCallableStatement) conn.prepareCall("{ call " +
                                                 getPlsqlPackageName() +
                                                 ".executeCommand(?, ?, ?, ?, ?) }");
      }
      // The eight evaluate statements differ only in the procedure name and in the SQL type that
      // their methods register for placeholder 5.
      if (evaluateIntegerStmt == null) {
        evaluateIntegerStmt =
                (OracleCallableStatement) conn.prepareCall("{ call " +
                                                 getPlsqlPackageName() +
                                                 ".evaluateIntegerExpression(?, ?, ?, ?, ?, ?) }");
      }
      if (evaluateShortIntegerStmt == null) {
        evaluateShortIntegerStmt =
                (OracleCallableStatement) conn.prepareCall("{ call " +
                                                 getPlsqlPackageName() +
                                                 ".evaluateShortIntegerExpression(?, ?, ?, ?, ?, ?) }");
      }
      if (evaluateDecimalStmt == null) {
        evaluateDecimalStmt =
                (OracleCallableStatement) conn.prepareCall("{ call " +
                                                 getPlsqlPackageName() +
                                                 ".evaluateDecimalExpression(?, ?, ?, ?, ?, ?) }");
      }
      if (evaluateShortDecimalStmt == null) {
        evaluateShortDecimalStmt =
                (OracleCallableStatement) conn.prepareCall("{ call " +
                                                 getPlsqlPackageName() +
                                                 ".evaluateShortDecimalExpression(?, ?, ?, ?, ?, ?) }");
      }
      if (evaluateStringStmt == null) {
        evaluateStringStmt =
                (OracleCallableStatement) conn.prepareCall("{ call " +
                                                 getPlsqlPackageName() +
                                                 ".evaluateStringExpression(?, ?, ?, ?, ?, ?) }");
      }
      if (evaluateStringListStmt == null) {
        evaluateStringListStmt =
                (OracleCallableStatement) conn.prepareCall("{ call " +
                                                 getPlsqlPackageName() +
                                                 ".evaluateStringListExpression(?, ?, ?, ?, ?, ?) }");
      }
      if (evaluateBooleanStmt == null) {
        evaluateBooleanStmt =
                (OracleCallableStatement) conn.prepareCall("{ call " +
                                                 getPlsqlPackageName() +
                                                 ".evaluateBooleanExpression(?, ?, ?, ?, ?, ?) }");
      }
      if (evaluateDateStmt == null) {
        evaluateDateStmt =
                (OracleCallableStatement) conn.prepareCall("{ call " +
                                                 getPlsqlPackageName() +
                                                 ".evaluateDateExpression(?, ?, ?, ?, ?, ?) }");
      }
      if (connectionParameterInfoStmt == null) {
        connectionParameterInfoStmt =
                (OracleCallableStatement) conn.prepareCall("{ call " +
                                                 getPlsqlPackageName() +
                                                 ".getConnectionParameterInfo(?, ?, ?, ?, ?) }");
      }
      // The leading "? =" makes placeholder 1 the function's return value, the new remote pointer.
      // The arguments are therefore numbered from 2: this pointer, URI, properties, package name
      // (out) and exception struct (out).
      if (openDatabaseStmt == null) {
        openDatabaseStmt =
              (OracleCallableStatement) conn.prepareCall("{ ? = call " +
                                               getPlsqlPackageName() +
                                               ".openDatabase(?, ?, ?, ?, ?) }");
      }
      // Also a function call: 1 is the returned pointer, then 2 this pointer, 3 package name (out)
      // and 4 exception struct (out).
      if (defaultDatabaseStmt == null) {
        defaultDatabaseStmt =
                (OracleCallableStatement) conn.prepareCall("{ ? = call " +
                                                 getPlsqlPackageName() +
                                                 ".getDefaultDatabase(?, ?, ?) }");
      }
      // Only two placeholders: the pointer and the exception struct (out).
      if (closeStmt == null) {
        closeStmt =
                (OracleCallableStatement) conn.prepareCall("{ call " +
                                                 getPlsqlPackageName() +
                                                 ".close(?, ?) }");
      }
      // Placeholders: pointer, name and exception struct (out).
      if (respondStmt == null) {
        respondStmt =
                (OracleCallableStatement) conn.prepareCall("{ call " +
                                                 getPlsqlPackageName() +
                                                 ".respond(?, ?, ?) }");
      }
    }
    catch (Exception x) {
      x.printStackTrace();
      // Wrapping the error in RuntimeException keeps the checked SQLException out of the
      // constructor's signature.
      throw new RuntimeException(x);
    }
  }

  /**
   * Evaluates the expression on the remote object and returns the SMALLINT in placeholder 5 read
   * with getBoolean, so zero gives false. isNull receives the flag from placeholder 3, read the
   * same way.
   */
  public boolean evaluateBooleanExpression(String expression, BooleanHolder isNull, int timeLimit)
                                        throws RemoteTaskInterruptedException, ExpressException, 
                                               RemoteObjectClosedException {
    // This default never reaches the return. A normal run of the try block overwrites it, and a
    // failure throws from the catch.
    boolean _rValue = false;
    SQLOLAPIException except = null;
    try {
      // Out parameters must be registered before each execute. The statement is reused, so every
      // call registers and binds all of its parameters again.
      evaluateBooleanStmt.registerOutParameter(5, Types.SMALLINT);
      // The type name tells the driver which database object type the struct out parameter
      // carries.
      evaluateBooleanStmt.registerOutParameter(6, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
      evaluateBooleanStmt.registerOutParameter(3, Types.SMALLINT);
      // Placeholder 1 tells the PL/SQL side which remote object this stub acts for.
      evaluateBooleanStmt.setLong(1, getRemoteObjectPointer());
      // String inputs are converted with WstringHelper.Java2SQL before binding. Text results in
      // the other methods go back through WstringHelper.SQL2Java.
      evaluateBooleanStmt.setObject(2, WstringHelper.Java2SQL(expression));
      evaluateBooleanStmt.setInt(4, timeLimit);
      // If registration, binding or execution throws, the trace is printed and the error is
      // thrown on as an unchecked exception.
      evaluateBooleanStmt.execute();
      _rValue = evaluateBooleanStmt.getBoolean(5);
      // The cast depends on the driver returning an SQLOLAPIException for this struct. A
      // ClassCastException is caught below like any JDBC error.
      except = (SQLOLAPIException) evaluateBooleanStmt.getObject(6);
      // A null isNull holder raises NullPointerException here. The catch wraps it like a JDBC
      // error, so the value already read is lost.
      isNull.value = evaluateBooleanStmt.getBoolean(3);

    }
    catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException(_e);
    }

    // A null struct means the remote side reported no error. The specific kinds are tested first
    // so that each gets its own Java exception. Because except is declared as SQLOLAPIException,
    // the last test matches any other non-null value, so every reported error leads to a throw.
    if (except != null) 
    {
       if (except instanceof oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept)  
         throw RemoteTaskInterruptedExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept) except);
       else 
         if (except instanceof oracle.express.idl.sqlcommon.SQLExpressException)  
           throw ExpressExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLExpressException) except);
         else 
           if (except instanceof oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException)  
             throw RemoteObjectClosedExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException) except);
           else 
             if (except instanceof oracle.express.idl.sqlcommon.SQLOLAPIException)  
               throw OlapiExceptionHelper.SQL2Java(except);
    } 

   // If placeholder 5 held SQL NULL, getBoolean gave false, so only isNull tells a null result
   // apart from false.
   return _rValue;
  }

  /**
   * Returns the date as the INTEGER from placeholder 5. The number is passed on unchanged, not
   * turned into a Java date type.
   */
  public int evaluateDateExpression(String expression, BooleanHolder isNull, int timeLimit)
                              throws RemoteTaskInterruptedException, ExpressException, 
                                          RemoteObjectClosedException {
    int _rValue = 0;
    SQLOLAPIException except = null;
    try {
      // getInt yields 0 for an SQL NULL, so a 0 result is only meaningful together with the isNull
      // flag.
      evaluateDateStmt.registerOutParameter(5, Types.INTEGER);
      evaluateDateStmt.registerOutParameter(6, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
      evaluateDateStmt.registerOutParameter(3, Types.SMALLINT);
      evaluateDateStmt.setLong(1, getRemoteObjectPointer());
      evaluateDateStmt.setObject(2, WstringHelper.Java2SQL(expression));
      evaluateDateStmt.setInt(4, timeLimit);
      evaluateDateStmt.execute();
      _rValue = evaluateDateStmt.getInt(5);
      except = (SQLOLAPIException) evaluateDateStmt.getObject(6);
      // The null flag is read after the result, from placeholder 3 as a SMALLINT.
      isNull.value = evaluateDateStmt.getBoolean(3);

    }
    catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException(_e);
    }

    // Same dispatch as evaluateBooleanExpression: the interrupted, Express and closed kinds first,
    // then the general helper.
    if (except != null) 
    {
       if (except instanceof oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept)  
         throw RemoteTaskInterruptedExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept) except);
       else 
         if (except instanceof oracle.express.idl.sqlcommon.SQLExpressException)  
           throw ExpressExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLExpressException) except);
         else 
           if (except instanceof oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException)  
             throw RemoteObjectClosedExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException) except);
           else 
             if (except instanceof oracle.express.idl.sqlcommon.SQLOLAPIException)  
               throw OlapiExceptionHelper.SQL2Java(except);
    } 

   return _rValue;
  }

  /**
   * Same flow as the other evaluate methods. Placeholder 5 is registered as DOUBLE and read with
   * getDouble.
   */
  public double evaluateDecimalExpression(String expression, BooleanHolder isNull, int timeLimit)
                                   throws RemoteTaskInterruptedException, ExpressException, 
                                               RemoteObjectClosedException {
    double _rValue = 0;
    SQLOLAPIException except = null;
    try {
      evaluateDecimalStmt.registerOutParameter(5, Types.DOUBLE);
      evaluateDecimalStmt.registerOutParameter(6, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
      evaluateDecimalStmt.registerOutParameter(3, Types.SMALLINT);
      evaluateDecimalStmt.setLong(1, getRemoteObjectPointer());
      evaluateDecimalStmt.setObject(2, WstringHelper.Java2SQL(expression));
      evaluateDecimalStmt.setInt(4, timeLimit);
      evaluateDecimalStmt.execute();
      // getDouble gives 0.0 for an SQL NULL, so callers need isNull to tell a null result apart
      // from zero.
      _rValue = evaluateDecimalStmt.getDouble(5);
      except = (SQLOLAPIException) evaluateDecimalStmt.getObject(6);
      isNull.value = evaluateDecimalStmt.getBoolean(3);

    }
    catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException(_e);
    }

    if (except != null) 
    {
       if (except instanceof oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept)  
         throw RemoteTaskInterruptedExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept) except);
       else 
         if (except instanceof oracle.express.idl.sqlcommon.SQLExpressException)  
           throw ExpressExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLExpressException) except);
         else 
           if (except instanceof oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException)  
             throw RemoteObjectClosedExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException) except);
           else 
             if (except instanceof oracle.express.idl.sqlcommon.SQLOLAPIException)  
               throw OlapiExceptionHelper.SQL2Java(except);
    } 

   return _rValue;
  }

  /**
   * Returns the INTEGER from placeholder 5 through getInt. No range or null check is made on it
   * here.
   */
  public int evaluateIntegerExpression(String expression, BooleanHolder isNull, int timeLimit)
                                throws RemoteTaskInterruptedException, ExpressException, 
                                              RemoteObjectClosedException {
    int _rValue = 0;
    SQLOLAPIException except = null;
    try {
      evaluateIntegerStmt.registerOutParameter(5, Types.INTEGER);
      evaluateIntegerStmt.registerOutParameter(6, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
      evaluateIntegerStmt.registerOutParameter(3, Types.SMALLINT);
      evaluateIntegerStmt.setLong(1, getRemoteObjectPointer());
      evaluateIntegerStmt.setObject(2, WstringHelper.Java2SQL(expression));
      evaluateIntegerStmt.setInt(4, timeLimit);
      evaluateIntegerStmt.execute();
      // Example: an SQL NULL result comes back as 0 with isNull.value set from placeholder 3.
      _rValue = evaluateIntegerStmt.getInt(5);
      except = (SQLOLAPIException) evaluateIntegerStmt.getObject(6);
      isNull.value = evaluateIntegerStmt.getBoolean(3);

    }
    catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException(_e);
    }

    if (except != null) 
    {
       if (except instanceof oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept)  
         throw RemoteTaskInterruptedExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept) except);
       else 
         if (except instanceof oracle.express.idl.sqlcommon.SQLExpressException)  
           throw ExpressExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLExpressException) except);
         else 
           if (except instanceof oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException)  
             throw RemoteObjectClosedExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException) except);
           else 
             if (except instanceof oracle.express.idl.sqlcommon.SQLOLAPIException)  
               throw OlapiExceptionHelper.SQL2Java(except);
    } 

   return _rValue;
  }

  /**
   * Returns placeholder 5 read with getFloat, so the caller gets a Java float.
   */
  public float evaluateShortDecimalExpression(String expression, BooleanHolder isNull, int timeLimit)
                                       throws RemoteTaskInterruptedException, ExpressException, 
                                                   RemoteObjectClosedException {
    float _rValue = 0;
    SQLOLAPIException except = null;
    try {
      // In JDBC, Types.FLOAT is the double-precision type, so precision is reduced only when
      // getFloat reads the value.
      evaluateShortDecimalStmt.registerOutParameter(5, Types.FLOAT);
      evaluateShortDecimalStmt.registerOutParameter(6, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
      evaluateShortDecimalStmt.registerOutParameter(3, Types.SMALLINT);
      evaluateShortDecimalStmt.setLong(1, getRemoteObjectPointer());
      evaluateShortDecimalStmt.setObject(2, WstringHelper.Java2SQL(expression));
      evaluateShortDecimalStmt.setInt(4, timeLimit);
      evaluateShortDecimalStmt.execute();
      _rValue = evaluateShortDecimalStmt.getFloat(5);
      except = (SQLOLAPIException) evaluateShortDecimalStmt.getObject(6);
      isNull.value = evaluateShortDecimalStmt.getBoolean(3);

    }
    catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException(_e);
    }

    if (except != null) 
    {
       if (except instanceof oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept)  
         throw RemoteTaskInterruptedExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept) except);
       else 
         if (except instanceof oracle.express.idl.sqlcommon.SQLExpressException)  
           throw ExpressExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLExpressException) except);
         else 
           if (except instanceof oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException)  
             throw RemoteObjectClosedExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException) except);
           else 
             if (except instanceof oracle.express.idl.sqlcommon.SQLOLAPIException)  
               throw OlapiExceptionHelper.SQL2Java(except);
    } 

   return _rValue;
  }

  /**
   * Returns the 16-bit SMALLINT from placeholder 5 through getShort.
   */
  public short evaluateShortIntegerExpression(String expression, BooleanHolder isNull, int timeLimit)
                                       throws RemoteTaskInterruptedException, ExpressException, 
                                                     RemoteObjectClosedException {
    short _rValue = 0;
    SQLOLAPIException except = null;
    try {
      // These registrations run in the order 3, 6, 5, unlike the sibling methods. Only the indexes
      // matter, because all three are registered before execute.
      evaluateShortIntegerStmt.registerOutParameter(3, Types.SMALLINT);
      evaluateShortIntegerStmt.registerOutParameter(6, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
      evaluateShortIntegerStmt.registerOutParameter(5, Types.SMALLINT);
      evaluateShortIntegerStmt.setLong(1, getRemoteObjectPointer());
      evaluateShortIntegerStmt.setObject(2, WstringHelper.Java2SQL(expression));
      evaluateShortIntegerStmt.setInt(4, timeLimit);
      evaluateShortIntegerStmt.execute();
      _rValue = evaluateShortIntegerStmt.getShort(5);
      except = (SQLOLAPIException) evaluateShortIntegerStmt.getObject(6);
      isNull.value = evaluateShortIntegerStmt.getBoolean(3);

    }
    catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException(_e);
    }

    if (except != null) 
    {
       if (except instanceof oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept)  
         throw RemoteTaskInterruptedExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept) except);
       else 
         if (except instanceof oracle.express.idl.sqlcommon.SQLExpressException)  
           throw ExpressExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLExpressException) except);
         else 
           if (except instanceof oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException)  
             throw RemoteObjectClosedExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException) except);
           else 
             if (except instanceof oracle.express.idl.sqlcommon.SQLOLAPIException)  
               throw OlapiExceptionHelper.SQL2Java(except);
    } 

   return _rValue;
  }

  /**
   * Reads placeholder 5 as CHAR text through getObject. It is converted with
   * WstringHelper.SQL2Java only after the exception dispatch, so the conversion is skipped when an
   * error was reported.
   */
  public String evaluateStringExpression(String expression, BooleanHolder isNull, int timeLimit)
                                  throws RemoteTaskInterruptedException, ExpressException, 
                                                RemoteObjectClosedException {
    String _rValue = null;
    SQLOLAPIException except = null;
    try {
      evaluateStringStmt.registerOutParameter(5, Types.CHAR);
      evaluateStringStmt.registerOutParameter(6, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
      evaluateStringStmt.registerOutParameter(3, Types.SMALLINT);
      evaluateStringStmt.setLong(1, getRemoteObjectPointer());
      evaluateStringStmt.setObject(2, WstringHelper.Java2SQL(expression));
      evaluateStringStmt.setInt(4, timeLimit);
      evaluateStringStmt.execute();
      // The cast expects the driver to return a String for a CHAR parameter. A null from an SQL
      // NULL passes the cast unchanged.
      _rValue = (String) evaluateStringStmt.getObject(5);
      except = (SQLOLAPIException) evaluateStringStmt.getObject(6);
      isNull.value = evaluateStringStmt.getBoolean(3);

    }
    catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException(_e);
    }

    if (except != null) 
    {
       if (except instanceof oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept)  
         throw RemoteTaskInterruptedExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept) except);
       else 
         if (except instanceof oracle.express.idl.sqlcommon.SQLExpressException)  
           throw ExpressExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLExpressException) except);
         else 
           if (except instanceof oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException)  
             throw RemoteObjectClosedExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException) except);
           else 
             if (except instanceof oracle.express.idl.sqlcommon.SQLOLAPIException)  
               throw OlapiExceptionHelper.SQL2Java(except);
    } 

   // The raw text from the remote side is converted here, on the way out.
   return WstringHelper.SQL2Java(_rValue);
  }

  /**
   * Receives the list as one SYS.SQLWSTRINGSEQUENCE struct and turns it into a String array with
   * WstringSequenceHelper.SQL2Java.
   */
  public String[] evaluateStringListExpression(String expression, BooleanHolder isNull, int timeLimit)
                                        throws RemoteTaskInterruptedException, ExpressException, 
                                                      RemoteObjectClosedException {
    // Holds the raw sequence until the dispatch below has passed.
    SQLWstringSequence tmpValue = null;
    SQLOLAPIException except = null;
    try {
      evaluateStringListStmt.registerOutParameter(5, Types.STRUCT, "SYS.SQLWSTRINGSEQUENCE");
      evaluateStringListStmt.registerOutParameter(6, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
      evaluateStringListStmt.registerOutParameter(3, Types.SMALLINT);
      evaluateStringListStmt.setLong(1, getRemoteObjectPointer());
      evaluateStringListStmt.setObject(2, WstringHelper.Java2SQL(expression));
      evaluateStringListStmt.setInt(4, timeLimit);
      evaluateStringListStmt.execute();
      // As with the exception struct, a driver result of another type makes the cast fail, and the
      // catch wraps the failure.
      tmpValue = (SQLWstringSequence) evaluateStringListStmt.getObject(5);
      except = (SQLOLAPIException) evaluateStringListStmt.getObject(6);
      isNull.value = evaluateStringListStmt.getBoolean(3);

    }
    catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException(_e);
    }

    if (except != null) 
    {
       if (except instanceof oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept)  
         throw RemoteTaskInterruptedExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept) except);
       else 
         if (except instanceof oracle.express.idl.sqlcommon.SQLExpressException)  
           throw ExpressExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLExpressException) except);
         else 
           if (except instanceof oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException)  
             throw RemoteObjectClosedExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException) except);
           else 
             if (except instanceof oracle.express.idl.sqlcommon.SQLOLAPIException)  
               throw OlapiExceptionHelper.SQL2Java(except);
    } 

   // A null tmpValue, from an SQL NULL list, is passed straight to the helper.
   return WstringSequenceHelper.SQL2Java(tmpValue);
  }

  /**
   * Execute the close operation on the remote object and throws OlapiExceptions.
   * 
   */
  public void close()
             throws ExpressException 
  {
    SQLOLAPIException except = null;
    try {
      // Parameters: 1 pointer and 2 exception struct (out). close takes no other input.
      closeStmt.registerOutParameter(2, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
      closeStmt.setLong(1, getRemoteObjectPointer());
      closeStmt.execute();
      except = (SQLOLAPIException) closeStmt.getObject(2);
    }
    catch (Exception _e) {
      // Unlike every other method, close does not rethrow here. After a JDBC failure except is
      // still null, so close returns normally.
      _e.printStackTrace();
    }

    // Only the Express kind has its own branch. Any other reported kind, including interrupted or
    // closed, goes through the general helper.
    if (except != null) 
    {
        if (except instanceof oracle.express.idl.sqlcommon.SQLExpressException)   
          throw ExpressExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLExpressException) except);
        else 
          if (except instanceof oracle.express.idl.sqlcommon.SQLOLAPIException)  
            throw OlapiExceptionHelper.SQL2Java(except);
    } 

  }

  /**
   * Execute the executeCommand operation on the remote object and throws OlapiExceptions.
   * 
   */
  public String executeCommand(String command, int timelimit)
                        throws RemoteTaskInterruptedException, ExpressException,
                               RemoteObjectClosedException {
    // Holds the raw CHAR output until the dispatch passes. It is converted with
    // WstringHelper.SQL2Java on return.
    String output = null;
    SQLOLAPIException except = null;

    try {
      executeCommandStmt.registerOutParameter(4, Types.CHAR);
      executeCommandStmt.registerOutParameter(5, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
      executeCommandStmt.setLong(1, getRemoteObjectPointer());
      executeCommandStmt.setObject(2, WstringHelper.Java2SQL(command));
      // timelimit is bound exactly as given. No range check is made in this method.
      executeCommandStmt.setInt(3, timelimit);
      executeCommandStmt.execute();
      output = (String) executeCommandStmt.getObject(4);
      except = (SQLOLAPIException) executeCommandStmt.getObject(5);
    }
    catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException(_e);
    }

    // Dispatch covers the interrupted, Express and closed kinds before the general helper.
    if (except != null) {
      if (except instanceof oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept)  
        throw RemoteTaskInterruptedExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept) except);
      else 
        if (except instanceof oracle.express.idl.sqlcommon.SQLExpressException)   
          throw ExpressExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLExpressException) except);
        else 
          if (except instanceof oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException)  
            throw RemoteObjectClosedExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException) except);
          else 
            if (except instanceof oracle.express.idl.sqlcommon.SQLOLAPIException)  
              throw OlapiExceptionHelper.SQL2Java(except);
    } 

    // Conversion happens only after any reported error has been thrown.
    return WstringHelper.SQL2Java(output);
  }

  /**
   * Execute the getConnectionParameterInfo operation on the remote object and throws OlapiExceptions.
   * 
   */
  public ConnectionParameterInfoStruct[] getConnectionParameterInfo(String connectionString, 
                                                                    PropertyStruct[] parameters)
                                                             throws ExpressException, 
                                                                    RemoteObjectClosedException {                           
    // Raw parameter info sequence read from placeholder 4, converted after the dispatch.
    SQLConnectionParameterInfoSequ output = null;                               
    SQLOLAPIException except = null;                                                             

    try {     
      connectionParameterInfoStmt.registerOutParameter(4, Types.STRUCT, "SYS.SQLCONNECTIONPARAMETERINFOSEQU");                       
      connectionParameterInfoStmt.registerOutParameter(5, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
      connectionParameterInfoStmt.setLong(1, getRemoteObjectPointer());      
      connectionParameterInfoStmt.setObject(2, WstringHelper.Java2SQL(connectionString));
      // PropertySequenceHelper turns the PropertyStruct array into the SQL sequence type.
      // openDatabase binds its properties with the same helper.
      connectionParameterInfoStmt.setObject(3, PropertySequenceHelper.Java2SQL(parameters));
      connectionParameterInfoStmt.execute();
      output = (SQLConnectionParameterInfoSequ) connectionParameterInfoStmt.getObject(4);
      except = (SQLOLAPIException) connectionParameterInfoStmt.getObject(5);
    }
    catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException(_e);
    }

    // No interrupted kind is tested here, so an interruption reported by the remote side reaches
    // the general helper in the last branch.
    if (except != null) 
    {
      if (except instanceof oracle.express.idl.sqlcommon.SQLExpressException)   
        throw ExpressExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLExpressException) except);
      else 
        if (except instanceof oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException)  
          throw RemoteObjectClosedExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException) except);
        else 
          if (except instanceof oracle.express.idl.sqlcommon.SQLOLAPIException)  
            throw OlapiExceptionHelper.SQL2Java(except);
    } 

    // ConnectionParameterInfoSequenceHelper builds the Java array from the SQL sequence.
    return ConnectionParameterInfoSequenceHelper.SQL2Java(output);
  }

  /**
   * Execute the getConnectionStruct operation on the remote object and throws OlapiExceptions.
   * 
   */
  public ConnectionStruct getConnectionStruct()
                                throws ExpressException, RemoteObjectClosedException {
    SQLConnectionStruct tmpValue = null;
    SQLOLAPIException except = null;
    try {
      // The connection struct comes back as one SYS.SQLCONNECTIONSTRUCT object. It is converted
      // with ConnectionStructHelper only after the dispatch.
      connectionStructStmt.registerOutParameter(2, Types.STRUCT, "SYS.SQLCONNECTIONSTRUCT");
      connectionStructStmt.registerOutParameter(3, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
      connectionStructStmt.setLong(1, getRemoteObjectPointer());
      connectionStructStmt.execute();
      tmpValue = (SQLConnectionStruct) connectionStructStmt.getObject(2);
      except = (SQLOLAPIException) connectionStructStmt.getObject(3);
    }
    catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException(_e);
    }

    if (except != null) {
      if (except instanceof oracle.express.idl.sqlcommon.SQLExpressException)   
        throw ExpressExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLExpressException) except);
      else 
        if (except instanceof oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException)  
          throw RemoteObjectClosedExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException) except);
        else 
          if (except instanceof oracle.express.idl.sqlcommon.SQLOLAPIException)  
            throw OlapiExceptionHelper.SQL2Java(except);
    } 

    // A null tmpValue, from an SQL NULL struct, is passed straight to the helper.
    return ConnectionStructHelper.SQL2Java(tmpValue);
  }

  /**
   * Asks the remote object for its default database and wraps the returned pointer and package
   * name in a new DatabaseInterfaceStub. Each call builds a new stub object, even if the pointer
   * is the same as before.
   */
  public DatabaseInterface getDefaultDatabase()
                                                                              throws ExpressException, 
                                                                                     RemoteObjectClosedException {
    // Filled from placeholder 1, the function result that identifies the database object on the
    // remote side.
    long remote_pointer = 0;
    SQLOLAPIException except = null;
    OracleConnection conn = null;
    String plsql_pkg_name = null;
    try {
      // The new stub is handed the connection from getOlapiConnection, read before the call runs.
      conn = getOlapiConnection();
      defaultDatabaseStmt.registerOutParameter(1, Types.BIGINT);
      defaultDatabaseStmt.registerOutParameter(3, Types.CHAR);
      defaultDatabaseStmt.registerOutParameter(4, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
      // This stub's pointer is argument 2, because the return value takes placeholder 1.
      defaultDatabaseStmt.setLong(2, getRemoteObjectPointer());
      defaultDatabaseStmt.execute();
      remote_pointer = defaultDatabaseStmt.getLong(1);
      except = (SQLOLAPIException) defaultDatabaseStmt.getObject(4);
      // The new stub's package name comes from the server, not from this stub's own package name.
      plsql_pkg_name = defaultDatabaseStmt.getString(3);

    }
    catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException(_e);
    }

    if (except != null) 
    {
      if (except instanceof oracle.express.idl.sqlcommon.SQLExpressException)   
        throw ExpressExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLExpressException) except);
      else 
        if (except instanceof oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException)  
          throw RemoteObjectClosedExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException) except);
        else 
          if (except instanceof oracle.express.idl.sqlcommon.SQLOLAPIException)  
            throw OlapiExceptionHelper.SQL2Java(except);
    } 

    // The stub is built only when the call completed without a JDBC error.
    return new DatabaseInterfaceStub(conn, remote_pointer, plsql_pkg_name);
  }

  /**
   * Execute the getModuleEVersion operation on the remote object and throws OlapiExceptions.
   * 
   */
  public java.lang.String getModuleEVersion(java.lang.String moduleName)
                                     throws ExpressException, RemoteObjectClosedException {
    // moduleName is converted with WstringHelper before binding. The version text is read as CHAR
    // from placeholder 3.
    String _rValue = null;
    SQLOLAPIException except = null;
    try {
      moduleVersionStmt.registerOutParameter(3, Types.CHAR);
      moduleVersionStmt.registerOutParameter(4, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
      moduleVersionStmt.setLong(1, getRemoteObjectPointer());
      moduleVersionStmt.setObject(2, WstringHelper.Java2SQL(moduleName));
      moduleVersionStmt.execute();
      _rValue = (String) moduleVersionStmt.getObject(3);
      except = (SQLOLAPIException) moduleVersionStmt.getObject(4);
    }
    catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException(_e);
    }

    if (except != null) 
    {
      if (except instanceof oracle.express.idl.sqlcommon.SQLExpressException)   
        throw ExpressExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLExpressException) except);
      else 
        if (except instanceof oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException)  
          throw RemoteObjectClosedExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException) except);
        else 
          if (except instanceof oracle.express.idl.sqlcommon.SQLOLAPIException)  
            throw OlapiExceptionHelper.SQL2Java(except);
    } 

    // The raw version text is converted only after the dispatch.
    return WstringHelper.SQL2Java(_rValue);
  }

  /**
   * Execute the hasBeenShared operation on the remote object and throws OlapiExceptions.
   * 
   */
  public boolean hasBeenShared()
                        throws ExpressException, RemoteObjectClosedException {
    // Reads the SMALLINT flag from placeholder 2 with getBoolean, so zero gives false.
    boolean _rValue = false;
    SQLOLAPIException except = null;
    try {
      // Placeholders: 1 pointer, 2 flag (out) and 3 exception struct (out).
      hasBeenSharedStmt.registerOutParameter(2, Types.SMALLINT);
      hasBeenSharedStmt.registerOutParameter(3, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
      hasBeenSharedStmt.setLong(1, getRemoteObjectPointer());
      hasBeenSharedStmt.execute();
      _rValue = hasBeenSharedStmt.getBoolean(2);
      except = (SQLOLAPIException) hasBeenSharedStmt.getObject(3);
    }
    catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException(_e);
    }

    if (except != null) 
    {
      if (except instanceof oracle.express.idl.sqlcommon.SQLExpressException)   
        throw ExpressExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLExpressException) except);
      else 
        if (except instanceof oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException)  
          throw RemoteObjectClosedExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException) except);
        else 
          if (except instanceof oracle.express.idl.sqlcommon.SQLOLAPIException)  
            throw OlapiExceptionHelper.SQL2Java(except);
    } 

    return _rValue;
  }

  /**
   * Opens the database named by uri with the given properties and returns a DatabaseInterfaceStub
   * for the remote object that the function returns. This is one of the two methods that also maps
   * the authentication kind.
   */
  public DatabaseInterface openDatabase(String uri, PropertyStruct[] parameters)
                                 throws RemoteTaskInterruptedException, ExpressException, 
                                 RemoteObjectClosedException, RemoteAuthenticationException {
    long remote_pointer = 0;
    SQLOLAPIException except = null;
    OracleConnection conn = null;
    String plsql_pkg_name = null;
    try {
      // As in getDefaultDatabase, the connection is read first and passed on to the new stub.
      conn = getOlapiConnection();
      openDatabaseStmt.registerOutParameter(1, Types.BIGINT);
      openDatabaseStmt.registerOutParameter(5, Types.CHAR);
      openDatabaseStmt.registerOutParameter(6, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
      openDatabaseStmt.setLong(2, getRemoteObjectPointer());
      openDatabaseStmt.setObject(3, WstringHelper.Java2SQL(uri));
      // The properties are bound as an SQL sequence built by PropertySequenceHelper.
      openDatabaseStmt.setObject(4, 
                                 PropertySequenceHelper.Java2SQL(parameters));
      openDatabaseStmt.execute();
      remote_pointer = openDatabaseStmt.getLong(1);
      except = (SQLOLAPIException) openDatabaseStmt.getObject(6);
      // The package name for the new stub is reported by the server at placeholder 5.
      plsql_pkg_name = openDatabaseStmt.getString(5);

    }
    catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException(_e);
    }

    // The tests run in this order: interrupted, Express, closed, authentication, then the general
    // helper for any other reported kind.
    if (except != null) 
    {
      if (except instanceof oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept)  
        throw RemoteTaskInterruptedExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept) except);
      else 
        if (except instanceof oracle.express.idl.sqlcommon.SQLExpressException)   
          throw ExpressExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLExpressException) except);
        else 
          if (except instanceof oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException)  
            throw RemoteObjectClosedExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException) except);
          else 
            if (except instanceof oracle.express.idl.sqlcommon.SQLRemoteAuthenticationExcepti)  
              throw RemoteAuthenticationExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLRemoteAuthenticationExcepti) except);
            else 
              if (except instanceof oracle.express.idl.sqlcommon.SQLOLAPIException)  
                throw OlapiExceptionHelper.SQL2Java(except);
    } 

    // As in getDefaultDatabase, a stub is returned only when the call completed.
    return new DatabaseInterfaceStub(conn, remote_pointer, plsql_pkg_name);
  }

  /**
   * Execute the respond operation on the remote object and throws OlapiExceptions.
   * 
   */
  public void respond(String name)
             throws RemoteTaskInterruptedException, ExpressException, 
                    RemoteAuthenticationException {
    // Sends name to the remote object. Nothing is returned except a possible exception struct at
    // placeholder 3.
    SQLOLAPIException except = null;
    try {
      respondStmt.registerOutParameter(3, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
      respondStmt.setLong(1, getRemoteObjectPointer());
      // The name goes through StringHelper, not the WstringHelper used for every other string
      // input in this class.
      respondStmt.setObject(2, StringHelper.Java2SQL(name));
      respondStmt.execute();
      except = (SQLOLAPIException) respondStmt.getObject(3);
    }
    catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException(_e);
    }

    // The closed kind has no branch of its own here, so a reported closed error reaches the
    // general helper.
    if (except != null) 
    {
      if (except instanceof oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept)  
        throw RemoteTaskInterruptedExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept) except);
      else 
        if (except instanceof oracle.express.idl.sqlcommon.SQLExpressException)  
          throw ExpressExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLExpressException) except);
        else 
          if (except instanceof oracle.express.idl.sqlcommon.SQLRemoteAuthenticationExcepti)  
            throw RemoteAuthenticationExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLRemoteAuthenticationExcepti) except);
          else 
            if (except instanceof oracle.express.idl.sqlcommon.SQLOLAPIException)  
              throw OlapiExceptionHelper.SQL2Java(except);
    } 

  }

  /**
   * Execute the shareSession operation on the remote object and throws OlapiExceptions.
   * 
   */
  public int shareSession()
                    throws ExpressException, RemoteObjectClosedException {
    // Parameters: 1 pointer, 2 integer result (out) and 3 exception (out).
    int _rValue = 0;
    SQLOLAPIException except = null;
    try {
      // Placeholder 2 is read with getInt, which yields 0 if the remote side returns SQL NULL.
      shareSessionStmt.registerOutParameter(2, Types.INTEGER);
      shareSessionStmt.registerOutParameter(3, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
      shareSessionStmt.setLong(1, getRemoteObjectPointer());
      shareSessionStmt.execute();
      _rValue = shareSessionStmt.getInt(2);
      except = (SQLOLAPIException) shareSessionStmt.getObject(3);
    }
    catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException(_e);
    }

    // Dispatch: the Express and closed kinds first, then the general helper for any other reported
    // kind.
    if (except != null) 
    {
      if (except instanceof oracle.express.idl.sqlcommon.SQLExpressException)   
        throw ExpressExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLExpressException) except);
      else 
        if (except instanceof oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException)  
          throw RemoteObjectClosedExceptionHelper.SQL2Java((oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException) except);
        else 
          if (except instanceof oracle.express.idl.sqlcommon.SQLOLAPIException)  
            throw OlapiExceptionHelper.SQL2Java(except);
    } 

    return _rValue;
  }

}

/*
 * Binds Java calls on a remote definition-manager object to stored procedures in the PL/SQL
 * package named by getPlsqlPackageName(). The constructor prepares one callable statement per
 * operation. Each public method binds getRemoteObjectPointer() as the object handle, registers a
 * SYS.SQLOLAPIEXCEPTION struct as the last OUT parameter and executes, then turns a non-null
 * struct into a thrown Java exception. prepare and prepareWithInputTypes first convert their
 * arrays through DefinitionSequenceHelper and ShortSequenceHelper. createCursorManager reads back
 * a new pointer and package name and wraps them in a CursorManagerInterfaceStub on the connection
 * from getOlapiConnection().
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import java.sql.Connection;

import oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterfaceStub;
import oracle.express.idl.sqlcommon.SQLExpressException;
import oracle.express.idl.sqlcommon.SQLOLAPIException;
import oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException;
import oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept;
import oracle.express.idl.sqlcommon.SQLUnmatchedInputsException;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OraclePreparedStatement;

public class DefinitionManagerInterfaceStub
  extends oracle.express.idl.util.InterfaceStub
  implements oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionManagerInterface 
{
  /**
   * The six statements belong to this instance and are prepared on its own connection. The calls
   * that use them are synchronized, so concurrent callers do not share bound parameters or results.
   */
  private OracleCallableStatement stmt1 = null;
  /**
   * stmt1 runs createCursorManager, stmt2 prepare, stmt3 commit, stmt4 rollback, stmt5 close and
   * stmt6 prepareWithInputTypes.
   */
  private OracleCallableStatement stmt2 = null;
  private OracleCallableStatement stmt3 = null;
  private OracleCallableStatement stmt4 = null;
  private OracleCallableStatement stmt5 = null;
  private OracleCallableStatement stmt6 = null;

  /**
   * Each call text is built from getPlsqlPackageName(), so with a package name PKG, stmt3 runs "{
   * call PKG.commit(?, ?) }".
   */
  public DefinitionManagerInterfaceStub (OracleConnection connection, long pointer, String packageName)
  {
    super (connection, pointer, packageName);
    try
    {
      // Only stmt1 uses the function form "{ ? = call ... }". Its first placeholder is the return
      // value, so its input and output indexes start at 2.
      if (stmt1 == null)
        stmt1 = (OracleCallableStatement) ( (Connection)connection).prepareCall("{ ? = call " + getPlsqlPackageName () + ".createCursorManager(?, ?, ?, ?) }");
      if (stmt2 == null)
        stmt2 = (OracleCallableStatement) ( (Connection)connection).prepareCall("{ call " + getPlsqlPackageName () + ".prepare(?, ?, ?, ?, ?) }");
      if (stmt3 == null)
        stmt3 = (OracleCallableStatement) ( (Connection)connection).prepareCall("{ call " + getPlsqlPackageName () + ".commit(?, ?) }");
      if (stmt4 == null)
        stmt4 = (OracleCallableStatement) ( (Connection)connection).prepareCall("{ call " + getPlsqlPackageName () + ".rollback(?, ?) }");
      if (stmt5 == null)
        stmt5 = (OracleCallableStatement) ( (Connection)connection).prepareCall("{ call " + getPlsqlPackageName () + ".close(?, ?) }");
      if (stmt6 == null)
        stmt6 = (OracleCallableStatement) ( (Connection)connection).prepareCall("{ call " + getPlsqlPackageName () + ".prepareWithInputTypes(?, ?, ?, ?, ?, ?) }");
    }
    catch (Exception e)
    {
      // A failing prepareCall aborts construction, so no stub exists with some statements left
      // unprepared.
      throw new RuntimeException (e);
    }
  }

  // close ()

  public synchronized void close () throws oracle.express.idl.ExpressModule.ExpressException
  {
    SQLOLAPIException user_exception = null;

    // Any failure here is only printed. The method then returns normally.
    try
    {
      ((OraclePreparedStatement) stmt5).setLong (1, getRemoteObjectPointer ());
      stmt5.registerOutParameter (2, OracleTypes.STRUCT, "SYS.SQLOLAPIEXCEPTION");
      ((OraclePreparedStatement) stmt5).execute ();

      // A non-null value here must be an SQLOLAPIException, or the cast throws and is printed like
      // any other failure.
      user_exception = (SQLOLAPIException) stmt5.getObject (2);
    }
    catch (Exception e)
    {
      e.printStackTrace ();
    }

    if (user_exception != null)
    {
      // Only SQLExpressException gets its own mapping here. user_exception is declared as
      // SQLOLAPIException, so every other non-null struct reaches the final branch and throws.
      if (user_exception instanceof SQLExpressException)
      {
        throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.SQL2Java ((SQLExpressException) user_exception);
      }
      else if (user_exception instanceof SQLOLAPIException) // handle superclass
      {
        throw oracle.express.idl.util.OlapiExceptionHelper.SQL2Java (user_exception);
      }
    }
  }

  // commit ()

  public synchronized void commit () 
    throws oracle.express.idl.ExpressModule.ExpressException,
           oracle.express.idl.ExpressModule.RemoteObjectClosedException
  {
    SQLOLAPIException user_exception = null;

    // Like close(), but a JDBC failure is thrown.
    try
    {
      ((OraclePreparedStatement) stmt3).setLong (1, getRemoteObjectPointer ());
      // Parameter 1 is the object handle and parameter 2 the error struct; rollback and close use
      // the same two-slot shape.
      stmt3.registerOutParameter (2, OracleTypes.STRUCT, "SYS.SQLOLAPIEXCEPTION");
      ((OraclePreparedStatement) stmt3).execute ();

      user_exception = (SQLOLAPIException) stmt3.getObject (2);
    }
    catch (Exception e)
    {
      // A JDBC or cast failure leaves as a RuntimeException with the cause attached, separate from
      // the mapped server errors below.
      throw new RuntimeException (e);
    }

    if (user_exception != null)
    {
      // Branches are tried in order and the first match throws. The superclass branch comes last,
      // so the specific mappings are tried first, and any non-null value throws from one of the
      // three.
      if (user_exception instanceof SQLExpressException)
      {
        throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.SQL2Java ((SQLExpressException) user_exception);
      }
      else if (user_exception instanceof SQLRemoteObjectClosedException)
      {
        throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.SQL2Java ((SQLRemoteObjectClosedException) user_exception);
      }
      else if (user_exception instanceof SQLOLAPIException) // handle superclass
      {
        throw oracle.express.idl.util.OlapiExceptionHelper.SQL2Java (user_exception);
      }
    }
  }

  // createCursorManager ()

  public synchronized oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterface createCursorManager (oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct[] specs) 
    throws oracle.express.idl.ExpressModule.RemoteTaskInterruptedException,
           oracle.express.idl.ExpressModule.ExpressException,
           oracle.express.idl.ExpressModule.RemoteObjectClosedException
  {
    // pointer and packageName are filled from the call's OUT values. A failed JDBC call throws
    // before any stub is created.
    long pointer = 0L;
    String packageName = null;
    SQLOLAPIException user_exception = null;
    OracleConnection connection = null;

    try
    {
      // The connection is read before executing because the new stub returned at the end is built
      // on it.
      connection = getOlapiConnection ();

      // Index 1 is the function result, the new object's pointer. Index 4 returns the package name
      // that is passed to the new stub.
      stmt1.registerOutParameter (1, OracleTypes.BIGINT);

      stmt1.registerOutParameter (4, OracleTypes.CHAR);

      ((OraclePreparedStatement) stmt1).setLong (2, getRemoteObjectPointer ());

      ((OraclePreparedStatement) stmt1).setObject (3, oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierSequenceHelper.Java2SQL (specs));

      // Index 2 carries the handle and index 3 the converted cursor specifiers, so the error
      // struct sits at index 5.
      stmt1.registerOutParameter (5, OracleTypes.STRUCT, "SYS.SQLOLAPIEXCEPTION");

      ((OraclePreparedStatement) stmt1).execute ();

      // The pointer is read even when an error struct came back; in that case the mapping below
      // throws and the pointer is dropped.
      pointer = (long) stmt1.getLong (1);

      user_exception = (SQLOLAPIException) stmt1.getObject (5);
      packageName = (String) stmt1.getString (4);
    }
    catch (Exception e)
    {
      throw new RuntimeException (e);
    }

    if (user_exception != null)
    {
      // The interrupted-task case is tried before the Express, closed-object and general cases.
      if (user_exception instanceof SQLRemoteTaskInterruptedExcept)
      {
        throw oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.SQL2Java ((SQLRemoteTaskInterruptedExcept) user_exception);
      }
      else if (user_exception instanceof SQLExpressException)
      {
        throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.SQL2Java ((SQLExpressException) user_exception);
      }
      else if (user_exception instanceof SQLRemoteObjectClosedException)
      {
        throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.SQL2Java ((SQLRemoteObjectClosedException) user_exception);
      }
      else if (user_exception instanceof SQLOLAPIException) // handle superclass
      {
        throw oracle.express.idl.util.OlapiExceptionHelper.SQL2Java (user_exception);
      }
    }

    // Reached only when index 5 was null. For example, a returned pointer 42 with package PKG
    // yields new CursorManagerInterfaceStub(connection, 42, PKG).
    return (oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterface) new CursorManagerInterfaceStub (connection, pointer, packageName);
  }

  // prepare ()

  public synchronized boolean prepare (oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion[] defs, short[] layout_ids) 
    throws UnmatchedInputsException,
           oracle.express.idl.ExpressModule.RemoteTaskInterruptedException,
           oracle.express.idl.ExpressModule.ExpressException,
           oracle.express.idl.ExpressModule.RemoteObjectClosedException
  {
    // A failed JDBC call throws, so a false result is a real false from the server.
    boolean result = false;
    SQLOLAPIException user_exception = null;

    try
    {
      // Slots are 1 handle, 2 definitions, 3 layout ids, 4 result flag and 5 error struct.
      // Registering the OUT slots before binding the inputs does not change the call.
      stmt2.registerOutParameter (4, OracleTypes.INTEGER);

      stmt2.registerOutParameter (5, OracleTypes.STRUCT, "SYS.SQLOLAPIEXCEPTION");

      ((OraclePreparedStatement) stmt2).setLong (1, getRemoteObjectPointer ());

      ((OraclePreparedStatement) stmt2).setObject (2, DefinitionSequenceHelper.Java2SQL (defs));

      ((OraclePreparedStatement) stmt2).setObject (3, oracle.express.idl.ExpressOlapiModule.ShortSequenceHelper.Java2SQL (layout_ids));

      ((OraclePreparedStatement) stmt2).execute ();

      // getBoolean on this INTEGER slot follows JDBC conversion: 0 or SQL NULL reads false, and
      // any other value, such as 1, reads true.
      result = stmt2.getBoolean (4);

      user_exception = (SQLOLAPIException) stmt2.getObject (5);
    }
    catch (Exception e)
    {
      throw new RuntimeException (e);
    }

    if (user_exception != null)
    {
      // The unmatched-inputs case is tried first, so it surfaces as the declared
      // UnmatchedInputsException and not through a broader mapping.
      if (user_exception instanceof SQLUnmatchedInputsException)
      {
        throw UnmatchedInputsExceptionHelper.SQL2Java ((SQLUnmatchedInputsException) user_exception);
      }
      else if (user_exception instanceof SQLRemoteTaskInterruptedExcept)
      {
        throw oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.SQL2Java ((SQLRemoteTaskInterruptedExcept) user_exception);
      }
      else if (user_exception instanceof SQLExpressException)
      {
        throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.SQL2Java ((SQLExpressException) user_exception);
      }
      else if (user_exception instanceof SQLRemoteObjectClosedException)
      {
        throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.SQL2Java ((SQLRemoteObjectClosedException) user_exception);
      }
      else if (user_exception instanceof SQLOLAPIException) // handle superclass
      {
        throw oracle.express.idl.util.OlapiExceptionHelper.SQL2Java (user_exception);
      }
    }

    // Reached only when no error struct came back.
    return result;
  }

  // prepareWithInputTypes ()

  public synchronized boolean prepareWithInputTypes (
      oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion[] defs,
      short[] layout_ids,
      short[] inputValueTypes)
    throws UnmatchedInputsException,
           oracle.express.idl.ExpressModule.RemoteTaskInterruptedException,
           oracle.express.idl.ExpressModule.ExpressException,
           oracle.express.idl.ExpressModule.RemoteObjectClosedException
  {
    // Same flow as prepare, except that inputValueTypes is bound as a third short sequence at
    // index 4, which moves the result to index 5 and the error struct to index 6.
    boolean result = false;
    SQLOLAPIException user_exception = null;

    try
    {
      ((OraclePreparedStatement) stmt6).setLong (1, getRemoteObjectPointer ());

      ((OraclePreparedStatement) stmt6).setObject (2,
        DefinitionSequenceHelper.Java2SQL (defs));

      ((OraclePreparedStatement) stmt6).setObject (3,
        oracle.express.idl.ExpressOlapiModule.ShortSequenceHelper.Java2SQL (layout_ids));

      ((OraclePreparedStatement) stmt6).setObject (4,
        oracle.express.idl.ExpressOlapiModule.ShortSequenceHelper.Java2SQL (inputValueTypes));

      stmt6.registerOutParameter (5, OracleTypes.INTEGER);

      stmt6.registerOutParameter (6, OracleTypes.STRUCT,
        "SYS.SQLOLAPIEXCEPTION");

      ((OraclePreparedStatement) stmt6).execute ();

      // As in prepare, 0 reads false and any other integer reads true.
      result = stmt6.getBoolean (5);

      user_exception = (SQLOLAPIException) stmt6.getObject (6);
    }
    catch (Exception e)
    {
      throw new RuntimeException (e);
    }

    if (user_exception != null)
    {
      if (user_exception instanceof SQLUnmatchedInputsException)
      {
        throw UnmatchedInputsExceptionHelper.SQL2Java ((SQLUnmatchedInputsException) user_exception);
      }
      else if (user_exception instanceof SQLRemoteTaskInterruptedExcept)
      {
        throw oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper.SQL2Java ((SQLRemoteTaskInterruptedExcept) user_exception);
      }
      else if (user_exception instanceof SQLExpressException)
      {
        throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.SQL2Java ((SQLExpressException) user_exception);
      }
      else if (user_exception instanceof SQLRemoteObjectClosedException)
      {
        throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.SQL2Java ((SQLRemoteObjectClosedException) user_exception);
      }
      else if (user_exception instanceof SQLOLAPIException) // handle superclass
      {
        throw oracle.express.idl.util.OlapiExceptionHelper.SQL2Java (user_exception);
      }
    }

    // Reached only when index 6 was null.
    return result;
  }

  // rollback ()

  public synchronized void rollback () 
    throws oracle.express.idl.ExpressModule.ExpressException,
           oracle.express.idl.ExpressModule.RemoteObjectClosedException
  {
    // Mirrors commit on stmt4, including the order of the exception mapping.
    SQLOLAPIException user_exception = null;

    try
    {
      ((OraclePreparedStatement) stmt4).setLong (1, getRemoteObjectPointer ());
      stmt4.registerOutParameter (2, OracleTypes.STRUCT, "SYS.SQLOLAPIEXCEPTION");
      ((OraclePreparedStatement) stmt4).execute ();

      user_exception = (SQLOLAPIException) stmt4.getObject (2);
    }
    catch (Exception e)
    {
      // A failed JDBC call throws before any error struct is examined.
      throw new RuntimeException (e);
    }

    if (user_exception != null)
    {
      if (user_exception instanceof SQLExpressException)
      {
        throw oracle.express.idl.ExpressModule.ExpressExceptionHelper.SQL2Java ((SQLExpressException) user_exception);
      }
      else if (user_exception instanceof SQLRemoteObjectClosedException)
      {
        throw oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper.SQL2Java ((SQLRemoteObjectClosedException) user_exception);
      }
      else if (user_exception instanceof SQLOLAPIException) // handle superclass
      {
        throw oracle.express.idl.util.OlapiExceptionHelper.SQL2Java (user_exception);
      }
    }
  }
}

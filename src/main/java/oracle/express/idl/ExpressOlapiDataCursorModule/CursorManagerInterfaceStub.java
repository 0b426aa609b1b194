/*
 * Client-side proxy for a remote cursor manager: each method runs one stored procedure in the
 * PL/SQL package named at construction, with the remote object pointer as parameter 1. The
 * constructor prepares all seven callable statements. Each method reuses its own statement under a
 * lock on the class object: it registers out parameters, binds inputs converted by helper classes,
 * executes, and reads every output before the lock is released. A non-null SQLOLAPIException
 * output is then mapped to a checked Java exception by type. Local JDBC failures are printed and
 * wrapped in RuntimeException, except in close, which only prints them.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import java.sql.Types;

import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.ExpressExceptionHelper;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper;
import oracle.express.idl.ExpressOlapiModule.LongLongSequenceHelper;
import oracle.express.idl.ExpressOlapiModule.LongSequenceHelper;
import oracle.express.idl.ExpressOlapiModule.ShortSequenceHelper;
import oracle.express.idl.ExpressOlapiModule.ShortSequenceHolder;
import oracle.express.idl.sqlcommon.SQLCursorBlockStruct;
import oracle.express.idl.sqlcommon.SQLCursorSpecifierSequ;
import oracle.express.idl.sqlcommon.SQLExpressException;
import oracle.express.idl.sqlcommon.SQLInvalidIndexSpecificationEx;
import oracle.express.idl.sqlcommon.SQLOLAPIException;
import oracle.express.idl.sqlcommon.SQLRemoteObjectClosedException;
import oracle.express.idl.sqlcommon.SQLRemoteSpecificationUpdateNe;
import oracle.express.idl.sqlcommon.SQLRemoteTaskInterruptedExcept;
import oracle.express.idl.sqlcommon.SQLShortSequ;
import oracle.express.idl.util.InterfaceStub;
import oracle.express.idl.util.OlapiExceptionHelper;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.driver.OracleCallableStatement;
import oracle.jdbc.driver.OraclePreparedStatement;

/**
 * Every remote call goes through one of the seven prepared statements below, using the pointer and
 * package name passed to InterfaceStub.
 */
public class CursorManagerInterfaceStub
extends InterfaceStub
implements CursorManagerInterface
{
    /**
     * The prepared statements belong to this stub and are bound to its connection and package
     * name; every use is serialized on the class lock.
     */
    private OracleCallableStatement fetchBlocksStmt = null;

    /**
     * Statement for fetchInitialBlocks; its four placeholders hold the pointer, the cursor values,
     * the block output and the exception output.
     */
    private OracleCallableStatement fetchInitialBlocksStmt = null;

    /**
     * Statement for updateSpecification; its three placeholders hold the pointer, the specifier
     * array and the exception output.
     */
    private OracleCallableStatement updateSpecificationStmt = null;

    /**
     * Statement for fetchBlocksAndSpecifiers; placeholders 1 to 5 are inputs and 6 to 9 are
     * outputs, nine in all.
     */
    private OracleCallableStatement fetchBlocksAndSpecifiersStmt = null;

    /**
     * Statement for synchronize; placeholders 1 to 3 are inputs and 4 to 8 are outputs, eight in
     * all.
     */
    private OracleCallableStatement synchronizeStmt = null;

    /**
     * Statement for close; placeholder 1 is the pointer and 2 the exception output.
     */
    private OracleCallableStatement closeStmt = null;

    /**
     * Statement for synchronizeWithoutFetch; placeholders 1 and 2 are inputs and 3 to 6 are
     * outputs.
     */
    private OracleCallableStatement synchronizeWithoutFetchStmt = null;

    /**
     * Builds the stub and prepares its seven statements up front, so later calls only bind,
     * execute and read.
     */
    public CursorManagerInterfaceStub(OracleConnection pConnection,
                                      long pRemoteObjectPointer,
                                      String pPlsqlPackageName)
    {
        // The call strings below take the package name from the inherited getPlsqlPackageName()
        // rather than from pPlsqlPackageName directly.
        super(pConnection, pRemoteObjectPointer, pPlsqlPackageName);
        // The lock is the class object, shared by every instance, so preparation here cannot
        // interleave with a call running on any other stub of this class.
        synchronized (CursorManagerInterfaceStub.class) {
        try
        {
            // Each statement is prepared only if still null. The number of '?' placeholders must
            // match the parameter indexes used in the method that runs the statement.
            if (fetchBlocksStmt == null) {
                // If getPlsqlPackageName() returns PKG, the text is { call PKG.fetchBlocks(?, ?,
                // ?, ?, ?, ?) }, a JDBC call escape with six bind positions: four inputs and two
                // outputs.
                fetchBlocksStmt = (OracleCallableStatement) pConnection.prepareCall(
                    new StringBuffer("{ call ").append(getPlsqlPackageName()).append(".fetchBlocks(?, ?, ?, ?, ?, ?) }")
                        .toString());
            }
            if (fetchInitialBlocksStmt == null)
            {
                fetchInitialBlocksStmt = (OracleCallableStatement) pConnection.prepareCall(
                    new StringBuffer("{ call ").append(getPlsqlPackageName()).append(".fetchInitialBlocks(?, ?, ?, ?) }")
                        .toString());
            }
            if (updateSpecificationStmt == null)
                updateSpecificationStmt = (OracleCallableStatement) pConnection.prepareCall(
                    new StringBuffer("{ call ").append(getPlsqlPackageName()).append(".updateSpecification(?, ?, ?) }")
                        .toString());

            if (fetchBlocksAndSpecifiersStmt == null)
            {
                fetchBlocksAndSpecifiersStmt = (OracleCallableStatement) pConnection.prepareCall(
                    new StringBuffer("{ call ").append(getPlsqlPackageName())
                        .append(".fetchBlocksAndSpecifiers(?, ?, ?, ?, ?, ?, ?, ?, ?) }")
                        .toString());
            }

            if (synchronizeStmt == null)
            {
                synchronizeStmt = (OracleCallableStatement) pConnection.prepareCall(
                    new StringBuffer("{ call ").append(getPlsqlPackageName())
                        .append(".synchronize(?, ?, ?, ?, ?, ?, ?, ?) }")
                        .toString());
            }
            if (closeStmt == null)
            {

                closeStmt = (OracleCallableStatement) pConnection.prepareCall(
                    new StringBuffer("{ call ").append(getPlsqlPackageName()).append(".close(?, ?) }").toString());
            }
            if (synchronizeWithoutFetchStmt == null)
            {
                synchronizeWithoutFetchStmt = (OracleCallableStatement) pConnection.prepareCall(
                    new StringBuffer("{ call ").append(getPlsqlPackageName())
                        .append(".synchronizeWithoutFetch(?, ?, ?, ?, ?, ?) }")
                        .toString());
            }
        }
        catch (Exception ex)
        {
            // A failure in any prepareCall is printed and rethrown unchecked, so the constructor
            // does not return a stub with statements left unprepared.
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
        }
    }

    
    /**
     * Asks the procedure to close the remote object. Unlike the other methods, a local JDBC
     * failure here is printed and not rethrown, so close then returns normally; only an error
     * reported through out parameter 2 is thrown.
     */
    public void close()
        throws ExpressException
    {
        SQLOLAPIException remoteException = null;
        // Held only around the JDBC work; the remote error is thrown after the lock is released.
        synchronized (CursorManagerInterfaceStub.class) {
        try
        {
            // Out parameters are registered on every call because the statement is
            // reused.
            closeStmt.registerOutParameter(2, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
            ((OraclePreparedStatement) closeStmt).setLong(1, getRemoteObjectPointer());
            ((OraclePreparedStatement) closeStmt).execute();
            // A null value means the procedure reported no error.
            remoteException = (SQLOLAPIException) closeStmt.getObject(2);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        }
        // An SQLExpressException goes through ExpressExceptionHelper; any other reported type goes
        // to OlapiExceptionHelper, since the variable is already typed SQLOLAPIException.
        if (remoteException != null)
        {
            if (remoteException instanceof SQLExpressException)
                throw ExpressExceptionHelper.SQL2Java((SQLExpressException) remoteException);
            else if (remoteException instanceof SQLOLAPIException)
                throw OlapiExceptionHelper.SQL2Java(remoteException);
        }
    }

    /**
     * Sends fetch sizes, positions and cursor values in one call and returns the block struct from
     * out parameter 5, converted to its Java form. The int and long arrays go through separate
     * sequence helpers before binding.
     */
    public CursorBlockStruct fetchBlocks(int pFetchSize[],
                                         long pPositions[],
                                         CursorValueUnion pCursorValues[])
        throws RemoteTaskInterruptedException,
               RemoteSpecificationUpdateNeededException,
               ExpressException,
               RemoteObjectClosedException,
               InvalidIndexSpecificationException
    {
        SQLCursorBlockStruct _result = null;
        SQLOLAPIException remoteException = null;
        synchronized (CursorManagerInterfaceStub.class) {
        try
        {
            // Positions 1 to 4 take the pointer, fetch sizes, positions and cursor values; 5 and 6
            // receive the block and the remote exception.
            fetchBlocksStmt.registerOutParameter(5, Types.STRUCT, "SYS.SQLCURSORBLOCKSTRUCT");
            fetchBlocksStmt.registerOutParameter(6, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
            ((OraclePreparedStatement) fetchBlocksStmt).setLong(1, getRemoteObjectPointer());
            ((OraclePreparedStatement) fetchBlocksStmt).setObject(2, LongSequenceHelper.Java2SQL(pFetchSize));
            ((OraclePreparedStatement) fetchBlocksStmt).setObject(3, LongLongSequenceHelper.Java2SQL(pPositions));
            ((OraclePreparedStatement) fetchBlocksStmt).setObject(4, CursorValueUnionSequenceHelper.Java2SQL(pCursorValues));
            ((OraclePreparedStatement) fetchBlocksStmt).execute();
            // Both outputs are read while the lock is held, because the next caller reuses this
            // statement and its execute would replace them.
            _result = (SQLCursorBlockStruct) fetchBlocksStmt.getObject(5);
            remoteException = (SQLOLAPIException) fetchBlocksStmt.getObject(6);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
        }
        // This checks only the remote exception reported by the procedure. A local JDBC error
        // is thrown from the catch block above.
        if (remoteException != null)
        {
            // Checks run top to bottom and the first match is thrown; the final branch catches any
            // reported type not listed, because remoteException is declared as SQLOLAPIException.
            if (remoteException instanceof SQLRemoteTaskInterruptedExcept)
                throw RemoteTaskInterruptedExceptionHelper.SQL2Java((SQLRemoteTaskInterruptedExcept) remoteException);
            else if (remoteException instanceof SQLRemoteSpecificationUpdateNe)
                throw RemoteSpecificationUpdateNeededExceptionHelper.SQL2Java((SQLRemoteSpecificationUpdateNe) remoteException);
            else if (remoteException instanceof SQLExpressException)
                throw ExpressExceptionHelper.SQL2Java((SQLExpressException) remoteException);
            else if (remoteException instanceof SQLRemoteObjectClosedException)
                throw RemoteObjectClosedExceptionHelper.SQL2Java((SQLRemoteObjectClosedException) remoteException);
            else if (remoteException instanceof SQLInvalidIndexSpecificationEx)
                throw InvalidIndexSpecificationExceptionHelper.SQL2Java((SQLInvalidIndexSpecificationEx) remoteException);
            else if (remoteException instanceof SQLOLAPIException) throw OlapiExceptionHelper.SQL2Java(remoteException);
        }
        // Reached only when no remote error was reported; the conversion runs outside the lock on
        // the struct already read.
        return CursorBlockStructHelper.SQL2Java(_result);
    }

    /**
     * Returns the numeric out parameter 8. Parameters 6 and 7 are written into the holders.
     * pOldState is passed through unchanged as parameter 2.
     */
    public int fetchBlocksAndSpecifiers(int pOldState,
                                        int pFetchSize[],
                                        long pPositions[],
                                        CursorValueUnion pCursorValues[],
                                        CursorBlockStructHolder pBlockHolder,
                                        CursorSpecifierSequenceHolder pSpecifierHolder)
        throws RemoteTaskInterruptedException,
               RemoteSpecificationUpdateNeededException,
               ExpressException,
               RemoteObjectClosedException,
               InvalidIndexSpecificationException
    {
        // The initial 0 is never returned: any failure before getInt(8) leaves through the catch.
        int _result = 0;
        SQLOLAPIException remoteException = null;
        synchronized (CursorManagerInterfaceStub.class) {
        try
        {
            // All four outputs are registered before the inputs are bound; the numeric result sits
            // in 8 between the specifier array in 7 and the exception in 9.
            fetchBlocksAndSpecifiersStmt.registerOutParameter(8, Types.NUMERIC);
            fetchBlocksAndSpecifiersStmt.registerOutParameter(6, Types.STRUCT, "SYS.SQLCURSORBLOCKSTRUCT");
            fetchBlocksAndSpecifiersStmt.registerOutParameter(7, oracle.jdbc.OracleTypes.ARRAY, "SYS.SQLCURSORSPECIFIERSEQU");
            fetchBlocksAndSpecifiersStmt.registerOutParameter(9, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
            ((OraclePreparedStatement) fetchBlocksAndSpecifiersStmt).setLong(1, getRemoteObjectPointer());
            ((OraclePreparedStatement) fetchBlocksAndSpecifiersStmt).setInt(2, pOldState);
            ((OraclePreparedStatement) fetchBlocksAndSpecifiersStmt).setObject(3, LongSequenceHelper.Java2SQL(pFetchSize));
            ((OraclePreparedStatement) fetchBlocksAndSpecifiersStmt).setObject(4, LongLongSequenceHelper.Java2SQL(pPositions));
            ((OraclePreparedStatement) fetchBlocksAndSpecifiersStmt).setObject(
                5,
                CursorValueUnionSequenceHelper.Java2SQL(pCursorValues));
            ((OraclePreparedStatement) fetchBlocksAndSpecifiersStmt).execute();
            _result = fetchBlocksAndSpecifiersStmt.getInt(8);
            remoteException = (SQLOLAPIException) fetchBlocksAndSpecifiersStmt.getObject(9);
            // The holders are filled before the remote error is checked, so they carry this call's
            // outputs even when an exception is thrown below. A null holder raises
            // NullPointerException here, which the catch wraps in RuntimeException.
            pBlockHolder.value = CursorBlockStructHelper.SQL2Java(
                (SQLCursorBlockStruct) fetchBlocksAndSpecifiersStmt.getObject(6));
            pSpecifierHolder.value = CursorSpecifierSequenceHelper.SQL2Java(
                (SQLCursorSpecifierSequ) fetchBlocksAndSpecifiersStmt.getObject(7));
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
        }
        // Same five checks and fallback, in the same order, as fetchBlocks.
        if (remoteException != null)
        {
            if (remoteException instanceof SQLRemoteTaskInterruptedExcept)
                throw RemoteTaskInterruptedExceptionHelper.SQL2Java((SQLRemoteTaskInterruptedExcept) remoteException);
            else if (remoteException instanceof SQLRemoteSpecificationUpdateNe)
                throw RemoteSpecificationUpdateNeededExceptionHelper.SQL2Java((SQLRemoteSpecificationUpdateNe) remoteException);
            else if (remoteException instanceof SQLExpressException)
                throw ExpressExceptionHelper.SQL2Java((SQLExpressException) remoteException);
            else if (remoteException instanceof SQLRemoteObjectClosedException)
                throw RemoteObjectClosedExceptionHelper.SQL2Java((SQLRemoteObjectClosedException) remoteException);
            else if (remoteException instanceof SQLInvalidIndexSpecificationEx)
                throw InvalidIndexSpecificationExceptionHelper.SQL2Java((SQLInvalidIndexSpecificationEx) remoteException);
            else if (remoteException instanceof SQLOLAPIException) throw OlapiExceptionHelper.SQL2Java(remoteException);
        }
        // Returns the value read from out parameter 8 only after the remote error check passes.
        return _result;
    }

    /**
     * Sends only the cursor values, with no fetch sizes or positions, and returns the block struct
     * from out parameter 3 converted to Java.
     */
    public CursorBlockStruct fetchInitialBlocks(CursorValueUnion pCursorValues[])
        throws RemoteTaskInterruptedException,
               RemoteSpecificationUpdateNeededException,
               ExpressException,
               RemoteObjectClosedException
    {
        SQLCursorBlockStruct _result = null;
        SQLOLAPIException remoteException = null;
        synchronized (CursorManagerInterfaceStub.class) {
        try
        {
            fetchInitialBlocksStmt.registerOutParameter(3, Types.STRUCT, "SYS.SQLCURSORBLOCKSTRUCT");
            fetchInitialBlocksStmt.registerOutParameter(4, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
            ((OraclePreparedStatement) fetchInitialBlocksStmt).setLong(1, getRemoteObjectPointer());
            ((OraclePreparedStatement) fetchInitialBlocksStmt).setObject(
                2,
                CursorValueUnionSequenceHelper.Java2SQL(pCursorValues));
            ((OraclePreparedStatement) fetchInitialBlocksStmt).execute();
            // Block and exception are read together under the lock, as in fetchBlocks.
            _result = (SQLCursorBlockStruct) fetchInitialBlocksStmt.getObject(3);
            remoteException = (SQLOLAPIException) fetchInitialBlocksStmt.getObject(4);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
        }
        if (remoteException != null)
        {
            // There is no invalid-index branch here, matching the throws clause; the final branch
            // covers every type not listed.
            if (remoteException instanceof SQLRemoteTaskInterruptedExcept)
                throw RemoteTaskInterruptedExceptionHelper.SQL2Java((SQLRemoteTaskInterruptedExcept) remoteException);
            else if (remoteException instanceof SQLRemoteSpecificationUpdateNe)
                throw RemoteSpecificationUpdateNeededExceptionHelper.SQL2Java((SQLRemoteSpecificationUpdateNe) remoteException);
            else if (remoteException instanceof SQLExpressException)
                throw ExpressExceptionHelper.SQL2Java((SQLExpressException) remoteException);
            else if (remoteException instanceof SQLRemoteObjectClosedException)
                throw RemoteObjectClosedExceptionHelper.SQL2Java((SQLRemoteObjectClosedException) remoteException);
            else if (remoteException instanceof SQLOLAPIException) throw OlapiExceptionHelper.SQL2Java(remoteException);
        }
        return CursorBlockStructHelper.SQL2Java(_result);
    }

    /**
     * Sends the old state and cursor values, returns the numeric out parameter 7, and fills the
     * block, specifier and status holders from out parameters 4, 5 and 6. pOldState is passed
     * through unchanged.
     */
    public int synchronize(int pOldState,
                           CursorValueUnion pCursorValues[],
                           CursorBlockStructHolder pBlockHolder,
                           CursorSpecifierSequenceHolder pSpecifierHolder,
                           ShortSequenceHolder pStatusHolder)
        throws RemoteTaskInterruptedException,
               RemoteSpecificationUpdateNeededException,
               ExpressException,
               RemoteObjectClosedException
    {
        int _result = 0;
        SQLOLAPIException remoteException = null;
        synchronized (CursorManagerInterfaceStub.class) {
        try
        {
            // Outputs 4 to 8 are all registered before any input is bound; the SQLSHORTSEQU array
            // in 6 becomes the status holder's value.
            synchronizeStmt.registerOutParameter(7, Types.NUMERIC);
            synchronizeStmt.registerOutParameter(8, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
            synchronizeStmt.registerOutParameter(4, Types.STRUCT, "SYS.SQLCURSORBLOCKSTRUCT");
            synchronizeStmt.registerOutParameter(5, oracle.jdbc.OracleTypes.ARRAY, "SYS.SQLCURSORSPECIFIERSEQU");
            synchronizeStmt.registerOutParameter(6, oracle.jdbc.OracleTypes.ARRAY, "SYS.SQLSHORTSEQU");
            ((OraclePreparedStatement) synchronizeStmt).setLong(1, getRemoteObjectPointer());
            ((OraclePreparedStatement) synchronizeStmt).setInt(2, pOldState);
            ((OraclePreparedStatement) synchronizeStmt).setObject(
                3,
                CursorValueUnionSequenceHelper.Java2SQL(pCursorValues));
            ((OraclePreparedStatement) synchronizeStmt).execute();
            // The state result comes from out parameter 7 as an int and is returned only if no
            // remote error is raised below.
            _result = synchronizeStmt.getInt(7);
            remoteException = (SQLOLAPIException) synchronizeStmt.getObject(8);
            // As in fetchBlocksAndSpecifiers, all three holders are set before the remote error
            // check, and a null holder ends in RuntimeException.
            pBlockHolder.value = CursorBlockStructHelper.SQL2Java(
                (SQLCursorBlockStruct) synchronizeStmt.getObject(4));
            pSpecifierHolder.value = CursorSpecifierSequenceHelper.SQL2Java(
                (SQLCursorSpecifierSequ) synchronizeStmt.getObject(5));
            pStatusHolder.value = ShortSequenceHelper.SQL2Java(
                (SQLShortSequ) synchronizeStmt.getObject(6));
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
        }
        // Same four specific checks and fallback as fetchInitialBlocks.
        if (remoteException != null)
        {
            if (remoteException instanceof SQLRemoteTaskInterruptedExcept)
                throw RemoteTaskInterruptedExceptionHelper.SQL2Java((SQLRemoteTaskInterruptedExcept) remoteException);
            else if (remoteException instanceof SQLRemoteSpecificationUpdateNe)
                throw RemoteSpecificationUpdateNeededExceptionHelper.SQL2Java((SQLRemoteSpecificationUpdateNe) remoteException);
            else if (remoteException instanceof SQLExpressException)
                throw ExpressExceptionHelper.SQL2Java((SQLExpressException) remoteException);
            else if (remoteException instanceof SQLRemoteObjectClosedException)
                throw RemoteObjectClosedExceptionHelper.SQL2Java((SQLRemoteObjectClosedException) remoteException);
            else if (remoteException instanceof SQLOLAPIException) throw OlapiExceptionHelper.SQL2Java(remoteException);
        }
        return _result;
    }

    /**
     * Like synchronize, but with no position input and no block output. pOldState is sent as-is as
     * parameter 2.
     */
    public int synchronizeWithoutFetch(int pOldState,
                                       CursorSpecifierSequenceHolder pSpecifierHolder,
                                       ShortSequenceHolder pStatusHolder)
        throws RemoteTaskInterruptedException,
               RemoteSpecificationUpdateNeededException,
               ExpressException,
               RemoteObjectClosedException
    {
        int _result = 0;
        SQLOLAPIException remoteException = null;
        synchronized (CursorManagerInterfaceStub.class) {
        try
        {
            // No block output is registered; the specifier array and status array take 3 and 4,
            // the numeric result 5 and the exception 6.
            synchronizeWithoutFetchStmt.registerOutParameter(3, oracle.jdbc.OracleTypes.ARRAY, "SYS.SQLCURSORSPECIFIERSEQU");
            synchronizeWithoutFetchStmt.registerOutParameter(4, oracle.jdbc.OracleTypes.ARRAY, "SYS.SQLSHORTSEQU");
            synchronizeWithoutFetchStmt.registerOutParameter(5, Types.NUMERIC);
            synchronizeWithoutFetchStmt.registerOutParameter(6, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
            ((OraclePreparedStatement) synchronizeWithoutFetchStmt).setLong(1, getRemoteObjectPointer());
            ((OraclePreparedStatement) synchronizeWithoutFetchStmt).setInt(2, pOldState);
            ((OraclePreparedStatement) synchronizeWithoutFetchStmt).execute();
            // The result is read before the holders are filled, and both holders are set even when
            // out parameter 6 reports an error.
            _result = synchronizeWithoutFetchStmt.getInt(5);
            remoteException = (SQLOLAPIException) synchronizeWithoutFetchStmt.getObject(6);
            // A null specifier or status holder raises NullPointerException, which the catch wraps
            // in RuntimeException.
            pSpecifierHolder.value = CursorSpecifierSequenceHelper.SQL2Java(
                (SQLCursorSpecifierSequ) synchronizeWithoutFetchStmt.getObject(3));
            pStatusHolder.value = ShortSequenceHelper.SQL2Java(
                (SQLShortSequ) synchronizeWithoutFetchStmt.getObject(4));
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
        }
        // Same four specific checks and fallback as synchronize.
        if (remoteException != null)
        {
            if (remoteException instanceof SQLRemoteTaskInterruptedExcept)
                throw RemoteTaskInterruptedExceptionHelper.SQL2Java((SQLRemoteTaskInterruptedExcept) remoteException);
            else if (remoteException instanceof SQLRemoteSpecificationUpdateNe)
                throw RemoteSpecificationUpdateNeededExceptionHelper.SQL2Java((SQLRemoteSpecificationUpdateNe) remoteException);
            else if (remoteException instanceof SQLExpressException)
                throw ExpressExceptionHelper.SQL2Java((SQLExpressException) remoteException);
            else if (remoteException instanceof SQLRemoteObjectClosedException)
                throw RemoteObjectClosedExceptionHelper.SQL2Java((SQLRemoteObjectClosedException) remoteException);
            else if (remoteException instanceof SQLOLAPIException) throw OlapiExceptionHelper.SQL2Java(remoteException);
        }
        return _result;
    }

    /**
     * Sends a new specifier array as parameter 2; nothing comes back except a possible remote
     * error in out parameter 3.
     */
    public void updateSpecification(CursorSpecifierStruct pSpecifications[])
        throws RemoteTaskInterruptedException,
               ExpressException,
               RemoteObjectClosedException
    {
        SQLOLAPIException remoteException = null;
        synchronized (CursorManagerInterfaceStub.class) {
        try
        {
            ((OraclePreparedStatement) updateSpecificationStmt).setLong(1, getRemoteObjectPointer());
            ((OraclePreparedStatement) updateSpecificationStmt).setObject(
                2,
                CursorSpecifierSequenceHelper.Java2SQL(pSpecifications));
            // Registration only has to precede execute, so doing it after the binds works the same
            // as the order used in the other methods.
            updateSpecificationStmt.registerOutParameter(3, Types.STRUCT, "SYS.SQLOLAPIEXCEPTION");
            ((OraclePreparedStatement) updateSpecificationStmt).execute();
            // The only output; a null value lets the method return normally.
            remoteException = (SQLOLAPIException) updateSpecificationStmt.getObject(3);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
        }
        if (remoteException != null)
        {
            // Only interrupted, Express and object-closed types are checked by name; every other
            // reported type reaches the final OLAPI branch.
            if (remoteException instanceof SQLRemoteTaskInterruptedExcept)
                throw RemoteTaskInterruptedExceptionHelper.SQL2Java((SQLRemoteTaskInterruptedExcept) remoteException);
            else if (remoteException instanceof SQLExpressException)
                throw ExpressExceptionHelper.SQL2Java((SQLExpressException) remoteException);
            else if (remoteException instanceof SQLRemoteObjectClosedException)
                throw RemoteObjectClosedExceptionHelper.SQL2Java((SQLRemoteObjectClosedException) remoteException);
            else if (remoteException instanceof SQLOLAPIException) throw OlapiExceptionHelper.SQL2Java(remoteException);
        }
    }
}

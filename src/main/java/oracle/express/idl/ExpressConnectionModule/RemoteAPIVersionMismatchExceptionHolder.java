/*
 * Mutable box for one RemoteAPIVersionMismatchException, letting a callee store an exception value
 * that the caller reads back.
 */
package oracle.express.idl.ExpressConnectionModule;

/**
 *	Generated from IDL exception "RemoteAPIVersionMismatchException"
 */

public final class RemoteAPIVersionMismatchExceptionHolder
{
    public RemoteAPIVersionMismatchExceptionHolder ()
    {
    }
    public RemoteAPIVersionMismatchException value;
    public RemoteAPIVersionMismatchExceptionHolder (RemoteAPIVersionMismatchException initial)
    {
        value = initial;
    }
}

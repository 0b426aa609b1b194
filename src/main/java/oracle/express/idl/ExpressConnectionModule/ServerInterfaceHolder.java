/*
 * Mutable box for one ServerInterface reference that a callee can replace for the caller.
 */
package oracle.express.idl.ExpressConnectionModule;

/**
 *	Generated from IDL interface "ServerInterface"
 */

public final class ServerInterfaceHolder
{
    public ServerInterfaceHolder ()
    {
    }
    public ServerInterface value;
    public ServerInterfaceHolder (ServerInterface initial)
    {
        value = initial;
    }
}

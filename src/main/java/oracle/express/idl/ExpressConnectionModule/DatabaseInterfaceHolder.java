/*
 * Mutable box for one DatabaseInterface reference, letting a callee hand back a new value through
 * the holder.
 */
package oracle.express.idl.ExpressConnectionModule;

/**
 *	Generated from IDL interface "DatabaseInterface"
 */

public final class DatabaseInterfaceHolder
{
    public DatabaseInterfaceHolder ()
    {
    }
    public DatabaseInterface value;
    public DatabaseInterfaceHolder (DatabaseInterface initial)
    {
        value = initial;
    }
}

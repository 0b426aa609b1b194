/*
 * Mutable box for one PropertyStruct, so a callee can set the value the caller then reads.
 */
package oracle.express.idl.ExpressConnectionModule;

/**
 *	Generated from IDL struct "PropertyStruct"
 */

public final class PropertyStructHolder
{
    public PropertyStructHolder ()
    {
    }
    public PropertyStruct value;
    public PropertyStructHolder (PropertyStruct initial)
    {
        value = initial;
    }
}

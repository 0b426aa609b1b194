package oracle.express.idl.ExpressConnectionModule;

/**
 *	Generated from IDL definition of alias "PropertySequence"
 */

public final class PropertySequenceHolder
{
    public PropertySequenceHolder ()
    {
    }
    /**
     * Mutable out-parameter wrapper for a property array.
     */
    public PropertyStruct[] value;
    public PropertySequenceHolder (PropertyStruct[] initial)
    {
        value = initial;
    }
}

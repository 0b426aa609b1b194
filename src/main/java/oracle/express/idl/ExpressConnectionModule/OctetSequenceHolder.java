package oracle.express.idl.ExpressConnectionModule;

/**
 *	Generated from IDL definition of alias "OctetSequence"
 */

public final class OctetSequenceHolder
{
    public OctetSequenceHolder ()
    {
    }
    /**
     * Mutable out-parameter wrapper for an octet array.
     */
    public byte[] value;
    public OctetSequenceHolder (byte[] initial)
    {
        value = initial;
    }
}

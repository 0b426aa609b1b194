/*
 * Holds one MdmPropertyIdConstants reference in a public field that callers read or replace.
 */
package oracle.express.idl.ExpressMdmModule;

/** Holder for a MdmPropertyIdConstants reference
 */
public final class MdmPropertyIdConstantsHolder
{
    public MdmPropertyIdConstants value;

    /**
     * Leaves value null until a caller assigns it.
     */
    public MdmPropertyIdConstantsHolder() {}

    public MdmPropertyIdConstantsHolder( MdmPropertyIdConstants initialValue)
    {
        value = initialValue;
    }

} // class MdmPropertyIdConstantsHolder

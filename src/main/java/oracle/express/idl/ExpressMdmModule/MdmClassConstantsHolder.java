package oracle.express.idl.ExpressMdmModule;

/** Holder for a MdmClassConstants reference
 */
public final class MdmClassConstantsHolder
{
    public MdmClassConstants value;

    /**
     * Leaves value null until a caller fills it, as an out parameter.
     */
    public MdmClassConstantsHolder() {}

    public MdmClassConstantsHolder( MdmClassConstants initialValue)
    {
        // Stores the reference itself, not a copy.
        value = initialValue;
    }

} // class MdmClassConstantsHolder

package oracle.express.idl.ExpressMdmModule;

/** Holder for a MdmObjectIdConstants reference
 */
public final class MdmObjectIdConstantsHolder
{
    public MdmObjectIdConstants value;

    /**
     * Value starts null, so callers must check it before use.
     */
    public MdmObjectIdConstantsHolder() {}

    public MdmObjectIdConstantsHolder( MdmObjectIdConstants initialValue)
    {
        // Keeps the caller's reference, not a copy.
        value = initialValue;
    }

} // class MdmObjectIdConstantsHolder

package oracle.express.idl.ExpressMdmModule;

/**
 * Holder for an ID-value pair in a metadata property bag
 */
public final class MetadataPropertyStructHolder
{
    public MetadataPropertyStruct value;

    /**
     * Value starts null until it is set.
     */
    public MetadataPropertyStructHolder() {}

    public MetadataPropertyStructHolder( MetadataPropertyStruct initialValue)
    {
        // Keeps the caller's reference, not a copy.
        value = initialValue;
    }

} // class MetadataPropertyStructHolder

package oracle.express.idl.ExpressMdmModule;

/**
 * Holder for the value of an ID-value pair in a metadata property bag.
 */
public final class MetadataPropertyValuesUnionHolder
{
    public MetadataPropertyValuesUnion value;

    /**
     * Value starts null until it is set.
     */
    public MetadataPropertyValuesUnionHolder() {}

    public MetadataPropertyValuesUnionHolder( MetadataPropertyValuesUnion initialValue)
    {
        // Keeps the caller's reference, not a copy.
        value = initialValue;
    }

} // class MetadataPropertyValuesUnionHolder

package oracle.express.idl.ExpressMdmModule;

/**
 * A sequence of MetadataPropertyStructs (structs are Id-value pairs)
 */
public final class MetadataPropertySequenceHolder
{
    public MetadataPropertyStruct[] value;

    /**
     * Value starts null until it is set.
     */
    public MetadataPropertySequenceHolder() {}

    public MetadataPropertySequenceHolder( MetadataPropertyStruct[] initialValue)
    {
        // Keeps the array reference, not a copy.
        value = initialValue;
    }

} // class MetadataPropertySequenceHolder

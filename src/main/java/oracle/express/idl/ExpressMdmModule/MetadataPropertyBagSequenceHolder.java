/*
 * Holds an array of MetadataPropertyBagUnion in a public field, for passing a bag sequence by
 * reference.
 */
package oracle.express.idl.ExpressMdmModule;

/**
 * A sequence of MetadataPropertyBagUnions.
 */
public final class MetadataPropertyBagSequenceHolder
{
    public MetadataPropertyBagUnion[] value;

    public MetadataPropertyBagSequenceHolder() {}

    public MetadataPropertyBagSequenceHolder( MetadataPropertyBagUnion[] initialValue)
    {
        value = initialValue;
    }

} // class MetadataPropertyBagSequenceHolder

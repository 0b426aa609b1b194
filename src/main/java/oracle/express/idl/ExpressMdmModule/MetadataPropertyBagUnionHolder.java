/*
 * Holds one MetadataPropertyBagUnion in a public field, which is null until assigned.
 */
package oracle.express.idl.ExpressMdmModule;

/**
 * Holder for a MetadataPropertyBagUnion.
 */
public final class MetadataPropertyBagUnionHolder
{
    public MetadataPropertyBagUnion value;

    public MetadataPropertyBagUnionHolder() {}

    public MetadataPropertyBagUnionHolder( MetadataPropertyBagUnion initialValue)
    {
        value = initialValue;
    }

} // class MetadataPropertyBagUnionHolder

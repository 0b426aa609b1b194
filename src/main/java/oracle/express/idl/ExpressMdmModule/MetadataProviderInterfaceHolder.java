/*
 * Holds one MetadataProviderInterface reference in a public field, for passing it by reference.
 */
package oracle.express.idl.ExpressMdmModule;

/**
 * Holder for a MetadataProviderInterface reference.
 */
public final class MetadataProviderInterfaceHolder
{
    public MetadataProviderInterface value;

    /**
     * Leaves value null until a caller assigns it.
     */
    public MetadataProviderInterfaceHolder() {}

    public MetadataProviderInterfaceHolder( MetadataProviderInterface initialValue)
    {
        value = initialValue;
    }

} // class MetadataProviderInterfaceHolder

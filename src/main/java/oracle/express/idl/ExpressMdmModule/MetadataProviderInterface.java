package oracle.express.idl.ExpressMdmModule;

import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;

/**
 * Interface for providers of metadata property bags.
 */
public interface MetadataProviderInterface extends oracle.express.idl.ExpressConnectionModule.DatabaseInterface
{

    /**
     * Returns the ID of this metadata provider.
     */
    String getID() throws ExpressException, RemoteObjectClosedException;

    /**
     * Return the metadata property definitions for each identifier in the input.
     */
    MetadataPropertyBagUnion[] getMetadataPropertyBags(String[] idList) throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException;

    /**
     * Declared alongside the lookup and throws the same exceptions as getMetadataPropertyBags.
     */
    void invalidate() throws RemoteTaskInterruptedException, ExpressException, RemoteObjectClosedException;

} // interface MetadataProviderInterface

/*
 * Fetches property bags for metadata objects from the server-side metadata provider interface and
 * wraps each result in a MetadataPropertyBag. The remote interface is narrowed from the provider's
 * database interface on first use and then cached. Remote exceptions are turned into
 * ExpressServerException, ObjectClosedException and TaskInterruptedException, and each fetch is
 * bracketed by log start and end events.
 */
package oracle.express.mdm;

import oracle.express.ExpressServerException;
import oracle.express.ObjectClosedException;
import oracle.express.TaskInterruptedException;
import oracle.express.idl.ExpressMdmModule.MetadataPropertyBagUnion;
import oracle.express.idl.ExpressMdmModule.MetadataProviderInterface;
import oracle.express.idl.ExpressMdmModule.MetadataProviderInterfaceHelper;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.log.LogStartEvent;
import oracle.olapi.log.OlapiLog;

class MetadataPropertyBagFetcher
{
    public MetadataPropertyBagFetcher(MdmMetadataProvider metadataProvider,
                                      DataProvider dp)
    {
        m_metadataProvider = metadataProvider;
        m_dataProvider = dp;
    }

    private MetadataProviderInterface _getMetadataProviderInterface()
        throws ObjectClosedException
    {
        // The interface is narrowed once and later calls reuse it. getDatabaseInterface may throw
        // ObjectClosedException, which is why this method declares it.
        if (m_metadataProviderInterface == null)
        {
            m_metadataProviderInterface = MetadataProviderInterfaceHelper.narrow(m_metadataProvider.getDatabaseInterface());
        }

        return m_metadataProviderInterface;
    }

    public MetadataPropertyBag[] fetchMetadataPropertyBags(String[] metadataObjectIDs)
        throws ObjectClosedException
    {
        String idname;
        // Only the log label depends on this. One id is shown by name, while several ids show
        // their count: five ids log as [5].
        if (metadataObjectIDs.length == 1)
            idname = metadataObjectIDs[0];
        else
            idname = Integer.toString(metadataObjectIDs.length);
        LogStartEvent event = OlapiLog.createStartEvent(1,
                                          "MetadataPropertyBagFetcher" +
                                          ": fetchMetadataPropertyBags(" +
                                          "[" + idname + "])");
        
        try
        {
            OlapiLog.addMessage(event);
            
            MetadataPropertyBagUnion[] result = null;

            try
            {
                // A single remote call returns the bags for all the ids.
                result = _getMetadataProviderInterface().
                    getMetadataPropertyBags(metadataObjectIDs);
            }
            catch (ExpressException ex)
            {
                // Each remote exception is rethrown as the matching local type, so callers never
                // see the remote exception classes.
                throw new ExpressServerException(ex);
            }
            catch (RemoteObjectClosedException ex)
            {
                throw new ObjectClosedException(ex.toString());
            }
            catch (RemoteTaskInterruptedException ex)
            {
                throw new TaskInterruptedException(ex.toString());
            }

            // Now stamp out MetadataPropertyBag objects.
            MetadataPropertyBag[] propertyBags = new MetadataPropertyBag[result.length];

            for (int i = 0; i < result.length; i++)
            {
                // Case 0 carries property structs. Case 1 gives an empty bag, so the caller still
                // gets an object, but every lookup on it throws MetadataNotFoundException.
                switch (result[i].discriminator())
                {
                    case 0 : // properties available
                        propertyBags[i] = new MetadataPropertyBag(result[i].properties(),
                            m_metadataProvider, m_dataProvider);
                        break;
                            
                    case 1 : // properties unavailable
                        propertyBags[i] = new MetadataPropertyBag(null, m_metadataProvider, m_dataProvider);
                        break;
                }
            }

            
            return propertyBags;
        }
        finally
        {
            // The end event is logged even when an exception leaves the try block.
            OlapiLog.addMessage(OlapiLog.createEndEvent(event));
        }
    }

    public String getID()
    {
        try
        {
            // If no fetch has run yet, the interface is narrowed here as well.
            return _getMetadataProviderInterface().getID();
        }
        catch (ExpressException ex)
        {
            throw new ExpressServerException(ex);
        }
        catch (RemoteObjectClosedException ex)
        {
            throw new ObjectClosedException(ex.toString());
        }
    }

    public final void invalidate()
    {
        try
        {
            // Passes the invalidation on to the server-side provider. Remote errors map to the
            // same local exceptions as in fetchMetadataPropertyBags.
            _getMetadataProviderInterface().invalidate();
        }
        catch (ExpressException ex)
        {
            throw new ExpressServerException(ex);
        }
        catch (RemoteObjectClosedException ex)
        {
            throw new ObjectClosedException(ex.toString());
        }
        catch (RemoteTaskInterruptedException ex)
        {
            throw new TaskInterruptedException(ex.toString());
        }
    }

    /**
     * Filled in lazily by _getMetadataProviderInterface and shared by fetch, getID and invalidate.
     */
    private MetadataProviderInterface m_metadataProviderInterface;
    private MdmObjectFactory m_factory;
    private MdmMetadataProvider m_metadataProvider;
    private DataProvider m_dataProvider;
}

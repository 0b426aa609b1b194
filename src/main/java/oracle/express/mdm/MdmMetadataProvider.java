package oracle.express.mdm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.express.ExpressServerException;
import oracle.express.ObjectClosedException;
import oracle.express.idl.ExpressConnectionModule.DatabaseInterface;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.olapi.data.full.ExpressDataProvider;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.log.LogStartEvent;
import oracle.olapi.log.OlapiLog;
import oracle.olapi.metadata.MetadataObject;
import oracle.olapi.metadata.MetadataProvider;

/**
 * Per-workspace provider that loads MdmObjects on demand through a property bag fetcher and keeps
 * every loaded object in a map keyed by id, so repeated lookups return the same instance.
 */
public class MdmMetadataProvider
  implements MetadataProvider
{
  ////////////////////////////////////////////////////////////////
  // Public Static Data
  ////////////////////////////////////////////////////////////////

  /** This tag is attach to the MdmObject that is the default hierarchy for a
   *  dimension
   */
  public static final MdmTag DEFAULT_HIERARCHY_TAG =
    new MdmTag("Default Hierarchy");


  ////////////////////////////////////////////////////////////////
  // Private Static Data
  ////////////////////////////////////////////////////////////////

  /** An Object used for synchronization when fetching the mdm property
   *  metadata provider
   */
  private static final Object _sPropertyProviderLock = new Object();


  ////////////////////////////////////////////////////////////////
  // Private Data
  ////////////////////////////////////////////////////////////////

  /** The Database over which this MdmMetadataProvider metadata resides
   */
  private DatabaseInterface _databaseInterface = null;

  /**
   * Fetches property bags from the workspace; update() invalidates it and getID() reads the
   * provider id from it.
   */
  private MetadataPropertyBagFetcher _fetcher = null;

  private MdmObjectFactory _factory = null;

  /** A PersistenceProvider persistent unique identifier of the underlying
   *  Express workspace
   */
  private String _id = null;

  /** A private map of loaded Metadata objects bound to their ids
   */
  private Map _metadataObjectMap = null;

  /** The DataProvider to which this MdmMetadataProvider belongs
   */
  private DataProvider _dataProvider = null;

  /** The MetadataProvider that owns the MdmProperty MetadataObjects
   */
  private MdmPropertyProvider _mdmPropertyProvider;


  ////////////////////////////////////////////////////////////////
  // Public Constructors
  ////////////////////////////////////////////////////////////////

  /** Constructs an MdmMetadataProvider for the given DataProvider
   *
   *  @param dataProvider the DataProvider to which this MdmMetadataProvider
   *          will belong
   */
  public MdmMetadataProvider(DataProvider dataProvider)
    throws ObjectClosedException
  {
    // Uses the shared factory instance, so every provider built this way creates objects through
    // the same MdmObjectFactory.
    this(dataProvider, MdmObjectFactory.getMdmObjectFactoryInstance());
  }

  /** Constructor
   */
  protected MdmMetadataProvider(
    DataProvider dataProvider,
    MdmObjectFactory mdmObjectFactory)
    throws ObjectClosedException
  {
    // If the remote object is already closed, construction ends quietly and the fields set before
    // the failure stay as they are, possibly null, instead of throwing ObjectClosedException.
    try
    {
      // Get the DatabaseInterface
      _databaseInterface = ((ExpressDataProvider)dataProvider)
        .getConnectionInterface().getDefaultDatabase();

      // The factory is assigned only after the database lookup succeeds, so a closed connection
      // leaves it null.
      _factory = mdmObjectFactory;

      // Initialize data
      _dataProvider = dataProvider;
      // Objects enter this map only through _registerMetadataObject, which the MdmObject
      // constructor calls.
      _metadataObjectMap = new HashMap();

      // Create the metadata object fetcher and metadata cache.
      _fetcher = new MetadataPropertyBagFetcher(this, dataProvider);

      // Register ourselves with the DataProvider
      dataProvider.registerMetadataProvider(this);
    }
    catch (RemoteObjectClosedException oce)
    {
      // A closed remote object is ignored here
    }
    catch (ExpressException ee)
    {
      // Server-side failures are rethrown wrapped in ExpressServerException.
      throw new ExpressServerException(ee);
    }
  }


  ////////////////////////////////////////////////////////////////
  // Protected Methods
  ////////////////////////////////////////////////////////////////

  /** Retrieve metadata property definitions for the metadata object with
   *  the given id from the persistent store.
   *
   *  @param id the id of the metadata object for which properties are
   *            retrieved.
   *
   *  @return the bag of properties
   */
  final MetadataPropertyBag _getMetadataPropertyBag(String id)
  {
    // use the property bag fetcher to retrieve the property bag
    return _fetcher.fetchMetadataPropertyBags(new String[]{id})[0];
  }

  /** Registers a MetadataObject with this MetadataProvider.
   */
  final void _registerMetadataObject(MetadataObject mdmObject)
  {
    // A second object with the same id replaces the first in the map, so later lookups return the
    // newer one.
    _metadataObjectMap.put(mdmObject.getID(), mdmObject);
  }


  ////////////////////////////////////////////////////////////////
  // Public Methods
  ////////////////////////////////////////////////////////////////

  /** Removes the metadata objects that have been deleted from the
   *  underlying Express workspace and marks them as flushed.
   */
  public final void flushDeletedObjects()
  {
    // A new map is built and its contents copied back into the live map rather than removing
    // entries while iterating, so the live map is never modified by this loop.
    synchronized (_metadataObjectMap)
    {
      Map newMetadataObjectMap = new HashMap();

      // Iterate over the metadata object map and remove deleted objects
      Iterator objectEntries = _metadataObjectMap.values().iterator();
      // isDeleted() may trigger a fetch for every object whose bag has been invalidated, so this
      // loop can cost one round trip per object.
      while (objectEntries.hasNext())
      {
        // get the metadata object
        MdmObject mdmObject = (MdmObject) objectEntries.next();

        // a deleted object is not added to the new map
        if (mdmObject.isDeleted() == false)
        {
          // retain metadata objects that have not been deleted
          newMetadataObjectMap.put(mdmObject.getID(),  mdmObject);
        }
        else
        {
          // clobber this object since it has been deleted out from under us
          mdmObject._setFlushed();
        }
      }
      // Objects that are flushed stay flushed, so they never refetch their bag and always report
      // themselves as deleted.
      _metadataObjectMap.clear();
      _metadataObjectMap.putAll(newMetadataObjectMap);
    }
  }

  /** Gets the DataPRovider instance for this MdmMetadataProvider
   *
   *  @return the DataProvider to which this MdmMetadataProvider
   *          belongs
   */
  public DataProvider getDataProvider()
  {
    return _dataProvider;
  }

  /** Gets the DatabaseInterface instance for this MdmMetadataProvider
   *
   *  @return the DatabaseInterface to which this MdmMetadataProvider
   *          belongs
   */
  public DatabaseInterface getDatabaseInterface()
  {
    return _databaseInterface;
  }

  /** Gets the id for this MdmMetadataProvider, as supplied by the
   *  metadata property bag fetcher.
   */
  public String getID()
  {
    // The id is fetched lazily on first use and then cached for the life of the provider.
    if (_id == null)
    {
      _id = _fetcher.getID();
    }
    return _id;
  }

  public MdmObjectFactory getMdmObjectFactory()
  {
    return _factory;
  }

  /** Returns the MdmPropertyProvider registered with the DataProvider,
   *  creating it if none is registered yet.
   *
   *  @return the MdmPropertyProvider containing MdmProperties
   */
  public final MdmPropertyProvider getMdmPropertyProvider()
  {
    // The property provider is shared across the whole DataProvider; this instance only keeps its
    // own reference to it.
    if (_mdmPropertyProvider == null)
    {
      _mdmPropertyProvider = (MdmPropertyProvider)_dataProvider
        .getMetadataProvider(MdmPropertyProvider.ID);
      // ENSURE the propertyMetdataProvider is initialized only once
      // FIRST we check to see if it has already been registered
      if (_mdmPropertyProvider == null)
      {
        // MUST SYNCH here to assure that another thread is not in process
        // of initializing the property metadata provider
        synchronized (_sPropertyProviderLock)
        {
          // RECHECK the data provider for the existence of the property metadata
          // provider.
          _mdmPropertyProvider = (MdmPropertyProvider)_dataProvider
            .getMetadataProvider(MdmPropertyProvider.ID);
          // FINALLY, if we were not successful in finding the MdmProperty
          // metadata provider via the DataProvider we will construct it
          if (_mdmPropertyProvider == null)
          {
            // The MdmPropertyProvider constructor registers itself with the DataProvider, so a
            // later recheck inside the lock finds it. The lock is static, so creation is
            // serialized across every provider in the process.
            _mdmPropertyProvider = new MdmPropertyProvider(_dataProvider);
          }
        }
      }
    }
    return _mdmPropertyProvider;
  }

  /** Returns the metadata object for the given id.
   *
   *  @param id the id of the metadata object to retrieve
   *
   *  @return the metadata object for the given id or null
   *          if the specified metadata object does not exist
   */
  public final MdmObject getMetadataObject(String id)
     throws ObjectClosedException
  {
    // This unsynchronized read is a fast path for objects that are already loaded; a miss falls
    // through to a locked recheck.
    MdmObject mdmObject = (MdmObject) _metadataObjectMap.get(id);

    if (mdmObject != null)
    {
      return mdmObject;
    }

    // Holding the map lock while fetching means two threads never create the same object twice.
    synchronized (_metadataObjectMap)
    {
      mdmObject = (MdmObject) _metadataObjectMap.get(id);

      if (mdmObject == null)
      {
        LogStartEvent se = OlapiLog.createStartEvent(1,
          "MdmMetadataProvider: getMetadataObject(" + id + ")");
        OlapiLog.addMessage(se);

        try
        {
          // use the property bag fetcher to retrieve the property bag
          MetadataPropertyBag bag =
            _fetcher.fetchMetadataPropertyBags(new String[] {id})[0];
          if (bag != null)
          {
            // The factory's object constructor registers the new object in the map, so no explicit
            // put is needed here.
            return _factory.createMdmObject(id, bag, this, _dataProvider);
          }
          else
          {
            // A null bag means no object exists with this id; nothing is cached, so the next call
            // with the same id fetches again.
            mdmObject = null;
          }
        }
        finally
        {
          OlapiLog.addMessage(OlapiLog.createEndEvent(se));
        }
      }
    }

    return mdmObject;
  }

  public final List getMetadataObjects(String[] ids)
    throws ObjectClosedException
  {
    // An empty id array returns the shared immutable empty list without touching the fetcher.
    if (ids.length == 0)
    {
      return Collections.EMPTY_LIST;
    }

    String[] cachedIdArray = null;

    // Only null or uncached ids are fetched, and duplicates collapse in the set, so ids {"a","a"}
    // cause a single fetch.
    synchronized (_metadataObjectMap)
    {
      // Collect only the ids that are not loaded yet.
      HashSet cachedIdSet = new HashSet();

      for (int i = 0; i < ids.length; i++)
      {
        if ((ids[i] != null) && (_metadataObjectMap.get(ids[i]) == null))
        {
          cachedIdSet.add(ids[i]);
        }
      }

      if (cachedIdSet.size() != 0)
      {
        cachedIdArray = new String[cachedIdSet.size()];

        //
        // Retrieve objects from the database and create them
        //   if they have not already been created.
        //
        cachedIdSet.toArray(cachedIdArray);

        // The bags are assumed to come back in the same order as cachedIdArray; the bag at index i
        // is used to create the object for id i.
        MetadataPropertyBag[] bags =
          _fetcher.fetchMetadataPropertyBags(cachedIdArray);

        for (int i = 0; i < bags.length; i++)
        {
          if (bags[i] != null)
          {
            _factory.createMdmObject(cachedIdArray[i], bags[i], this,
              _dataProvider);
          }
        }
      }
    }

    // The result has one entry for each input id, in input order. It holds null for a null id or
    // an unknown id, and repeats the object for a duplicate id.
    ArrayList objects = new ArrayList(ids.length);

    for (int i = 0; i < ids.length; i++)
    {
      objects.add(_metadataObjectMap.get(ids[i]));
    }

    return objects;
  }

  public MdmSchema getRootSchema()
  {
    // Returns null when no object named "RootSchema" exists; a cast failure occurs if the object
    // is not an MdmSchema.
    return (MdmSchema)getMetadataObject("RootSchema");
  }

  /** Returns the Source implementation for the given string id.
   */
  public final Source getSource(String id)
    throws ObjectClosedException
  {
    MdmObject object = getMetadataObject(id);
    // Returns null both for an unknown id and for an object that has no Source.
    if (object instanceof MdmSource)
    {
      return ((MdmSource)object).getSource();
    }
    else
    {
      return null;
    }
  }

  /** Updates this MdmMetadataProvider so that future metadata access will
   *  access the underlying Express workspace for current metadata.
   */
  public final void update()
  {
    // force a refetch of all the metadata
    _fetcher.invalidate();

    // update all of the metadata objects
    Iterator mdmObjectIter = _metadataObjectMap.values().iterator();
    // Only the cached bags are cleared here; each object refetches its bag on next access, so the
    // objects themselves stay valid.
    while (mdmObjectIter.hasNext())
    {
      ((MdmObject) mdmObjectIter.next())._invalidate();
    }
  }
}

package oracle.express.connection;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import java.util.Locale;
import java.util.Properties;

import oracle.express.ExpressServerException;
import oracle.express.ObjectClosedException;
import oracle.express.TaskInterruptedException;
import oracle.express.idl.ExpressConnectionModule.ConnectionInterface;
import oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct;
import oracle.express.idl.ExpressConnectionModule.ConnectionStruct;
import oracle.express.idl.ExpressConnectionModule.DatabaseInterface;
import oracle.express.idl.ExpressConnectionModule.PropertyStruct;
import oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationException;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;
import oracle.olapi.ArraySet;
import oracle.olapi.log.LogStartEvent;
import oracle.olapi.log.OlapiLog;

import org.omg.CORBA.NO_IMPLEMENT;

/**
 * Represents a connection to an Express Server.
 */

public final class Connection
{
    /**
     * The manager that created this connection; it is told when the connection opens and closes so
     * its open-connection set stays current.
     */
    private ConnectionManager _connectionManager;
    /**
     * Open Database objects; kept in step with _openDatabaseNames by _databaseOpened and
     * _databaseClosed.
     */
    private Set _openDatabases;
    /**
     * Names of open databases, used by openDatabase to reject a second open of the same name. Also
     * serves as the lock for openDatabase.
     */
    private Set _openDatabaseNames;
    /**
     * Read-only view over _openDatabases, built on the first call to getOpenDatabases and then
     * reused, so it reflects later additions and removals.
     */
    private Set _unmodifiableOpenDatabases;
    /**
     * Filled on the first call to getDefaultDatabase and reused after that.
     */
    private Database _defaultDatabase;
    private ConnectionInterface _connectionInterface;
    /**
     * Server description fetched once by _getConnectionStruct; all the server-information getters
     * read from this copy.
     */
    private ConnectionStruct _connectionStruct;
    private Locale _locale;
    /**
     * Goes false only through _closed and never becomes true again, so a closed Connection cannot
     * be reopened.
     */
    private boolean _open = true;

    /**
     * Registers itself with the manager as its last step, so the manager only tracks connections
     * whose fields are already set.
     */
    Connection(ConnectionManager connectionManager, ConnectionInterface connectionInterface, Locale locale)
    {
        _connectionManager = connectionManager;
        _openDatabases = new ArraySet();
        _openDatabaseNames = new HashSet();
        _connectionInterface = connectionInterface;
        _locale = locale;

        _connectionManager._connectionOpened(this);
    }

    /**
     * Marks this connection closed after the remote side is gone or after close(). _open is
     * cleared before the manager is told, so isOpen() is already false if the manager looks at
     * this connection. The database sets are emptied without calling the server for each database.
     */
    private void _closed()
    {
        _open = false;
        _connectionManager._connectionClosed(this);
        _openDatabases.clear();
        _openDatabaseNames.clear();
    }

    /**
     * Called when a Database closes. Removing by name assumes no two open databases share a name,
     * which openDatabase enforces.
     */
    final void _databaseClosed(Database database)
    {
        _openDatabases.remove(database);
        _openDatabaseNames.remove(database.getName());
    }

    /**
     * Called when a Database opens, including the default one created by getDefaultDatabase.
     */
    final void _databaseOpened(Database database)
    {
        _openDatabases.add(database);
        _openDatabaseNames.add(database.getName());
    }

    /**
     * Every remote call goes through this gate, so any operation on a closed connection fails with
     * ObjectClosedException before it reaches the server.
     */
    private final ConnectionInterface _getConnectionInterface()
        throws ObjectClosedException
    {
        if (!isOpen())
            throw new ObjectClosedException();

        return _connectionInterface;
    }

    /**
     * Fetches the server description on first use and caches it. A failed fetch leaves the cache
     * null, so the next call tries again. If the remote object is closed or missing, this
     * connection is marked closed.
     */
    private final ConnectionStruct _getConnectionStruct()
        throws ObjectClosedException, ExpressServerException
    {
        // Not synchronized, so two threads can both fetch the struct; the later result replaces
        // the earlier one.
        if (_connectionStruct == null)
        {
            try
            {
                _connectionStruct = _getConnectionInterface().getConnectionStruct();
            }
            catch (ExpressException expressException)
            {
                throw new ExpressServerException(expressException);
            }
            catch (RemoteObjectClosedException r)
            {
                _closed();
                throw new ObjectClosedException(r.toString());
            }
            catch (NO_IMPLEMENT corbaException)
            {
                _closed();
                throw new ObjectClosedException(corbaException.toString());
            }
        }

        return _connectionStruct;
    }

    /**
     * Disconnects from the Express Server.
     *
     * @exception ExpressServerException Indicates that the Express Server is
     * reporting a severe exception that could not be resolved by this API.
     */
    public final void close()
        throws ExpressServerException
    {
        // Closing twice is allowed; the second call does nothing.
        if (!isOpen())
            return;

        try
        {
            // If the server reports an ExpressException, the connection stays open so close can be
            // retried.
            _getConnectionInterface().close();
        }
        catch (NO_IMPLEMENT corbaException)
        {
            // The remote session is already gone, so the connection is
            // simply marked as closed.
        }
        catch (ExpressException expressException)
        {
            throw new ExpressServerException(expressException);
        }

        // Reached after a normal close and after NO_IMPLEMENT, so both leave the connection
        // closed.
        _closed();
    }

    /**
     * Retrieves the Connection Manager that created the Connection.
     *
     * @return The Connection Manager that created the Connection.
     */

    public final ConnectionManager getConnectionManager()
    {
        return _connectionManager;
    }

    /**
     * Returns the parameters that the Client will need to supply for the
     * given database.
     *
     * @param dispatchDatabaseName The name of the database.
     * @param connectProperties The properties that the Client knows or can
     * supply.
     *
     * @return A list of the properties that the Client will need to supply.
     *
     * @exception oracle.express.ObjectClosedException Indicates that the
     * connection to the Express Server has already been closed.
     *
     * @exception ExpressServerException Indicates that the Express Server is
     * reporting a severe exception that could not be resolved by this API.
     */

    public final List getConnectionParameterInfo(String dispatchDatabaseName, Properties connectProperties)
        throws ObjectClosedException, ExpressServerException
    {
        // Fails if connectProperties is null, because the helper enumerates it.
        PropertyStruct[] p = ConnectionParameterInfo._propertiesToPropertySequence(connectProperties);
        ConnectionParameterInfoStruct[] cpis;

        try
        {
            cpis = _getConnectionInterface().getConnectionParameterInfo(dispatchDatabaseName, p);
        }
        catch (ExpressException expressException)
        {
            throw new ExpressServerException(expressException);
        }
        catch (RemoteObjectClosedException r)
        {
            _closed();
            throw new ObjectClosedException(r.toString());
        }
        catch (NO_IMPLEMENT corbaException)
        {
            _closed();

            throw new ObjectClosedException(corbaException.toString());
        }

        return ConnectionParameterInfo._fromConnectionParameterInfoSequence(cpis);
    }

    /**
     * Retrieves the default Database of this Connection, obtaining it from
     * the Express Server on first use.
     *
     * @return The default Database.
     */

    public final Database getDefaultDatabase()
    {
        // Double-checked lazy init: the first check avoids taking the lock once the default
        // database exists, and the second check stops two threads from both creating it.
        if (_defaultDatabase == null)
        {
            synchronized (this)
            {
                if (_defaultDatabase == null)
                {
                    // The end event is written in the finally block, so the log always pairs the
                    // start event with an end event, even when the call fails.
                    final LogStartEvent logStartEvent = OlapiLog.createStartEvent(1, "Connection: getDefaultDatabase()");
                    try
                    {
                        DatabaseInterface databaseInterface;
                        try
                        {
                            OlapiLog.addMessage(logStartEvent);
                            databaseInterface = _getConnectionInterface().getDefaultDatabase();
                        }
                        catch (ExpressException expressException)
                        {
                            throw new ExpressServerException(expressException);
                        }
                        catch (RemoteObjectClosedException corbaException)
                        {
                            _closed();
                            throw new ObjectClosedException(corbaException.toString());
                        }
                        catch (NO_IMPLEMENT corbaException)
                        {
                            _closed();
                            throw new ObjectClosedException(corbaException.toString());
                        }

                        // The default database always uses the fixed name "Default". It is built
                        // only after the remote call succeeds, so a failure leaves the field null
                        // and the next call retries.
                        _defaultDatabase = new Database("Default", this, databaseInterface);
                    }
                    finally
                    {
                        OlapiLog.addMessage(OlapiLog.createEndEvent(logStartEvent));
                    }
                }
            }
        }

        return _defaultDatabase;
    }

    /**
     * Retrieves the product string of the Express Server.
     *
     * @return The product string of the server.
     *
     * @exception oracle.express.ObjectClosedException Indicates that the
     * connection to the Express Server has already been closed.
     *
     * @exception ExpressServerException Indicates that the Express Server is
     * reporting a severe exception that could not be resolved by this API.
     */

    public final String getEProduct()
        throws ObjectClosedException, ExpressServerException
    {
        // The server getters below all read the cached struct, so their values come from the first
        // successful fetch and are not refreshed later.
        return _getConnectionStruct().eProduct;
    }

    /**
     * Retrieves a descriptive string identifying the version of Express Server.
     *
     * @return A descriptive string identifying the Express Server version.
     *
     * @exception oracle.express.ObjectClosedException Indicates that the
     * connection to the Express Server has already been closed.
     *
     * @exception ExpressServerException Indicates that the Express Server is
     * reporting a severe exception that could not be resolved by this API.
     */

    public final String getERelease()
        throws ObjectClosedException, ExpressServerException
    {
        return _getConnectionStruct().eRelease;
    }

    /**
     * Retrieves versions information for all of the modules loaded by the
     * Express Server.
     *
     * @return The module version information from the Express Server.
     *
     * @exception oracle.express.ObjectClosedException Indicates that the
     * connection to the Express Server has already been closed.
     *
     * @exception ExpressServerException Indicates that the Express Server is
     * reporting a severe exception that could not be resolved by this API.
     */

    public final String getEVersions()
        throws ObjectClosedException, ExpressServerException
    {
        return _getConnectionStruct().eVersions;
    }

    /**
     * Retrieves the names of the groups to which the user has been granted
     * access.
     *
     * @return An array of group names.
     *
     * @exception oracle.express.ObjectClosedException Indicates that the
     * connection to the Express Server has already been closed.
     *
     * @exception ExpressServerException Indicates that the Express Server is
     * reporting a severe exception that could not be resolved by this API.
     */

    public final String[] getGroupNames()
        throws ObjectClosedException, ExpressServerException
    {
        return _getConnectionStruct().groupNames;
    }

    /**
     * Retrieves the host name of the Express Server.
     *
     * @return The host name of the Express Server that the user is connected to.
     *
     * @exception oracle.express.ObjectClosedException Indicates that the
     * connection to the Express Server has already been closed.
     *
     * @exception ExpressServerException Indicates that the Express Server is
     * reporting a severe exception that could not be resolved by this API.
     */

    public final String getHostName()
        throws ObjectClosedException, ExpressServerException
    {
        return _getConnectionStruct().hostName;
    }

    /**
     * Retrieves the locale for the Connection.
     *
     * @return The Locale which identifies this connection.
     */

    public final Locale getLocale()
    {
        return _locale;
    }

    /**
     * Retrieves version information for a specific Express Server module.
     *
     * @return The version information for the specified Express Server module.
     *
     * @exception oracle.express.ObjectClosedException Indicates that the
     * connection to the Express Server has already been closed.
     *
     * @exception ExpressServerException Indicates that the Express Server is
     * reporting a severe exception that could not be resolved by this API.
     */

    public final String getModuleEVersion(String module)
        throws ObjectClosedException, ExpressServerException
    {
        try
        {
            return _getConnectionInterface().getModuleEVersion(module);
        }
        catch (ExpressException expressException)
        {
            throw new ExpressServerException(expressException);
        }
        catch (RemoteObjectClosedException r)
        {
            _closed();
            throw new ObjectClosedException(r.toString());
        }
        catch (NO_IMPLEMENT corbaException)
        {
            _closed();

            throw new ObjectClosedException(corbaException.toString());
        }
    }

    /**
     * Retrieves the OS name and version that the Express Server is running on.
     *
     * @return The OS name and version.
     *
     * @exception oracle.express.ObjectClosedException Indicates that the
     * connection to the Express Server has already been closed.
     *
     * @exception ExpressServerException Indicates that the Express Server is
     * reporting a severe exception that could not be resolved by this API.
     */

    public final String getOSVersion()
        throws ObjectClosedException, ExpressServerException
    {
        return _getConnectionStruct().osVersion;
    }

    /**
     * Retrieves a read only view of the collection of Databases that are
     * currently open for this Connection.
     *
     * @return The open Databases for this Connection.
     */

    public final Set getOpenDatabases()
    {
        //
        // This collection is created lazily.
        //
        if (_unmodifiableOpenDatabases == null)
            _unmodifiableOpenDatabases = Collections.unmodifiableSet(_openDatabases);

        return _unmodifiableOpenDatabases;
    }

    /**
     * Retrieves the Server's processor type.
     *
     * @return The type of processors on which the Express Server is running.
     *
     * @exception oracle.express.ObjectClosedException Indicates that the
     * connection to the Express Server has already been closed.
     *
     * @exception ExpressServerException Indicates that the Express Server is
     * reporting a severe exception that could not be resolved by this API.
     */

    public final String getProcessorType()
        throws ObjectClosedException, ExpressServerException
    {
        return _getConnectionStruct().processorType;
    }

    /**
     * Retrieves the CORBA Stub for the Connection Interface.
     *
     * @return The CORBA stub of this Connection.
     *
     * @exception oracle.express.ObjectClosedException Indicates that the
     * connection to the Express Server has already been closed.
     */

    public final ConnectionInterface getRemoteStub()
        throws ObjectClosedException
    {
        // Gives direct access to the remote stub. Calls made on it skip this class's bookkeeping
        // for closed connections.
        return _getConnectionInterface();
    }

    /**
     * Retrieves the Express Server name advertised on the network.
     *
     * @return The name of the service advertised by this Express Server.
     *
     * @exception oracle.express.ObjectClosedException Indicates that the
     * connection to the Express Server has already been closed.
     *
     * @exception ExpressServerException Indicates that the Express Server is
     * reporting a severe exception that could not be resolved by this API.
     */

    public final String getServiceName()
        throws ObjectClosedException, ExpressServerException
    {
        return _getConnectionStruct().serviceName;
    }

    /**
     * Retrieves the name of the hardware system on which the Express Server
     * is running.
     *
     * @return The hardware system on which the Express Server is running.
     *
     * @exception oracle.express.ObjectClosedException Indicates that the
     * connection to the Express Server has already been closed.
     *
     * @exception ExpressServerException Indicates that the Express Server is
     * reporting a severe exception that could not be resolved by this API.
     */

    public final String getSystem()
        throws ObjectClosedException, ExpressServerException
    {
        return _getConnectionStruct().system;
    }

    /**
     * Retrieves the Client user's ID.
     *
     * @return The user's ID.
     *
     * @exception oracle.express.ObjectClosedException Indicates that the
     * connection to the Express Server has already been closed.
     *
     * @exception ExpressServerException Indicates that the Express Server is
     * reporting a severe exception that could not be resolved by this API.
     */

    public final String getUserID()
        throws ObjectClosedException, ExpressServerException
    {
        return _getConnectionStruct().userID;
    }

    /**
     * Indicates whether this session has been shared.
     *
     * @return True if the session has been shared.
     *
     * @exception oracle.express.ObjectClosedException Indicates that the
     * connection to the Express Server has already been closed.
     */

    public final boolean hasBeenShared()
        throws ObjectClosedException
    {
        // The ExpressException branch is unchecked here because ExpressServerException is not
        // declared by this method's signature.
        try
        {
            return _getConnectionInterface().hasBeenShared();
        }
        catch (ExpressException expressException)
        {
            throw new ExpressServerException(expressException);
        }
        catch (RemoteObjectClosedException r)
        {
            _closed();
            throw new ObjectClosedException(r.toString());
        }
        catch (NO_IMPLEMENT corbaException)
        {
            _closed();
            throw new ObjectClosedException(corbaException.toString());
        }
    }

    /**
     * Shows if this Connection is open or not.
     *
     * @return boolean whether the session is open.
     */

    public final boolean isOpen()
    {
        return _open;
    }

    /**
     * Indicated whether sharing this connection is allowed.
     *
     * @return True if the session has been marked so sharing is allowed. False otherwise.
     *
     * @exception oracle.express.ObjectClosedException Indicates that the
     * connection to the Express Server has already been closed.
     *
     * @exception ExpressServerException Indicates that the Express Server is
     * reporting a severe exception that could not be resolved by this API.
     */

    public final boolean isSharingAllowed()
        throws ObjectClosedException, ExpressServerException
    {
        return _getConnectionStruct().sharingAllowed;
    }

    /**
     * Opens a Database.
     *
     * @param databaseName The name of the Database to open.
     *
     * @param databaseConnectProperties The properties the Client user knows or
     * has prompted for to connect to the Database
     *
     * @return The newly opened Database for this Connection.
     *
     * @exception AlreadyOpenException Indicates the database
     * with the specified name has already been opened for this Connection.
     *
     * @exception oracle.express.ObjectClosedException Indicates that the
     * Connection object has already been closed.
     *
     * @exception ExpressServerException Indicates that the Express Server is
     * reporting a severe exception that could not be resolved by this API.
     */

    public final Database openDatabase(String databaseName, Properties databaseConnectProperties)
        throws AlreadyOpenException, ObjectClosedException, ExpressServerException
    {
        // Logging starts before the lock is taken, so the logged time includes any wait for
        // another openDatabase call.
        final LogStartEvent logStartEvent = OlapiLog.createStartEvent(1,
                                                                      "Connection: OpenDatabase(" + databaseName + ")");
        OlapiLog.addMessage(logStartEvent);
        try
        {
            // Holding the name set's lock across the check and the remote open stops two threads
            // from opening the same name at once. _databaseOpened adds the name, presumably from
            // inside the Database constructor, on this same thread, which already holds the lock.
            synchronized (_openDatabaseNames)
            {
                // Names are compared exactly, so "Sales" and "sales" count as different databases.
                if (_openDatabaseNames.contains(databaseName))
                    throw new AlreadyOpenException();

                PropertyStruct[] p = ConnectionParameterInfo._propertiesToPropertySequence(databaseConnectProperties);
                DatabaseInterface databaseInterface = null;

                try
                {
                    databaseInterface = _getConnectionInterface().openDatabase(databaseName, p);
                }
                catch (ExpressException expressException)
                {
                    throw new ExpressServerException(expressException);
                }
                catch (RemoteObjectClosedException r)
                {
                    _closed();
                    throw new ObjectClosedException(r.toString());
                }
                catch (RemoteAuthenticationException remoteAuthenticationException)
                {
                    //
                    // Authentication failures are reported to the caller.
                    //
                    throw new SecurityException(remoteAuthenticationException.toString());
                }
                catch (RemoteTaskInterruptedException r)
                {
                    throw new TaskInterruptedException(r.toString());
                }
                catch (NO_IMPLEMENT corbaException)
                {
                    _closed();
                    throw new ObjectClosedException(corbaException.toString());
                }

                // The new Database is expected to register itself through _databaseOpened; this
                // method never adds it to the sets.
                return new Database(databaseName, this, databaseInterface);
            }
        }
        finally
        {
            OlapiLog.addMessage(OlapiLog.createEndEvent(logStartEvent));
        }
    }

    /**
     * Marks the session so that sharing it is allowed.
     *
     * @return The value returned by the Express Server for the shared session.
     * @exception oracle.express.ObjectClosedException Indicates that the Express Server is no longer connected.
     */

    public final int shareSession()
        throws ObjectClosedException
    {
        try
        {
            // The cached flag is set before the remote call. If that call fails,
            // isSharingAllowed() already reports true.
            _getConnectionStruct().sharingAllowed = true;
            return _getConnectionInterface().shareSession();
        }
        catch (ExpressException expressException)
        {
            throw new ExpressServerException(expressException);
        }
        catch (RemoteObjectClosedException r)
        {
            _closed();
            throw new ObjectClosedException(r.toString());
        }
        catch (NO_IMPLEMENT corbaException)
        {
            _closed();

            throw new ObjectClosedException(corbaException.toString());
        }
    }
}

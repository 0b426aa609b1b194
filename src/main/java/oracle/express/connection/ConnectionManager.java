package oracle.express.connection;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import java.applet.Applet;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.Properties;

import oracle.express.ExpressServerException;
import oracle.express.ObjectClosedException;
import oracle.express.TaskInterruptedException;
import oracle.express.idl.ExpressConnectionModule.ConnectionInterface;
import oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct;
import oracle.express.idl.ExpressConnectionModule.ConnectionParameterTypeEnum;
import oracle.express.idl.ExpressConnectionModule.PropertyStruct;
import oracle.express.idl.ExpressConnectionModule.RemoteAPIVersionMismatchException;
import oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationException;
import oracle.express.idl.ExpressConnectionModule.ServerInterface;
import oracle.express.idl.ExpressConnectionModule.VersionInfoStruct;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;
import oracle.olapi.ArraySet;
import oracle.olapi.log.LogStartEvent;
import oracle.olapi.log.OlapiLog;

import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.ORB;

/**
 * Creates Connections to Express Servers and keeps track of the open ones.
 */
public final class ConnectionManager
{
    /**
     * Shared instance created by init(); the Applet variant builds separate managers that are
     * never stored here.
     */
    private static ConnectionManager _singleton;
    private ORB _orb;
    private Set _openConnections;
    private Set _unmodifiableOpenConnections;

    private ConnectionManager(ORB orb)
    {
        _orb = orb;
        // Changed only through _connectionOpened and _connectionClosed, which Connection calls.
        _openConnections = new ArraySet();
    }

    /**
     * Returns the same stub once it passes the checks. A null stub, an unreachable server, or a
     * version outside 9.x with minor version 2 or higher fails; for example 9.1 and 10.0 are
     * rejected.
     */
    private ServerInterface _checkVersion(ServerInterface serverInterface)
        throws ConnectionFailureException
    {
        if (serverInterface == null)
            throw new InvalidRemoteStubConnectionFailureException();

        //
        // Only servers of version 9.2 or later within major version 9 are
        // accepted.
        //

        VersionInfoStruct versionInfoStruct = null;

        try
        {
            versionInfoStruct = serverInterface.getVersionInfo();
        }
        catch (ExpressException expressException)
        {
            throw new ExpressServerException(expressException);
        }
        catch (NO_IMPLEMENT corbaException)
        {
            throw new ObjectClosedException(corbaException.toString());
        }

        // Checking the major version for equality means a newer major version is refused, even
        // though its minor number would pass.
        if (versionInfoStruct.majorVersion != 9 || versionInfoStruct.minorVersion < 2)
            throw new InvalidVersionConnectionFailureException();

        return serverInterface;
    }

    final void _connectionClosed(Connection connection)
    {
        // Closing a connection that is no longer in the set does nothing.
        _openConnections.remove(connection);

        //
        // If the last Connection has just been closed then destroy the trace
        // logger.
        //
        if(_openConnections.isEmpty())
            OlapiLog.destroy();
    }

    final void _connectionOpened(Connection connection)
    {
        _openConnections.add(connection);
    }

    private static String _getHostName()
        throws ConnectionFailureException
    {
        try
        {
            return InetAddress.getLocalHost().getHostName();
        }
        catch (UnknownHostException unknownHostException)
        {
            throw new LocalHostConnectionFailureException();
        }
    }

    private ORB _getORB()
    {
        return _orb;
    }

    /**
     * Opens up a connection to an Express Server, using the default locale.
     *
     * @param serverInterface The Server Interface of the Express Server.
     * @param connectProperties The needed parameters to get to the Express Server.
     *
     * @return Connection to the Express Server.
     *
     * @exception ConnectionFailureException Indicates that the connection could not be made.
     * @exception oracle.express.ObjectClosedException Indicates that the Express Server is no longer connected.
     * @exception ExpressServerException Indicates that the Express Server has reported an internal failure that cannot be resolved by the API.
     */
    public Connection connect(ServerInterface serverInterface, Properties connectProperties)
        throws ConnectionFailureException, ExpressServerException, ObjectClosedException
    {
        return connect(serverInterface, connectProperties, Locale.getDefault());
    }

    /**
     * Opens up a connection to an Express Server, using a specified locale.
     *
     * @param serverInterface The Server Interface of the Express Server.
     * @param connectProperties The needed parameters to get to the Express Server. This parameter cannot be null.
     * @param locale The Locale to use while interacting with this Server.
     *
     * @return Connection to the Express Server.
     *
     * @exception ConnectionFailureException Indicates that the connection could not be made.
     * @exception oracle.express.ObjectClosedException Indicates that the Express Server is no longer connected.
     * @exception ExpressServerException Indicates that the Express Server has reported an internal failure that cannot be resolved by the API.
     */
    public Connection connect(ServerInterface serverInterface,
                              Properties connectProperties,
                              Locale locale)
        throws ConnectionFailureException, ExpressServerException, ObjectClosedException
    {
        //
        // Initialize the log.
        //
        OlapiLog.init();

        // This event is logged before the server is contacted, so it appears even when the
        // connection later fails.
        OlapiLog.createEvent(1, "ConnectionManager: Connection made [Thread=" + Thread.currentThread().getName()+"]");

        final LogStartEvent logStartEvent = OlapiLog.createStartEvent(1, "ConnectionManager: connect()");
        OlapiLog.addMessage(logStartEvent);

        try
        {
            // A null or wrong-version server fails here, before the caller's properties are
            // changed.
            serverInterface = _checkVersion(serverInterface);
            // force version connection parameter
            connectProperties.put(ConnectionParameterTypeEnum.VERSION.toString(), getClientVersion( serverInterface ) );
            // Converted before the loop below, so the password rewrite in the loop does not affect
            // what is sent to the server.
            PropertyStruct[] p = ConnectionParameterInfo._propertiesToPropertySequence(connectProperties);

            ConnectionParameterInfoStruct[] getParamStruct;
            try
            {
                serverInterface.getServerStruct();
                // The parameter list is asked for with no known properties, so it covers every
                // parameter the server may want.
                getParamStruct = serverInterface.getConnectionParameterInfo(new PropertyStruct[0]);
            }
            catch (ExpressException expressException)
            {
                throw new ExpressServerException(expressException);
            }
            catch (NO_IMPLEMENT corbaException)
            {
                throw new ObjectClosedException(corbaException.toString());
            }
            for(int i = 0; i < getParamStruct.length; i++)
            {
                if(getParamStruct[i].type == ConnectionParameterTypeEnum.USERID)
                {
                    connectProperties.getProperty(getParamStruct[i].name);
                }
                else if(getParamStruct[i].type == ConnectionParameterTypeEnum.PASSWORD)
                {
                    connectProperties.getProperty(getParamStruct[i].name);
                    // Overwrite the password in the caller's properties with the parameter name.
                    connectProperties.put(getParamStruct[i].name, getParamStruct[i].name);
                }
            }

            ConnectionInterface connectionInterface = null;
            // Stays null, so both connect and respond are always given a null connection type.
            String connectionType = null;

            try
            {
                connectionInterface = serverInterface.connect(_getHostName(),
                                                              locale.getLanguage(),
                                                              locale.getCountry(),
                                                              locale.getVariant(),
                                                              p, 
                                                              connectionType);
            }
            catch (ExpressException expressException)
            {
                throw new ExpressServerException(expressException);
            }
            catch (RemoteAPIVersionMismatchException remoteAPIVersionMismatchException)
            {
                throw new InvalidVersionConnectionFailureException();
            }
            catch (RemoteAuthenticationException remoteAuthenticationException)
            {
                //
                // Authentication failures are reported to the caller.
                //
                throw new SecurityException(remoteAuthenticationException.toString());
            }
            catch(RemoteTaskInterruptedException r)
            {
                throw new TaskInterruptedException(r.toString());
            }
            catch (NO_IMPLEMENT corbaException)
            {
                throw new ObjectClosedException(corbaException.toString());
            }

            try
            {
                // Any exception not caught above is printed and reported to the caller, so no
                // Connection is returned after an unexpected failure in respond.
                connectionInterface.respond(connectionType);
            }
            catch (ExpressException expressException)
            {
                throw new ExpressServerException(expressException);
            }
            catch (RemoteAuthenticationException remoteAuthenticationException)
            {
                //
                // Authentication failures are reported to the caller.
                //
                throw new SecurityException(remoteAuthenticationException.toString());
            }
            catch(RemoteTaskInterruptedException r)
            {
                throw new TaskInterruptedException(r.toString());
            }
            catch (NO_IMPLEMENT corbaException)
            {
                throw new ObjectClosedException(corbaException.toString());
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
                throw new RuntimeException(ex.toString());
            }

            // The Connection constructor registers itself with this manager, so the new connection
            // appears in getOpenConnections().
            return new Connection(this, connectionInterface, locale);
        }
        finally
        {
            OlapiLog.addMessage(OlapiLog.createEndEvent(logStartEvent));
        }
    }

    /**
     * Always gives "9.2", the lowest version _checkVersion accepts; serverInterface is not used.
     */
    protected String getClientVersion ( ServerInterface serverInterface ) {
        return new StringBuffer ( String.valueOf ( 9 ) ).append ( "." ).append ( 2 ).toString ( ) ;
    }

    /**
     * Retrieves the parameters that a Client needs to supply to connect to
     * the Express Server.
     *
     * @param serverInterface The Server Interface of the Express Server.
     * @param connectProperties The parameters the Client already knows.
     *
     * @return List of connection parameters required by a client.
     *
     * @exception ConnectionFailureException Indicates that the server could not be used.
     * @exception oracle.express.ObjectClosedException Indicates that the Express Server is no longer connected.
     * @exception ExpressServerException Indicates that the Express Server has reported an internal failure that cannot be resolved by the API.
     */
    public List getConnectionParameterInfo(ServerInterface serverInterface,
                                           Properties connectProperties)
        throws ConnectionFailureException, ExpressServerException, ObjectClosedException
    {
        serverInterface = _checkVersion(serverInterface);
        PropertyStruct[] p = ConnectionParameterInfo._propertiesToPropertySequence(connectProperties);
        ConnectionParameterInfoStruct[] cpis = null;

        try
        {
            cpis = serverInterface.getConnectionParameterInfo(p);
        }
        catch (ExpressException expressException)
        {
            throw new ExpressServerException(expressException);
        }
        catch (NO_IMPLEMENT corbaException)
        {
            throw new ObjectClosedException(corbaException.toString());
        }

        return ConnectionParameterInfo._fromConnectionParameterInfoSequence(cpis);
    }

    /**
     * Gets a set of the open connections for this Connection Manager
     *
     * @return Open Connections.
     */

    public Set getOpenConnections()
    {
        //
        // This collection is created lazily.
        //
        if (_unmodifiableOpenConnections == null)
            _unmodifiableOpenConnections = Collections.unmodifiableSet(_openConnections);

        return _unmodifiableOpenConnections;
    }

    /**
     * Returns the shared Connection Manager, creating it on first use.
     *
     * @return The shared Connection Manager.
     */
    public static ConnectionManager init()
    {
        // Double-checked creation of the single instance. The field is not volatile, so only the
        // locked check is certain to see a completed instance.
        if (_singleton == null)
        {
            synchronized(ConnectionManager.class)
            {
                if (_singleton == null)
                    _singleton = new ConnectionManager(ORB.init());
            }
        }

        return _singleton;
    }

    /**
     * Creates a new Connection Manager whose ORB is initialized for the given Applet.
     *
     * @param app The Applet to initialize the ORB for.
     *
     * @return A new Connection Manager.
     */

    public static ConnectionManager init(Applet app)
    {
        // Each call creates a new ORB and manager; init() does not return this manager.
        return new ConnectionManager(ORB.init(app, null)); 
    }
}

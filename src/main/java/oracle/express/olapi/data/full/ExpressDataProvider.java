package oracle.express.olapi.data.full;

import java.util.ArrayList;
import java.util.List;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Locale;
import java.util.Properties;

import oracle.express.ExpressServerException;
import oracle.express.ObjectClosedException;
import oracle.express.TaskInterruptedException;
import oracle.express.connection.ConnectionParameterInfo;
import oracle.express.connection.InvalidVersionConnectionFailureException;
import oracle.express.idl.ExpressConnectionModule.ConnectionInterface;
import oracle.express.idl.ExpressConnectionModule.ConnectionParameterTypeEnum;
import oracle.express.idl.ExpressConnectionModule.PropertyStruct;
import oracle.express.idl.ExpressConnectionModule.RemoteAPIVersionMismatchException;
import oracle.express.idl.ExpressConnectionModule.RemoteAuthenticationException;
import oracle.express.idl.ExpressConnectionModule.ServerInterface;
import oracle.express.idl.ExpressConnectionModule.ServerInterfaceStub;
import oracle.express.idl.ExpressConnectionModule.VersionInfoStruct;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;
import oracle.express.idl.ExpressOlapiDataSourceModule.DataProviderInterface;
import oracle.express.idl.ExpressOlapiDataSourceModule.DataProviderInterfaceHelper;
import oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionManagerInterface;
import oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion;
import oracle.express.idl.ExpressOlapiDataSourceModule.UnmatchedInputsException;
import oracle.express.idl.util.TypeMapHelper;
import oracle.express.mdm.MdmMetadataProvider;
import oracle.express.mdm.UnsupportedDatabaseException;
import oracle.express.olapi.replay.ExceptionDefinitionWriter;
import oracle.jdbc.OracleConnection;
import oracle.olapi.data.cursor.SourceType;
import oracle.olapi.data.source.CursorManagerSpecification;
import oracle.olapi.data.source.CursorManagerSpecificationExpiredException;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.DataProviderMismatchException;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.SpecifiedCursorManager;
import oracle.olapi.log.LogStartEvent;
import oracle.olapi.log.OlapiLog;
import oracle.olapi.metadata.MetadataProvider;
import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.TransactionProvider;
import oracle.olapi.transaction.TransactionalObjectInvalidException;

/**
 * ExpressDataProvider is the implementation of DataProvider which provides 
 * the functionality to interface with a remote Express server.
 * 
 */
public class ExpressDataProvider
  extends DataProvider
{
  private DataProviderInterface _dataProviderInterface;
  private List _openDefinitionManagers;
  private ExceptionDefinitionWriter exceptionWriter = null;
  private OracleConnection _jdbc_connection;
  private Properties _props;
  private ConnectionInterface _connectionInterface;
  /**
   * Static, so one server interface is shared by every ExpressDataProvider in the JVM; the first
   * initialize() creates it and close() on any instance clears it for all.
   */
  static ServerInterface _serverInterface = null;

  /**
   * The constructor for the ExpressDataProvider class.
   * @param connection a JDBC <CODE>OracleConnection</CODE> object
   * @param transactionProvider the <CODE>TransactionProvider</CODE> for the
   * <CODE>ExpressDataProvider</CODE>.
   */
  public ExpressDataProvider(
    OracleConnection connection,
    TransactionProvider transactionProvider)
  {
    super(transactionProvider, new ExpressFundamentalIdProvider());
    _jdbc_connection = connection;
    // Tracks definition managers registered through _definitionManagerOpened and removed through
    // _definitionManagerClosed.
    _openDefinitionManagers = new ArrayList();
    _props = new Properties();
  }

  /**
   * The constructor for the ExpressDataProvider class.
   * @param connection a JDBC <CODE>OracleConnection</CODE> object
   * @param transactionProvider the <CODE>TransactionProvider</CODE> for the 
   * <CODE>ExpressDataProvider</CODE>.
   * @param params <CODE>Properties</CODE> for the session.
   */
  public ExpressDataProvider(
      OracleConnection connection,
    TransactionProvider transactionProvider,
    Properties params)
  {
    super(transactionProvider, new ExpressFundamentalIdProvider());
    _jdbc_connection = connection;
    _openDefinitionManagers = new ArrayList();
    // The caller's Properties object is used directly, so connect() adds the version entry to it.
    _props = params;
  }

  private void _checkVersion()
    throws InvalidVersionConnectionFailureException
  {
    ExpressException ex = null;
    VersionInfoStruct versionInfo = null;
    try {
      // Requires initialize() to have set the shared server interface first; otherwise this
      // dereferences null.
      versionInfo = _serverInterface.getVersionInfo();
    } catch(ExpressException e) {
      ex = e;
      throw new ExpressServerException(ex);
    }

    // Only server version 9.2 or a later 9.x release is accepted
    int requiredMajor = 9;
    int minMinor = 2;
    // The major version must be exactly 9 and the minor at least 2, so 9.2 and 9.5 pass while 9.1
    // and 10.0 are rejected.
    if (versionInfo.majorVersion != requiredMajor || versionInfo.minorVersion < minMinor)
    {
      throw new InvalidVersionConnectionFailureException();
    }
  }

  final DefinitionManagerInterface _createDefinitionManagerInterface(DefinitionUnion[] union, short[] unionsToSources, SourceType[] sourceTypes)
  {
    LogStartEvent start = OlapiLog.createStartEvent(1,
      "ExpressDataProvider: _createDefinitionManagerInterface(" + union.length + " elements)");
    ExpressException ex = null;
    UnmatchedInputsException ex2 = null;
    RemoteObjectClosedException roce = null;
    RemoteTaskInterruptedException rtie = null;
    
    try
    {
      OlapiLog.addMessage(start);
      return _getDataProviderInterface().createDefinitionManager(union, unionsToSources, SourceType.getTypeIdentifiers(sourceTypes));
    } catch(ExpressException e)
    {
      ex = e;
      throw new ExpressServerException(ex);
    } catch(UnmatchedInputsException e)
    {      
      ex2 = e;
      // The server's unmatched ids are copied into a list for the client-side
      // UnmatchedInputsException.
      final List unmatchedIds = new ArrayList();
      for (int i=0;i<ex2.ids.length;++i)
      {
        unmatchedIds.add(ex2.ids[i]);
      }
      throw new oracle.olapi.data.source.UnmatchedInputsException(unmatchedIds);
    } catch(RemoteObjectClosedException e)
    {
      roce = e;
      throw new ObjectClosedException(roce.toString());
    } catch(RemoteTaskInterruptedException e)
    {
      rtie = e;
      throw new TaskInterruptedException(rtie.toString());
    } finally
    {
     // The end event is logged whether the call returns or throws, pairing it with the start event
     // above.
     OlapiLog.addMessage(OlapiLog.createEndEvent(start));
    }
  }

  final void _definitionManagerClosed(DefinitionManager definitionManager)
  {
    _openDefinitionManagers.remove(definitionManager);
  }

  final void _definitionManagerOpened(DefinitionManager definitionManager)
  {
    _openDefinitionManagers.add(definitionManager);
  }

  private DataProviderInterface _getDataProviderInterface()
    throws ObjectClosedException
  {
    // Openness is judged only by the JDBC connection, so a closed provider whose connection is
    // still open passes this check.
    if (!isOpen())
    {
      throw new ObjectClosedException();
    }

    // The narrowed interface is cached on first use; it is derived from _connectionInterface, so
    // that must already be set by connect().
    if (_dataProviderInterface == null)
    {
      _dataProviderInterface = DataProviderInterfaceHelper.narrow(_connectionInterface);
    }
    return _dataProviderInterface;
  }

  private static String _getHostName()
    throws UnknownHostException
  {
    return java.net.InetAddress.getLocalHost().getHostName();
  }

  /** 
   * Closes the data provider. This method closes the connection to the
   * server and releases the server interface and the reference to the
   * JDBC connection.
   */
  public void close()
  {
    // If the server close throws ExpressException, the exception is swallowed and the remaining
    // fields are not cleared, so the provider still reports itself open.
    try
    {
      _connectionInterface.close();
      _connectionInterface = null;
      // Clearing the shared static field forces the next initialize() on any instance to run the
      // bootstrap procedure again.
      _serverInterface = null;
      _jdbc_connection = null;
    } catch(ExpressException e) {}
  }

  private void connect()
  {
    OlapiLog.init();
    OlapiLog.createEvent(1, "ExpressDataProvider: Connection made [Thread=" + Thread.currentThread().getName() + "]");
    LogStartEvent start = OlapiLog.createStartEvent(1, "ExpressDataProvider: connect()");
    OlapiLog.addMessage(start);

    Locale locale = Locale.getDefault();
    try
    {
      // The version is checked before connecting so an unsupported server is rejected before any
      // session properties are sent.
      _checkVersion();
      // The client version written into the session properties is always "9.2", matching the
      // minimum accepted server version.
      _props.put(ConnectionParameterTypeEnum.VERSION.toString(), getClientVersion());
      PropertyStruct[] propertySequence = ConnectionParameterInfo._propertiesToPropertySequence(_props);

      ExpressException ex = null;
      String challenge = null;
      RemoteAuthenticationException rae = null;
      RemoteTaskInterruptedException rtie = null;
      try
      {
        // The challenge passed here is always null, and the same null is later passed to
        // respond().
        _connectionInterface = _serverInterface.connect(_getHostName(), locale.getLanguage(),
          locale.getCountry(), locale.getVariant(), propertySequence, challenge);
      } catch(ExpressException e)
      {
        ex = e;
        throw new ExpressServerException(ex);
      } catch(UnknownHostException e)
      {
        throw new RuntimeException(e.toString());
      } catch(RemoteAPIVersionMismatchException e)
      {
        throw new InvalidVersionConnectionFailureException();
      } catch(RemoteAuthenticationException e)
      {
        rae = e;
        throw new SecurityException(rae.toString());
      } catch(RemoteTaskInterruptedException e)
      {
        // Task interrupted
        rtie = e;
        throw new TaskInterruptedException(rtie.toString());
      }

      try
      {
        _connectionInterface.respond(challenge);
      } catch(ExpressException e)
      {
        ex = e;
        throw new ExpressServerException(ex);
      } catch(RemoteAuthenticationException e)
      {
        rae = e;
        throw new SecurityException(rae.toString());
      } catch(RemoteTaskInterruptedException e)
      {
        rtie = e;
        throw new TaskInterruptedException(rtie.toString());
      } catch (Exception e)
      {
        e.printStackTrace();
      }
    } catch(InvalidVersionConnectionFailureException e) {
      throw new RuntimeException(e.toString());
    }
    finally
    {
      OlapiLog.addMessage(OlapiLog.createEndEvent(start));
    }
  }

  public final SpecifiedCursorManager createCursorManager(
    CursorManagerSpecification specification,
    Source[] sources)
    throws CursorManagerSpecificationExpiredException, DataProviderMismatchException, ExpressServerException, ObjectClosedException, TransactionalObjectInvalidException
  {
    Source source = specification.getRootCursorSpecification().getSource();
    try {    
      // Only sources created by this provider may be used; the root cursor specification's source
      // decides.
      if (source.getDataProvider() != this)
      {
        throw new DataProviderMismatchException();
      } 
      final Transaction transaction = specification.getTransaction();
      // The specification must belong to the transaction currently used for data reads; a
      // specification from another transaction is rejected.
      if (!transaction.equals(getTransactionProvider().getCurrentTransactionForDataRead()))
      {
        throw new TransactionalObjectInvalidException();
      }
      return new DefinitionManager(source, transaction, this, sources).createCursorManager(specification);    
    } catch (RuntimeException r) {
      // Runtime failures are reported with their source to the exception definition writer, then
      // rethrown unchanged.
      ExceptionDefinitionWriter.dispatch(source, r);
      throw r;
    }
  }

  private String getClientVersion()
  {
    return ((new Integer(9)) + "." + (new Integer(2)));
  }

  /**
   * This method exposes the JDBC <CODE>OracleConnection</CODE> object
   * associated with the <CODE>DataProvider</CODE>.
   * Care should be taken when directly using the <CODE>OracleConnection</CODE>,
   * since the <CODE>ExpressDataProvider</CODE> and other objects are tied to
   * the underlying <CODE>OracleConnection</CODE>.
   * @return the JDBC <CODE>OracleConnection</CODE> object
   */
  public OracleConnection getConnection()
  {
    return _jdbc_connection;
  }

  /**
   * Returns the <CODE>ConnectionInterface</CODE> of the server connection.
   */
  public ConnectionInterface getConnectionInterface()
  {
    return _connectionInterface;
  }

  public MetadataProvider getDefaultMetadataProvider()
    throws UnsupportedDatabaseException
  {
    return new MdmMetadataProvider(this);
  }

  /**
   * Returns the <CODE>ExceptionDefinitionWriter</CODE> installed with 
   * <CODE>setExceptionDefinitionWriter</CODE>, or, if there was no such installation,
   * the default instance held by <CODE>ExceptionDefinitionWriter</CODE>.<P>
   * See the <CODE>ExceptionDefinitionWriter</CODE> class for more information.
   * @return the installed <CODE>ExceptionDefinitionWriter</CODE>, or the default
   * <CODE>ExceptionDefinitionWriter</CODE> if no value has been installed
   */
  public synchronized ExceptionDefinitionWriter getExceptionDefinitionWriter()
  {
    // The writer installed on this instance takes precedence; with none installed the shared
    // default is used.
    return this.exceptionWriter != null ? this.exceptionWriter : ExceptionDefinitionWriter.getDefaultInstance();	
  }

  /**
   * Initializes the <CODE>ExpressDataProvider</CODE> for use. This method 
   * registers the type mapping for the underlying connection, bootstraps the
   * shared server interface if it does not exist yet, and connects to the
   * Express Server. 
   * @throws SQLException if the bootstrap procedure fails
   */
  public void initialize()
    throws SQLException
  {
    // The type map is set on every call, even when the shared server interface already exists.
    TypeMapHelper.setTypeMap(_jdbc_connection);

    // The server interface is shared and created only once
    if (_serverInterface == null)
    {
      try 
      { 
        // The bootstrap call returns a handle in parameter 1 and a file name in parameter 2; a
        // zero handle or a null name means the server library could not be loaded.
        CallableStatement cs = ((Connection)_jdbc_connection).prepareCall("{ ? = call OlapiBootstrap(?) }");
        cs.registerOutParameter(1,Types.BIGINT);
        cs.registerOutParameter(2,Types.CHAR);
        cs.execute();
        long olapi_bootstrap = cs.getLong(1);
        String oorb_file = cs.getString(2);
        // Any exception raised in this block is cast to SQLException and rethrown, so a non-SQL
        // failure here surfaces as a ClassCastException instead.
        if (olapi_bootstrap == 0 || oorb_file == null)
        {
          throw new SQLException("Could not load libolapapi9.so");
        }
        // The statement is closed only after the stub is built; if the check above throws, the
        // statement is left open.
        _serverInterface = new ServerInterfaceStub(_jdbc_connection, olapi_bootstrap, oorb_file);      
        cs.close();
      } catch(Exception e2) { 
        System.err.println("Exception occurred when calling OlapiBootstrap procedure");
        throw ((SQLException)e2);
      }
    }
    connect();
  }

  /**
   * Indicates whether or not the <CODE>ExpressDataProvider</CODE> is open
   * @return a boolean indicating whether or not the 
   * <CODE>ExpressDataProvider</CODE> is open
   */
  public final boolean isOpen()
  {
    boolean isOpen = false;
    try
    {
      // After close() the connection reference is null, so the provider reports closed even though
      // the JDBC connection itself is not closed here.
      if (_jdbc_connection != null)
      {
        // If the state cannot be queried, the provider is treated as closed.
        isOpen = !((Connection)_jdbc_connection).isClosed();
      }
    }
    catch (SQLException e)
    {
      // We're not in a valid open state since we can't query the state
    }

    return isOpen;
  }

  /**	
   * Sets the exception definition writer for this data provider. If an
   * <CODE>ExceptionDefinitionWriter</CODE> is installed with this method, it is
   * returned by <CODE>getExceptionDefinitionWriter</CODE> instead of the default instance.<P>
   * See the <CODE>ExceptionDefinitionWriter</CODE> class for more information.
   */
  public synchronized void setExceptionDefinitionWriter(ExceptionDefinitionWriter exceptionWriter)
  {
    this.exceptionWriter = exceptionWriter;  
  }
}

// Stand-in for the database server and its driver connection (tests and examples only): see below.
package standin;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoSequenceHelper;
import oracle.express.idl.ExpressConnectionModule.ConnectionParameterInfoStruct;
import oracle.express.idl.ExpressConnectionModule.ConnectionParameterTypeEnum;
import oracle.express.idl.ExpressConnectionModule.ConnectionStruct;
import oracle.express.idl.ExpressConnectionModule.ConnectionStructHelper;
import oracle.express.idl.ExpressConnectionModule.PropertySequenceHelper;
import oracle.express.idl.ExpressConnectionModule.PropertyStruct;
import oracle.express.idl.ExpressConnectionModule.RemoteAPIVersionMismatchException;
import oracle.express.idl.ExpressConnectionModule.RemoteAPIVersionMismatchExceptionHelper;
import oracle.express.idl.ExpressConnectionModule.ServerStruct;
import oracle.express.idl.ExpressConnectionModule.ServerStructHelper;
import oracle.express.idl.ExpressConnectionModule.VersionInfoStruct;
import oracle.express.idl.ExpressConnectionModule.VersionInfoStructHelper;
import oracle.express.idl.ExpressMdmModule.MetadataPropertyBagSequenceHelper;
import oracle.express.idl.ExpressMdmModule.MetadataPropertyBagUnion;
import oracle.express.idl.ExpressModule.DomainEnum;
import oracle.express.idl.ExpressModule.ErrorClassEnum;
import oracle.express.idl.ExpressModule.ErrorDescriptionStruct;
import oracle.express.idl.ExpressModule.ErrorTypeEnum;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.ExpressExceptionHelper;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedExceptionHelper;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedExceptionHelper;
import oracle.express.idl.ExpressModule.WstringSequenceHelper;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStructHelper;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierSequenceHelper;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnionSequenceHelper;
import oracle.express.idl.ExpressOlapiDataCursorModule.InvalidIndexSpecificationException;
import oracle.express.idl.ExpressOlapiDataCursorModule.InvalidIndexSpecificationExceptionHelper;
import oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededException;
import oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededExceptionHelper;
import oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionSequenceHelper;
import oracle.express.idl.ExpressOlapiDataSourceModule.UnmatchedInputsException;
import oracle.express.idl.ExpressOlapiDataSourceModule.UnmatchedInputsExceptionHelper;
import oracle.express.idl.ExpressOlapiModule.LongLongSequenceHelper;
import oracle.express.idl.ExpressOlapiModule.LongSequenceHelper;
import oracle.express.idl.ExpressOlapiModule.ShortSequenceHelper;
import oracle.express.idl.sqlcommon.SQLCursorSpecifierSequence;
import oracle.express.idl.sqlcommon.SQLCursorValueUnionSequence;
import oracle.express.idl.sqlcommon.SQLDefinitionSequence;
import oracle.express.idl.sqlcommon.SQLLongLongSequence;
import oracle.express.idl.sqlcommon.SQLLongSequence;
import oracle.express.idl.sqlcommon.SQLPropertySequence;
import oracle.express.idl.sqlcommon.SQLShortSequence;
import oracle.express.idl.sqlcommon.SQLWstringSeq;
import oracle.jdbc.OracleConnection;

/**
 * Stand-in database for tests and examples. connect() gives a JDBC connection (a proxy of the
 * driver's connection and statement types, with code only for the members the library calls)
 * whose calls run the library's stored procedures on an in-memory server. The server keeps its
 * remote objects by pointer and answers from the model in model.xml and from what the client sends;
 * no network is used. Errors go back in the exception out parameter, as the client reads them.
 */
public final class StandinDatabase
{
  // error domains
  static final int ECM = DomainEnum._ECM;
  static final int DEF = DomainEnum._DEF;
  static final int CUR = DomainEnum._CUR;
  static final int SPL = DomainEnum._SPL;

  private static final Pattern _CALL = Pattern.compile("\\{\\s*(\\?\\s*=\\s*)?call\\s+([\\w.]+)\\s*\\(.*\\)\\s*\\}");
  private static StandinDatabase _default;

  final Model _model;
  private final String _version;
  private final Map _objects = new ConcurrentHashMap();
  private final AtomicLong _pointers = new AtomicLong();

  /**
   * A session: the data provider made by makeConnection, also the target of pointer 0.
   */
  static final class Session
  {
    final Map _variables = Collections.synchronizedMap(new HashMap());
    volatile boolean _interrupted;
    boolean _shared;
    String[] _client = {"", "", "", ""};
    String _user = "";
  }

  private StandinDatabase(String version) throws SQLException
  {
    try
    {
      _model = new Model("model.xml");
    }
    catch (Exception e)
    {
      throw new SQLException("The stand-in cannot read its model: " + e, e);
    }
    _version = version == null ? _model._version : version;
  }

  /**
   * A new connection to the stand-in database holding the model, shared by every connection made
   * this way.
   */
  public static synchronized OracleConnection connect() throws SQLException
  {
    if (_default == null)
      _default = new StandinDatabase(null);
    return _default.new ConnectionHandler()._proxy;
  }

  /**
   * A connection to a new stand-in database that reports the given server version ("9.2").
   */
  public static OracleConnection connect(String version) throws SQLException
  {
    return new StandinDatabase(version).new ConnectionHandler()._proxy;
  }

  static ExpressException error(int domain, String message)
  {
    return new ExpressException(new ErrorDescriptionStruct[] {new ErrorDescriptionStruct(message, "stand-in",
      DomainEnum.from_int(domain), ErrorTypeEnum.GENERIC)}, ErrorClassEnum.EXPRESS_FAILURE);
  }

  private final class ConnectionHandler implements InvocationHandler
  {
    final OracleConnection _proxy = (OracleConnection)Proxy.newProxyInstance(StandinDatabase.class.getClassLoader(),
      new Class[] {OracleConnection.class}, this);
    private Map _typeMap = new HashMap();
    private volatile boolean _closed;
    Session _session;

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
    {
      switch (method.getName())
      {
        case "prepareCall":
          if (_closed)
            throw new SQLException("The connection is closed.");
          return new StatementHandler(this, (String)args[0])._proxy;
        case "isClosed":
          return Boolean.valueOf(_closed);
        case "close":
          _closed = true;
          return null;
        case "getTypeMap":
          return _typeMap;
        case "setTypeMap":
          _typeMap = (Map)args[0];
          return null;
        default:
          // Every other connection method, for example createStatement, commit, setAutoCommit or
          // getMetaData, throws SQLFeatureNotSupportedException here, though the driver's
          // connection implements them.
          return _object(proxy, method, args, "connection");
      }
    }
  }

  private static Object _object(Object proxy, Method method, Object[] args, String what) throws SQLException
  {
    switch (method.getName())
    {
      case "hashCode":
        return Integer.valueOf(System.identityHashCode(proxy));
      case "equals":
        return Boolean.valueOf(proxy == args[0]);
      case "toString":
        return "stand-in " + what;
      default:
        throw new SQLFeatureNotSupportedException("The stand-in " + what + " does not answer " + method.getName());
    }
  }

  /**
   * A prepared call: keeps the in values and, after execute, the out values by parameter index.
   */
  private final class StatementHandler implements InvocationHandler
  {
    final oracle.jdbc.driver.OracleCallableStatement _proxy;
    private final ConnectionHandler _connection;
    private final String _procedure;
    private final Object[] _in;
    private Object[] _out;
    private int _exception = -1;

    StatementHandler(ConnectionHandler connection, String sql) throws SQLException
    {
      Matcher call = _CALL.matcher(sql);
      // Only {call name(...)} or {? = call name(...)} is accepted. Any other SQL passed to
      // prepareCall, such as an anonymous PL/SQL block, fails here with SQLException, whereas the
      // driver's prepareCall takes it.
      if (!call.matches())
        throw new SQLException("The stand-in takes only calls: " + sql);
      _connection = connection;
      _procedure = call.group(2).substring(call.group(2).lastIndexOf('.') + 1);
      _in = new Object[sql.length() - sql.replace("?", "").length() + 1];
      _proxy = (oracle.jdbc.driver.OracleCallableStatement)Proxy.newProxyInstance(
        StandinDatabase.class.getClassLoader(), new Class[] {oracle.jdbc.driver.OracleCallableStatement.class}, this);
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
    {
      String name = method.getName();
      if (name.equals("registerOutParameter"))
      {
        if (args.length == 3 && "SYS.SQLOLAPIEXCEPTION".equals(args[2]))
          _exception = ((Integer)args[0]).intValue();
        return null;
      }
      // Each two-argument setter with an int index stores its second argument unchanged. So
      // setNull(i, sqlType) stores the type code instead of SQL NULL, and index 0 is accepted. An
      // index past the last marker throws ArrayIndexOutOfBoundsException, and setters with a third
      // argument or a name index fall through to SQLFeatureNotSupportedException. The driver sets
      // NULL, takes those forms and rejects a bad index with SQLException.
      if (name.startsWith("set") && args.length == 2 && args[0] instanceof Integer)
      {
        _in[((Integer)args[0]).intValue()] = args[1];
        return null;
      }
      if (name.equals("execute"))
      {
        if (_connection._closed)
          throw new SQLException("The connection is closed.");
        _out = _execute(_connection, _procedure, _in.clone(), _exception);
        return Boolean.FALSE;
      }
      if (name.startsWith("get") && args != null && args.length == 1 && args[0] instanceof Integer)
      {
        Object value = _out == null ? null : _out[((Integer)args[0]).intValue()];
        Number number = value instanceof Number ? (Number)value : Integer.valueOf(0);
        switch (name)
        {
          // getString and getObject return the stored out value unconverted, so getString on a
          // numeric out value makes the proxy throw ClassCastException. The numeric getters read
          // any value that is not a Number as 0. The driver converts between text and numbers in
          // both cases.
          case "getObject":
          case "getString":
            return value;
          case "getBoolean":
            return Boolean.valueOf(number.intValue() != 0);
          case "getLong":
            return Long.valueOf(number.longValue());
          case "getInt":
            return Integer.valueOf(number.intValue());
          case "getShort":
            return Short.valueOf(number.shortValue());
          case "getDouble":
            return Double.valueOf(number.doubleValue());
          case "getFloat":
            return Float.valueOf(number.floatValue());
        }
      }
      if (name.equals("getConnection"))
        return _connection._proxy;
      // Closing a statement does nothing here, so it can still be executed afterwards. A closed
      // driver statement throws SQLException on later calls.
      if (name.equals("close"))
        return null;
      // Any other statement method, such as executeQuery, executeUpdate or wasNull, throws
      // SQLFeatureNotSupportedException here, though the driver's callable statement implements
      // them.
      return _object(proxy, method, args, "statement");
    }
  }

  /**
   * Runs a procedure; a server error goes to the exception out parameter, as its SQL type.
   */
  private Object[] _execute(ConnectionHandler connection, String procedure, Object[] in, int exception)
    throws SQLException
  {
    Object[] out = new Object[in.length];
    try
    {
      _run(connection, procedure, in, out);
    }
    catch (SQLException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      if (exception < 0)
        throw new SQLException(e.toString(), e);
      out[exception] = e instanceof RemoteTaskInterruptedException
        ? RemoteTaskInterruptedExceptionHelper.Java2SQL((RemoteTaskInterruptedException)e)
        : e instanceof RemoteObjectClosedException
        ? RemoteObjectClosedExceptionHelper.Java2SQL((RemoteObjectClosedException)e)
        : e instanceof UnmatchedInputsException
        ? UnmatchedInputsExceptionHelper.Java2SQL((UnmatchedInputsException)e)
        : e instanceof InvalidIndexSpecificationException
        ? InvalidIndexSpecificationExceptionHelper.Java2SQL((InvalidIndexSpecificationException)e)
        : e instanceof RemoteSpecificationUpdateNeededException
        ? RemoteSpecificationUpdateNeededExceptionHelper.Java2SQL((RemoteSpecificationUpdateNeededException)e)
        : e instanceof RemoteAPIVersionMismatchException
        ? RemoteAPIVersionMismatchExceptionHelper.Java2SQL((RemoteAPIVersionMismatchException)e)
        : (Object)ExpressExceptionHelper.Java2SQL(e instanceof ExpressException ? (ExpressException)e
          : error(ECM, "The stand-in failed: " + e));
    }
    return out;
  }

  private long _register(Object object)
  {
    long pointer = _pointers.incrementAndGet();
    _objects.put(Long.valueOf(pointer), object);
    return pointer;
  }

  /**
   * The object at a pointer; pointer 0 is the session of the calling connection.
   */
  private Object _at(ConnectionHandler connection, Object pointer, Class type) throws RemoteObjectClosedException
  {
    long p = ((Number)pointer).longValue();
    if (p == 0 && type == Session.class)
    {
      if (connection._session == null)
        connection._session = new Session();
      return connection._session;
    }
    Object object = _objects.get(Long.valueOf(p));
    if (!type.isInstance(object))
      throw new RemoteObjectClosedException();
    return object;
  }

  private void _run(ConnectionHandler connection, String procedure, Object[] in, Object[] out) throws Exception
  {
    Session session;
    switch (procedure)
    {
      case "OlapiBootstrap":
        out[1] = Long.valueOf(_register(this));
        out[2] = "ExpressConnectionModule::ServerInterface";
        return;
      case "getVersionInfo":
        _at(connection, in[1], StandinDatabase.class);
        String[] version = _version.split("\\.");
        out[2] = VersionInfoStructHelper.Java2SQL(new VersionInfoStruct(Short.parseShort(version[0]),
          Short.parseShort(version[1])));
        return;
      case "getServerStruct":
        _at(connection, in[1], StandinDatabase.class);
        out[2] = ServerStructHelper.Java2SQL(new ServerStruct(_model._server, _model._id));
        return;
      case "getConnectionParameterInfo":
        // the parameters the stand-in knows, with the values the caller gave
        Map given = new HashMap();
        for (PropertyStruct property : PropertySequenceHelper.SQL2Java((SQLPropertySequence)in[in.length - 3]))
          given.put(property.name, property.value);
        out[in.length - 2] = ConnectionParameterInfoSequenceHelper.Java2SQL(new ConnectionParameterInfoStruct[] {
          new ConnectionParameterInfoStruct("USERID", "User", false, new String[0],
            (String)given.getOrDefault("USERID", ""), ConnectionParameterTypeEnum.USERID),
          new ConnectionParameterInfoStruct("VERSION", "Client version", false, new String[0],
            (String)given.getOrDefault("VERSION", _version), ConnectionParameterTypeEnum.VERSION)});
        return;
      case "makeConnection":
        _at(connection, in[2], StandinDatabase.class);
        session = new Session();
        for (PropertyStruct property : PropertySequenceHelper.SQL2Java((SQLPropertySequence)in[7]))
          if (property.name.equals("VERSION") && !property.value.split("\\.")[0].equals(_version.split("\\.")[0]))
            throw new RemoteAPIVersionMismatchException();
          else if (property.name.equals("USERID"))
            session._user = property.value;
        for (int i = 0; i < 4; i++)
          session._client[i] = ((String)in[i + 3]).trim();
        connection._session = session;
        out[1] = Long.valueOf(_register(session));
        out[8] = session._client[1] + "_" + session._client[2];
        out[9] = "ExpressOlapiDataSourceModule::DataProviderInterface";
        return;
      case "interrupt":
        ((Session)_at(connection, in[1], Session.class))._interrupted = true;
        return;
      case "respond":
        _at(connection, in[1], Session.class);
        return;
      case "getConnectionStruct":
        session = (Session)_at(connection, in[1], Session.class);
        out[2] = ConnectionStructHelper.Java2SQL(new ConnectionStruct(session._client[0], _model._id,
          session._client[1], session._client[2], session._client[3], session._user,
          System.getProperty("os.arch"), true, System.getProperty("os.name"), System.getProperty("os.version"),
          new String[0], _model._server, _version, _version));
        return;
      case "getModuleEVersion":
        _at(connection, in[1], Session.class);
        out[3] = _version;
        return;
      case "shareSession":
        ((Session)_at(connection, in[1], Session.class))._shared = true;
        out[2] = Integer.valueOf(((Number)in[1]).intValue());
        return;
      case "hasBeenShared":
        out[2] = Integer.valueOf(((Session)_at(connection, in[1], Session.class))._shared ? 1 : 0);
        return;
      case "executeCommand":
        session = (Session)_at(connection, in[1], Session.class);
        session._interrupted = false;
        out[4] = Spl.execute(session, _model, (String)in[2]);
        return;
      case "openDatabase":
      case "getDefaultDatabase":
        _at(connection, in[2], Session.class);
        if (procedure.equals("openDatabase") && !in[3].equals(_model._id) && !in[3].equals(""))
          throw error(ECM, "There is no database " + in[3] + ".");
        out[1] = Long.valueOf(_register(_model));
        out[in.length - 2] = "ExpressMdmModule::MetadataProviderInterface";
        return;
      case "getSupportedMetadataModels":
        _at(connection, in[1], Model.class);
        out[2] = WstringSequenceHelper.Java2SQL(new String[] {"MDM"});
        return;
      case "getID":
        out[2] = ((Model)_at(connection, in[1], Model.class))._id;
        return;
      case "getMetadataPropertyBags":
        _at(connection, in[1], Model.class);
        String[] ids = ((SQLWstringSeq)in[2]).getArray();
        MetadataPropertyBagUnion[] bags = new MetadataPropertyBagUnion[ids.length];
        for (int i = 0; i < ids.length; i++)
          bags[i] = _model.bag(ids[i]);
        out[3] = MetadataPropertyBagSequenceHelper.Java2SQL(bags);
        return;
      case "invalidate":
        _at(connection, in[1], Model.class);
        return;
      case "close":
        _objects.remove(Long.valueOf(((Number)in[1]).longValue()));
        return;
      case "createDefinitionManager":
        _at(connection, in[2], Session.class);
        out[1] = Long.valueOf(_register(new Definitions(_model,
          DefinitionSequenceHelper.SQL2Java((SQLDefinitionSequence)in[3]),
          ShortSequenceHelper.SQL2Java((SQLShortSequence)in[4]))));
        out[6] = "ExpressOlapiDataSourceModule::DefinitionManagerInterface";
        return;
      case "createCursorManager":
        out[1] = Long.valueOf(_register(new CursorManager((Definitions)_at(connection, in[2], Definitions.class),
          CursorSpecifierSequenceHelper.SQL2Java((SQLCursorSpecifierSequence)in[3]))));
        out[4] = "ExpressOlapiDataCursorModule::CursorManagerInterface";
        return;
      case "prepare":
      case "prepareWithInputTypes":
        boolean changed = ((Definitions)_at(connection, in[1], Definitions.class)).prepare(
          DefinitionSequenceHelper.SQL2Java((SQLDefinitionSequence)in[2]), procedure.equals("prepare") ? new short[0]
          : ShortSequenceHelper.SQL2Java((SQLShortSequence)in[3]));
        out[in.length - 2] = Integer.valueOf(changed ? 1 : 0);
        return;
      case "commit":
        ((Definitions)_at(connection, in[1], Definitions.class)).commit();
        return;
      case "rollback":
        ((Definitions)_at(connection, in[1], Definitions.class)).rollback();
        return;
      case "fetchInitialBlocks":
        out[3] = CursorBlockStructHelper.Java2SQL(((CursorManager)_at(connection, in[1], CursorManager.class)).fetch(
          null, null, CursorValueUnionSequenceHelper.SQL2Java((SQLCursorValueUnionSequence)in[2])));
        return;
      case "fetchBlocks":
        out[5] = CursorBlockStructHelper.Java2SQL(((CursorManager)_at(connection, in[1], CursorManager.class)).fetch(
          LongSequenceHelper.SQL2Java((SQLLongSequence)in[2]), LongLongSequenceHelper.SQL2Java((SQLLongLongSequence)in[3]),
          CursorValueUnionSequenceHelper.SQL2Java((SQLCursorValueUnionSequence)in[4])));
        return;
      case "updateSpecification":
        ((CursorManager)_at(connection, in[1], CursorManager.class)).update(
          CursorSpecifierSequenceHelper.SQL2Java((SQLCursorSpecifierSequence)in[2]));
        return;
    }
    if (procedure.startsWith("evaluate") && procedure.endsWith("Expression"))
    {
      session = (Session)_at(connection, in[1], Session.class);
      session._interrupted = false;
      Object value = Spl.evaluate(session, _model, (String)in[2]);
      out[3] = Integer.valueOf(value == null ? 1 : 0);
      out[5] = Spl.as(procedure.substring(8, procedure.length() - 10), value);
      return;
    }
    throw new SQLException("The stand-in has no procedure " + procedure + ".");
  }
}

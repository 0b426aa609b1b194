/*
 * Maps SYS.SQLOLAPIEXCEPTION, a struct with a name and a description string, and decides which
 * factory builds each fetched STRUCT. create with no target object reads the STRUCT's SQL type
 * name and looks it up in a static table of SQL exception type names and factory objects. It then
 * calls createExact on the match to build the instance. The table is filled on the first lookup,
 * which also loads every class whose factory the table names.
 */
package oracle.express.idl.sqlcommon;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Hashtable;

import oracle.jpub.runtime.MutableStruct;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

public class SQLOLAPIException implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLOLAPIEXCEPTION";
  public static final int _SQL_TYPECODE = 2002;

  protected MutableStruct _struct;

  private static int[] _sqlType =  { 12,12 };
  private static ORADataFactory[] _factory = new ORADataFactory[2];
  
  protected static final SQLOLAPIException _SQLOLAPIExceptionFactory =
    new SQLOLAPIException(false);
  
  public static ORADataFactory getORADataFactory()
  { return _SQLOLAPIExceptionFactory; }
  
  /* constructor */
  public SQLOLAPIException()
  {
    this(true);
  }
  protected SQLOLAPIException(boolean init)
  {
    if(init)
      _struct = new MutableStruct(new Object[2], _sqlType, _factory);
  }
   
  public Datum toDatum(Connection c) throws SQLException 
  {
    return _struct.toDatum(c, _SQL_NAME);
  }
  
  protected ORAData create(SQLOLAPIException o, Datum d, int sqlType) throws SQLException 
  { 
    if (d == null) return null;
    // Unlike the plain struct classes, a null o does not default to this class: the STRUCT's own
    // type name picks the registered factory that builds the result.
    if (o == null) return createFromFactory("SQLOLAPIException",d,sqlType);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }

  public ORAData create(Datum d, int sqlType)
    throws SQLException
  {
    return create(null, d, sqlType);
  }
  /**
   * Builds an instance of this class directly, with no table lookup; d must be a STRUCT or the
   * cast throws.
   */
  protected ORAData createExact(Datum d, int sqlType) throws SQLException 
  { 
    SQLOLAPIException o = new SQLOLAPIException(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o; 
  }

  /* picks the factory registered for the STRUCT's SQL type name, also trying the name without its schema prefix */
  protected ORAData createFromFactory(String name, Datum d, int sqlType) throws SQLException 
  { 
    String cn = ((STRUCT) d).getSQLTypeName();  
    // The flag is set before init runs, so the table is filled once per class load, on the first
    // conversion that reaches this point.
    if (_initialized == false) {
      _initialized = true; 
      init();
    }
    SQLOLAPIException o = (SQLOLAPIException) _map.get(cn);
    if (o == null) {
      int i;
      // Worked case: "X.SYS.SQLEXPRESSEXCEPTION" misses, then "SYS.SQLEXPRESSEXCEPTION" after the
      // first dot hits, and that factory is stored under the full name so the next lookup hits at
      // once. A name with no dot goes straight to the error.
      if ((i = cn.indexOf(".")) >= 0) {
        o = (SQLOLAPIException) _map.get(cn.substring(i+1));
        if (o != null) 
          _map.put(cn, o);
      }
      if (o == null)
        throw new SQLException("Unable to convert a "+cn+" to a "+name+
          " or a subclass of "+name);
    } 
    // The call goes to the factory found, not to this, so that factory's createExact decides what
    // is built.
    return o.createExact(d, sqlType); 
  }

  protected static void init() 
  {
    // Keys are full schema-qualified SQL type names, matched against the name the STRUCT reports.
    _map.put("SYS.SQLOLAPIEXCEPTION", _SQLOLAPIExceptionFactory);
    _map.put("SYS.SQLREMOTEAUTHENTICATIONEXCEPTI", SQLRemoteAuthenticationExcepti._SQLRemoteAuthenticationExceptiFactory);
    _map.put("SYS.SQLREMOTEAPIVERSIONMISMATCHEXC", SQLRemoteAPIVersionMismatchExc._SQLRemoteAPIVersionMismatchExcFactory);
    _map.put("SYS.SQLEXPRESSEXCEPTION", SQLExpressException._SQLExpressExceptionFactory);
    _map.put("SYS.SQLREMOTEOBJECTCLOSEDEXCEPTION", SQLRemoteObjectClosedException._SQLRemoteObjectClosedExceptionFactory);
    _map.put("SYS.SQLREMOTETASKINTERRUPTEDEXCEPT", SQLRemoteTaskInterruptedExcept._SQLRemoteTaskInterruptedExceptFactory);
    _map.put("SYS.SQLREMOTESPECIFICATIONUPDATENE", SQLRemoteSpecificationUpdateNe._SQLRemoteSpecificationUpdateNeFactory);
    _map.put("SYS.SQLINVALIDINDEXSPECIFICATIONEX", SQLInvalidIndexSpecificationEx._SQLInvalidIndexSpecificationExFactory);
    _map.put("SYS.SQLUNMATCHEDINPUTSEXCEPTION", SQLUnmatchedInputsException._SQLUnmatchedInputsExceptionFactory);
  }
  /**
   * Raw table from SQL type name to factory, shared by every instance and grown by the retry in
   * createFromFactory.
   */
  static protected Hashtable _map = new Hashtable();
  static protected boolean _initialized = false;
  public String getName() throws SQLException
  { return (String)_struct.getAttribute(0); }

  public void setName(String name) throws SQLException
  { _struct.setAttribute(0, name); }

  public String getDescription() throws SQLException
  { return (String)_struct.getAttribute(1); }

  public void setDescription(String description) throws SQLException
  { _struct.setAttribute(1, description); }

}

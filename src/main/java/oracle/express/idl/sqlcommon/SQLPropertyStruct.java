/*
 * Maps SYS.SQLPROPERTYSTRUCT to Java as a name and value pair of strings, stored at indexes 0 and
 * 1 of a MutableStruct. The shared factory wraps STRUCTs from the driver. The public constructor
 * starts an empty two-slot struct for the setters to fill before toDatum.
 */
package oracle.express.idl.sqlcommon;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

/**
 * SQL Structured type class for SYS.SQLPROPERTYSTRUCT
 */
public class SQLPropertyStruct implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLPROPERTYSTRUCT";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;
  
  protected MutableStruct _struct;
  
  /**
   * Built before _sqlType and _factory are assigned, under textual static initialization order, so
   * false keeps it from reading them.
   */
  protected static final SQLPropertyStruct _SQLPropertyStructFactory = new SQLPropertyStruct(false);
  
  public static ORADataFactory getORADataFactory()
  { return _SQLPropertyStructFactory; }
  
  /* constructor */
  public SQLPropertyStruct()
  {
    this(true);
  }
  
  protected SQLPropertyStruct(boolean init)
  {
    if (init)
      _struct = new MutableStruct(new Object[2], _sqlType, _factory);
  }
  
  /**
   * sqlType is not read; a null datum gives null, otherwise o or a bare new instance is bound to
   * the incoming STRUCT.
   */
  protected ORAData create(SQLPropertyStruct o, Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    if (o == null) o = new SQLPropertyStruct(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }
  
  public ORAData create(Datum d, int sqlType) throws SQLException
  { return create(null, d, sqlType); }
  
  public Datum toDatum(Connection c) throws SQLException
  {
    return _struct.toDatum(c, _SQL_NAME);
  }
  
  public String getName() throws SQLException
  {
    return (String)_struct.getAttribute(0);
  }
  
  public void setName(String name) throws SQLException
  {
    _struct.setAttribute(0, name);
  }
  
  /**
   * Returns the string attribute at index 1; unlike the getValue of the Ref classes, it does not
   * dereference anything.
   */
  public String getValue() throws SQLException
  {
    return (String)_struct.getAttribute(1);
  }
  
  public void setValue(String value) throws SQLException
  {
    _struct.setAttribute(1, value);
  }
  
  /* struct mapping declarations */
  private static int[] _sqlType =  { 12,12 };
  
  private static ORADataFactory[] _factory = new ORADataFactory[2];
}

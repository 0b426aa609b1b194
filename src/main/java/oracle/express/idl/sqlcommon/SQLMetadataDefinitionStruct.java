/*
 * Maps SYS.SQLMETADATADEFINITIONSTRUCT, an object type with three string attributes, to a Java
 * object backed by a MutableStruct. The factory singleton's create wraps a fetched STRUCT. The
 * public constructor starts an empty struct for the setters to fill, and toDatum converts it back
 * for binding.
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

public class SQLMetadataDefinitionStruct implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLMETADATADEFINITIONSTRUCT";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  protected MutableStruct _struct;

  /**
   * All three attributes are JDBC VARCHAR (12), so no nested factories are registered and every
   * _factory slot stays null.
   */
  private static int[] _sqlType =  { 12,12,12 };
  private static ORADataFactory[] _factory =  new ORADataFactory[3];
  /**
   * Built with init false, so the singleton holds no struct and serves only as the factory for
   * create.
   */
  protected static final SQLMetadataDefinitionStruct _SQLMetadataDefinitionStructFactory = new SQLMetadataDefinitionStruct(false);

  public static ORADataFactory getORADataFactory()
  { return _SQLMetadataDefinitionStructFactory; }

  /* constructors */
  protected SQLMetadataDefinitionStruct(boolean init)
  {
    if (init) _struct = new MutableStruct(new Object[3], _sqlType, _factory);
  }

  public SQLMetadataDefinitionStruct()
  {
    this(true);
  }
  protected ORAData create(SQLMetadataDefinitionStruct o, oracle.sql.Datum d, int sqlType) throws SQLException
  {
    // A SQL NULL yields null. If o is given it is reused; otherwise a fresh instance without its
    // own struct is made before the fetched STRUCT is wrapped.
    if (d == null) return null;
    if (o == null) o = new SQLMetadataDefinitionStruct(false);
    o._struct = new MutableStruct((oracle.sql.STRUCT) d, _sqlType, _factory);
    return o;
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  { return create(null, d, sqlType); }

  /* accessor methods */
  public String getId() throws SQLException
  { return (String) _struct.getAttribute(0); }

  public String getMetadataproviderid() throws SQLException
  { return (String) _struct.getAttribute(1); }

  public String getPersistentid() throws SQLException
  { return (String) _struct.getAttribute(2); }

  public void setId(String id) throws SQLException
  { _struct.setAttribute(0,id); }

  public void setMetadataproviderid(String metadataproviderid) throws SQLException
  { _struct.setAttribute(1,metadataproviderid); }

  public void setPersistentid(String persistentid) throws SQLException
  { _struct.setAttribute(2,persistentid); }

  public Datum toDatum(Connection conn) throws SQLException
  { return _struct.toDatum(conn, "SYS.SQLMETADATADEFINITIONSTRUCT"); }
}

/*
 * Maps the database object type named in _SQL_NAME, a fourteen-attribute record of connection
 * details, to a Java wrapper over MutableStruct. The static factory instance converts STRUCT
 * datums from the driver into wrappers. Only the group-name attribute goes through a nested
 * factory. toDatum rebuilds the STRUCT for a given connection. Every getter and setter reaches its
 * attribute by a fixed index, so the accessor code, _sqlType and the database type must all keep
 * the same order.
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

public class SQLConnectionStruct implements ORAData,ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLCONNECTIONSTRUCT";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  protected MutableStruct _struct;

  /**
   * Attribute order by position: 0 hostname, 1 servicename, 2 language, 3 country, 4 variant, 5
   * userid, 6 processortype, 7 sharingallowed, 8 system, 9 osversion, 10 groupnames, 11 eproduct,
   * 12 erelease, 13 eversions. The accessors below are sorted by name, not by this order.
   */
  private static int[] _sqlType =
  {
    OracleTypes.VARCHAR,
    OracleTypes.VARCHAR,
    OracleTypes.VARCHAR,
    OracleTypes.VARCHAR,
    OracleTypes.VARCHAR,
    OracleTypes.VARCHAR,
    OracleTypes.VARCHAR,
    OracleTypes.SMALLINT,
    OracleTypes.VARCHAR,
    OracleTypes.VARCHAR,
    OracleTypes.STRUCT,
    OracleTypes.VARCHAR,
    OracleTypes.VARCHAR,
    OracleTypes.VARCHAR,
  };
  /**
   * Only index 10, the single STRUCT attribute, gets a factory. The other thirteen slots stay
   * null.
   */
  private static ORADataFactory[] _factory = new ORADataFactory[14];
  static
  {
    _factory[10] = SQLWstringSequence.getORADataFactory();
  }
  /**
   * Created with init false, so its _struct is null. It acts only as the factory, and calling an
   * accessor on it would throw a NullPointerException.
   */
  protected static final SQLConnectionStruct _SQLConnectionStructFactory = new SQLConnectionStruct(false);
  public static ORADataFactory getORADataFactory()
  {
    return _SQLConnectionStructFactory;
  }
  /* constructor */
  protected SQLConnectionStruct(boolean init)
  {
    // Fourteen slots, one for each entry in _sqlType. Every attribute is null until it is set.
    if(init)
      _struct = new MutableStruct(new Object[14], _sqlType, _factory);
  }
  public SQLConnectionStruct()
  {
    this(true);
  }
  /* ORAData interface */
  public Datum toDatum(Connection c) throws SQLException
  {
    return _struct.toDatum(c, _SQL_NAME);
  }
  /* ORADataFactory interface */
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    return create(null, d, sqlType);
  }
  /**
   * A null d yields null. Otherwise d must be a STRUCT with the fourteen attributes in the order
   * above, and sqlType is never consulted.
   */
  protected ORAData create(SQLConnectionStruct o, Datum d, int sqlType) throws SQLException
  {
    if(d == null)
      return null;
    if(o == null)
      o = new SQLConnectionStruct(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }
  public String getCountry() throws SQLException
  {
    return (String) _struct.getAttribute(3);
  }
  public String getEproduct() throws SQLException
  {
    return (String) _struct.getAttribute(11);
  }
  public String getErelease() throws SQLException
  {
    return (String) _struct.getAttribute(12);
  }
  public String getEversions() throws SQLException
  {
    return (String) _struct.getAttribute(13);
  }
  /**
   * Index 10 is converted by the SQLWstringSequence factory registered in the static block.
   */
  public SQLWstringSequence getGroupnames() throws SQLException
  {
    return (SQLWstringSequence) _struct.getAttribute(10);
  }
  public String getHostname() throws SQLException
  {
    return (String) _struct.getAttribute(0);
  }
  public String getLanguage() throws SQLException
  {
    return (String) _struct.getAttribute(2);
  }
  public String getOsversion() throws SQLException
  {
    return (String) _struct.getAttribute(9);
  }
  public String getProcessortype() throws SQLException
  {
    return (String) _struct.getAttribute(6);
  }
  public String getServicename() throws SQLException
  {
    return (String) _struct.getAttribute(1);
  }
  /**
   * Index 7 is the single SMALLINT attribute and is returned as an Integer.
   */
  public Integer getSharingallowed() throws SQLException
  {
    return (Integer) _struct.getAttribute(7);
  }
  public String getSystem() throws SQLException
  {
    return (String) _struct.getAttribute(8);
  }
  public String getUserid() throws SQLException
  {
    return (String) _struct.getAttribute(5);
  }
  public String getVariant() throws SQLException
  {
    return (String) _struct.getAttribute(4);
  }
  public void setCountry(String country) throws SQLException
  {
    _struct.setAttribute(3, country);
  }
  public void setEproduct(String eproduct) throws SQLException
  {
    _struct.setAttribute(11, eproduct);
  }
  public void setErelease(String erelease) throws SQLException
  {
    _struct.setAttribute(12, erelease);
  }
  public void setEversions(String eversions) throws SQLException
  {
    _struct.setAttribute(13, eversions);
  }
  public void setGroupnames(SQLWstringSequence groupnames) throws SQLException
  {
    _struct.setAttribute(10, groupnames);
  }
  public void setHostname(String hostname) throws SQLException
  {
    _struct.setAttribute(0, hostname);
  }
  public void setLanguage(String language) throws SQLException
  {
    _struct.setAttribute(2, language);
  }
  public void setOsversion(String osversion) throws SQLException
  {
    _struct.setAttribute(9, osversion);
  }
  public void setProcessortype(String processortype) throws SQLException
  {
    _struct.setAttribute(6, processortype);
  }
  public void setServicename(String servicename) throws SQLException
  {
    _struct.setAttribute(1, servicename);
  }
  /**
   * Stores the Integer at index 7, which _sqlType marks as SMALLINT.
   */
  public void setSharingallowed(Integer sharingallowed) throws SQLException
  {
    _struct.setAttribute(7, sharingallowed);
  }
  public void setSystem(String system) throws SQLException
  {
    _struct.setAttribute(8, system);
  }
  public void setUserid(String userid) throws SQLException
  {
    _struct.setAttribute(5, userid);
  }
  public void setVariant(String variant) throws SQLException
  {
    _struct.setAttribute(4, variant);
  }
}

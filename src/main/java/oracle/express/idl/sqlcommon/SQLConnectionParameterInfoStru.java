/*
 * Maps the database object type named in _SQL_NAME, which describes one connection parameter with
 * six attributes, to a Java wrapper built on MutableStruct. The static factory instance converts
 * STRUCT datums into wrappers. Nested attributes are converted with the factories registered per
 * index, and toDatum rebuilds a STRUCT for a connection. Each getter and setter reaches its
 * attribute by a fixed index into the same slot order.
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

public class SQLConnectionParameterInfoStru implements ORAData,ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLCONNECTIONPARAMETERINFOSTRU";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  protected MutableStruct _struct;

  /**
   * The SQL type of each attribute, by position: 0 name, 1 description, 2 required, 3 choices, 4
   * value, 5 type. The accessors below hard-code these indexes, so reordering this array means
   * changing them too.
   */
  private static int[] _sqlType =
  {
    OracleTypes.VARCHAR,
    OracleTypes.VARCHAR,
    OracleTypes.SMALLINT,
    OracleTypes.STRUCT,
    OracleTypes.VARCHAR,
    OracleTypes.STRUCT,
  };
  /**
   * Only the two STRUCT positions, 3 and 5, get factories. The other four slots stay null because
   * their values are strings or numbers.
   */
  private static ORADataFactory[] _factory = new ORADataFactory[6];
  static
  {
    _factory[3] = SQLWstringSequence.getORADataFactory();
    _factory[5] = SQLConnectionParameterTypeEnum.getORADataFactory();
  }
  protected static final SQLConnectionParameterInfoStru _SQLConnectionParameterInfoStruFactory = new SQLConnectionParameterInfoStru(false);
  public static ORADataFactory getORADataFactory()
  {
    return _SQLConnectionParameterInfoStruFactory;
  }
  /* constructor */
  protected SQLConnectionParameterInfoStru(boolean init)
  {
    // The public constructor starts with all six attributes null. The factory instance skips this
    // step because create replaces _struct anyway.
    if(init)
      _struct = new MutableStruct(new Object[6], _sqlType, _factory);
  }
  public SQLConnectionParameterInfoStru()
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
   * A null d yields null. Otherwise d must be a STRUCT laid out as in _sqlType, and sqlType is
   * ignored.
   */
  protected ORAData create(SQLConnectionParameterInfoStru o, Datum d, int sqlType) throws SQLException
  {
    if(d == null)
      return null;
    if(o == null)
      o = new SQLConnectionParameterInfoStru(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }
  public SQLWstringSequence getChoices() throws SQLException
  {
    return (SQLWstringSequence) _struct.getAttribute(3);
  }
  public String getDescription() throws SQLException
  {
    return (String) _struct.getAttribute(1);
  }
  public String getName() throws SQLException
  {
    return (String) _struct.getAttribute(0);
  }
  /**
   * Index 2 is the SMALLINT attribute and comes back as an Integer.
   */
  public Integer getRequired() throws SQLException
  {
    return (Integer) _struct.getAttribute(2);
  }
  public SQLConnectionParameterTypeEnum getType() throws SQLException
  {
    return (SQLConnectionParameterTypeEnum) _struct.getAttribute(5);
  }
  public String getValue() throws SQLException
  {
    return (String) _struct.getAttribute(4);
  }
  public void setChoices(SQLWstringSequence choices) throws SQLException
  {
    _struct.setAttribute(3, choices);
  }
  public void setDescription(String description) throws SQLException
  {
    _struct.setAttribute(1, description);
  }
  public void setName(String name) throws SQLException
  {
    _struct.setAttribute(0, name);
  }
  public void setRequired(Integer required) throws SQLException
  {
    _struct.setAttribute(2, required);
  }
  public void setType(SQLConnectionParameterTypeEnum type) throws SQLException
  {
    _struct.setAttribute(5, type);
  }
  public void setValue(String value) throws SQLException
  {
    _struct.setAttribute(4, value);
  }
}

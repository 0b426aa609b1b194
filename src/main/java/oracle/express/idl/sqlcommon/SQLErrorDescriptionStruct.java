/*
 * Maps the four-attribute database object SYS.SQLERRORDESCRIPTIONSTRUCT: a message String at
 * position 0, a source String at 1, a SQLDomainEnum at 2 and a SQLErrorTypeEnum at 3, all held in
 * a MutableStruct. The two enum attributes are nested object types. The static factory table lets
 * the struct convert them both when reading a fetched STRUCT and when toDatum builds a STRUCT of
 * the named type. SQLErrorDescriptionSequence uses this class's factory for its elements.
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

public class SQLErrorDescriptionStruct implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLERRORDESCRIPTIONSTRUCT";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  protected MutableStruct _struct;

  private static int[] _sqlType =  { 12,12,OracleTypes.STRUCT,OracleTypes.STRUCT,  };
  private static ORADataFactory[] _factory = new ORADataFactory[4];
  /**
   * Runs before the factory instance below is created and fills only the nested-object positions;
   * positions 0 and 1 stay null because they hold strings.
   */
  static
  {
    _factory[2] = SQLDomainEnum.getORADataFactory();
    _factory[3] = SQLErrorTypeEnum.getORADataFactory();
  }
  protected static final SQLErrorDescriptionStruct _SQLErrorDescriptionStructFactory = new SQLErrorDescriptionStruct(false);
  public static ORADataFactory getORADataFactory()
  { return _SQLErrorDescriptionStructFactory; }
  /* constructor */
  public SQLErrorDescriptionStruct()
  {
    this(true);
  }
  protected SQLErrorDescriptionStruct(boolean init)
  {
    if(init)
      _struct = new MutableStruct(new Object[4], _sqlType, _factory);
  }
  protected ORAData create(SQLErrorDescriptionStruct o, Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    if (o == null) o = new SQLErrorDescriptionStruct(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  { return create(null, d, sqlType); }
  /**
   * Returns the object that the struct built at position 2, cast to SQLDomainEnum, so the result
   * depends on _factory[2].
   */
  public SQLDomainEnum getDomain() throws SQLException
  {
    return (SQLDomainEnum) _struct.getAttribute(2);
  }

  /**
   * Returns the object at position 3; the cast holds because _factory[3] builds SQLErrorTypeEnum
   * objects.
   */
  public SQLErrorTypeEnum getErrortype() throws SQLException
  {
    return (SQLErrorTypeEnum) _struct.getAttribute(3);
  }

  public String getMessage() throws SQLException
  {
    return (String) _struct.getAttribute(0);
  }

  public String getSource() throws SQLException
  {
    return (String) _struct.getAttribute(1);
  }

  public void setDomain(SQLDomainEnum domain) throws SQLException
  {
    _struct.setAttribute(2, domain);
  }

  public void setErrortype(SQLErrorTypeEnum errortype) throws SQLException
  {
    _struct.setAttribute(3, errortype);
  }

  public void setMessage(String message) throws SQLException
  {
    _struct.setAttribute(0, message);
  }

  public void setSource(String source) throws SQLException
  {
    _struct.setAttribute(1, source);
  }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _struct.toDatum(c, _SQL_NAME);
  }
}

/*
 * Maps the database object type named in _SQL_NAME, whose single SMALLINT attribute holds a
 * numeric code, to a Java wrapper. getValue and setValue read and write that code as an Integer at
 * index 0. The static factory instance turns STRUCT datums into wrappers, and toDatum builds a
 * STRUCT again for a connection.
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

public class SQLConnectionParameterTypeEnum implements ORAData,ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLCONNECTIONPARAMETERTYPEENUM";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  protected MutableStruct _struct;

  private static int[] _sqlType =
  {
    OracleTypes.SMALLINT,
  };
  /**
   * The single slot is never filled, because the numeric attribute needs no nested factory.
   */
  private static ORADataFactory[] _factory = new ORADataFactory[1];
  /**
   * Built with init false and used only for create, so its _struct is null.
   */
  protected static final SQLConnectionParameterTypeEnum _SQLConnectionParameterTypeEnumFactory = new SQLConnectionParameterTypeEnum(false);
  public static ORADataFactory getORADataFactory()
  {
    return _SQLConnectionParameterTypeEnumFactory;
  }
  /* constructor */
  protected SQLConnectionParameterTypeEnum(boolean init)
  {
    if(init)
      _struct = new MutableStruct(new Object[1], _sqlType, _factory);
  }
  public SQLConnectionParameterTypeEnum()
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
   * A null datum gives null. A non-STRUCT datum fails at the cast, and sqlType plays no part.
   */
  protected ORAData create(SQLConnectionParameterTypeEnum o, Datum d, int sqlType) throws SQLException
  {
    if(d == null)
      return null;
    if(o == null)
      o = new SQLConnectionParameterTypeEnum(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }
  public Integer getValue() throws SQLException
  {
    return (Integer) _struct.getAttribute(0);
  }
  public void setValue(Integer value) throws SQLException
  {
    _struct.setAttribute(0, value);
  }
}

/*
 * Maps the database object type named in _SQL_NAME, which has one array-typed attribute, to a Java
 * object through the MutableStruct runtime. The shared factory instance turns STRUCT datums read
 * through the driver into wrappers. toDatum turns a wrapper back into a STRUCT for a given
 * connection. getSeq and setSeq read and write that single attribute at index 0.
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

public class SQLConnectionParameterInfoSequ implements ORAData,ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLCONNECTIONPARAMETERINFOSEQU";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  protected MutableStruct _struct;

  private static int[] _sqlType =
  {
    OracleTypes.ARRAY,
  };
  /**
   * Slot 0 converts the array attribute through the SQLConnectionParameterInfoSeq factory. The
   * static block below fills that slot before any instance exists.
   */
  private static ORADataFactory[] _factory = new ORADataFactory[1];
  static
  {
    _factory[0] = SQLConnectionParameterInfoSeq.getORADataFactory();
  }
  /**
   * Built with init false, so its _struct stays null and it only serves create.
   */
  protected static final SQLConnectionParameterInfoSequ _SQLConnectionParameterInfoSequFactory = new SQLConnectionParameterInfoSequ(false);
  public static ORADataFactory getORADataFactory()
  {
    return _SQLConnectionParameterInfoSequFactory;
  }
  /* constructor */
  protected SQLConnectionParameterInfoSequ(boolean init)
  {
    if(init)
      _struct = new MutableStruct(new Object[1], _sqlType, _factory);
  }
  public SQLConnectionParameterInfoSequ()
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
   * A null datum yields null. Any other d must be a STRUCT or the cast throws. sqlType is never
   * read.
   */
  protected ORAData create(SQLConnectionParameterInfoSequ o, Datum d, int sqlType) throws SQLException
  {
    if(d == null)
      return null;
    if(o == null)
      o = new SQLConnectionParameterInfoSequ(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }
  public SQLConnectionParameterInfoSeq getSeq() throws SQLException
  {
    return (SQLConnectionParameterInfoSeq) _struct.getAttribute(0);
  }
  public void setSeq(SQLConnectionParameterInfoSeq seq) throws SQLException
  {
    _struct.setAttribute(0, seq);
  }
}

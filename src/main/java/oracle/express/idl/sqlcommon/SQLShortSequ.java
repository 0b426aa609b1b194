/*
 * Maps SYS.SQLSHORTSEQU, an object type with a single attribute that holds a SQLShortSequence
 * collection. The attribute is declared with JDBC type code 2003 (java.sql.Types.ARRAY), and
 * SQLShortSequence's factory converts it. Instances come from the shared factory's create when
 * reading. toDatum turns the held MutableStruct back into a datum for binding.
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

public class SQLShortSequ implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLSHORTSEQU";

  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  protected MutableStruct _struct;

  /**
   * Lists one type code for the only attribute, which is index 0 in getSeq and setSeq.
   */
  private static int[] _sqlType =  { 2003 };
  private static ORADataFactory[] _factory = new ORADataFactory[1];
  /**
   * Static initializers run in text order, so this slot is filled before the shared factory below
   * is created and before any struct is built.
   */
  static 
  {
    // Without this factory, the array attribute could not be turned into a SQLShortSequence, and
    // the cast in getSeq would fail.
    _factory[0] = SQLShortSequence.getORADataFactory();
  }
  protected static final SQLShortSequ _SQLShortSequFactory = new SQLShortSequ(false);

  public static ORADataFactory getORADataFactory()
  { return _SQLShortSequFactory; }
  /* constructor */
  public SQLShortSequ()
  {
    this(true);
  }
  protected SQLShortSequ(boolean init)
  {
    if (init)
      _struct = new MutableStruct(new Object[1], _sqlType, _factory);
  }
  public Datum toDatum(Connection c) throws SQLException
  {
    return _struct.toDatum(c, _SQL_NAME);
  }
  protected ORAData create(SQLShortSequ o, Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    // A null target makes a bare instance whose struct is assigned on the next line.
    if (o == null) o = new SQLShortSequ(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return (ORAData) o;
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    return create(null, d, sqlType);
  }
  public SQLShortSequence getSeq() throws SQLException
  {
    return (SQLShortSequence) _struct.getAttribute(0);
  }
  public void setSeq(SQLShortSequence seq) throws SQLException
  {
    _struct.setAttribute(0, seq);
  }
}

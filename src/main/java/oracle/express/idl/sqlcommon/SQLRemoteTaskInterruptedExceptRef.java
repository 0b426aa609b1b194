/*
 * Wraps a JDBC REF to a stored SYS.SQLREMOTETASKINTERRUPTEDEXCEPT object so it can pass through
 * the ORAData interfaces. The shared factory's create turns a fetched REF datum into an instance.
 * getValue then follows the reference and builds a SQLRemoteTaskInterruptedExcept from the target
 * STRUCT. setValue converts such an object and writes it back through the same REF.
 */
package oracle.express.idl.sqlcommon;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.REF;
import oracle.sql.STRUCT;

public class SQLRemoteTaskInterruptedExceptRef implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.SQLREMOTETASKINTERRUPTEDEXCEPT";

  public static final int _SQL_TYPECODE = OracleTypes.REF;

  /**
   * Set only by create, so an instance made with the public constructor holds null and cannot be
   * used with getValue or setValue.
   */
  REF _ref;

  private static final SQLRemoteTaskInterruptedExceptRef _SQLRemoteTaskInterruptedExceptRefFactory = new SQLRemoteTaskInterruptedExceptRef();

  public static ORADataFactory getORADataFactory()
  { return _SQLRemoteTaskInterruptedExceptRefFactory; }
  /* constructor */
  public SQLRemoteTaskInterruptedExceptRef()
  {

  }
  public Datum toDatum(Connection c) throws SQLException
  {
    return _ref;
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    SQLRemoteTaskInterruptedExceptRef r = new SQLRemoteTaskInterruptedExceptRef();
    r._ref = (REF) d;
    return r;
  }
  public SQLRemoteTaskInterruptedExcept getValue() throws SQLException
  {
    // Deref
    return (SQLRemoteTaskInterruptedExcept) SQLRemoteTaskInterruptedExcept.getORADataFactory().create(_ref.getSTRUCT(), _SQL_TYPECODE );
  }
  public void setValue(SQLRemoteTaskInterruptedExcept c) throws SQLException
  {
    // The object is converted with the REF's own connection, so the new STRUCT is built for the
    // connection the REF came from.
    _ref.setValue((STRUCT) c.toDatum(_ref.getJavaSqlConnection())) ;
  }
}

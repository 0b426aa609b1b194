/*
 * Wraps a JDBC REF to a stored SYS.SQLSHORTSEQU object. The shared factory's create wraps fetched
 * REF datums and returns null for null. getValue builds a SQLShortSequ from the referenced STRUCT
 * through that class's factory, and setValue stores a converted SQLShortSequ back.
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

public class SQLShortSequRef implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.SQLSHORTSEQU";

  public static final int _SQL_TYPECODE = OracleTypes.REF;

  /**
   * Filled only by create; a constructor-built instance holds null here.
   */
  REF _ref;

  private static final SQLShortSequRef _SQLShortSequRefFactory = new SQLShortSequRef();

  public static ORADataFactory getORADataFactory()
  { return _SQLShortSequRefFactory; }
  /* constructor */
  public SQLShortSequRef()
  {

  }
  public Datum toDatum(Connection c) throws SQLException
  {
    return _ref;
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    SQLShortSequRef r = new SQLShortSequRef();
    r._ref = (REF) d;
    return r;
  }
  public SQLShortSequ getValue() throws SQLException
  {
    // Deref
    return (SQLShortSequ) SQLShortSequ.getORADataFactory().create(_ref.getSTRUCT(), _SQL_TYPECODE );
  }
  public void setValue(SQLShortSequ c) throws SQLException
  {
    // Uses the connection the REF belongs to when converting the value to a STRUCT.
    _ref.setValue((STRUCT) c.toDatum(_ref.getJavaSqlConnection())) ;
  }
}

/*
 * Wraps a database REF that points at an object of the type named in _SQL_BASETYPE. create stores
 * the incoming REF, and toDatum returns that same REF whatever connection is passed. getValue
 * fetches the referenced STRUCT and converts it with the SQLConnectionParameterInfoSequ factory.
 * setValue converts a wrapper on the REF's own connection and writes it back through the
 * reference.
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

public class SQLConnectionParameterInfoSequRef implements ORAData,ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.SQLCONNECTIONPARAMETERINFOSEQU";
  public static final int _SQL_TYPECODE = OracleTypes.REF;
  REF _ref;

  /**
   * This instance holds no REF. It exists only so its create can build real references.
   */
  private static final SQLConnectionParameterInfoSequRef _SQLConnectionParameterInfoSequRefFactory = new SQLConnectionParameterInfoSequRef();
  public static ORADataFactory getORADataFactory()
  { return _SQLConnectionParameterInfoSequRefFactory; }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _ref;
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    SQLConnectionParameterInfoSequRef r = new SQLConnectionParameterInfoSequRef();
    r._ref = (REF) d;
    return r;
  }
  public SQLConnectionParameterInfoSequ getValue() throws SQLException
  {
    return (SQLConnectionParameterInfoSequ) SQLConnectionParameterInfoSequ.getORADataFactory().create(_ref.getSTRUCT(), _SQL_TYPECODE);
  }
  public void setValue(SQLConnectionParameterInfoSequ c) throws SQLException
  {
    _ref.setValue((STRUCT) c.toDatum(_ref.getJavaSqlConnection()));
  }
}

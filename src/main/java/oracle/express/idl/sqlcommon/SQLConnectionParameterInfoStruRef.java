/*
 * Wraps a database REF to an object of the type named in _SQL_BASETYPE, so the reference can
 * travel through the driver and be dereferenced later. create keeps the REF, and toDatum returns
 * it unchanged. getValue loads the target STRUCT and converts it with the
 * SQLConnectionParameterInfoStru factory. setValue converts a wrapper on the REF's own connection
 * and stores it through the reference.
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

public class SQLConnectionParameterInfoStruRef implements ORAData,ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.SQLCONNECTIONPARAMETERINFOSTRU";
  public static final int _SQL_TYPECODE = OracleTypes.REF;
  REF _ref;

  /**
   * This instance holds no REF, so getValue or setValue on it would throw. It only serves create.
   */
  private static final SQLConnectionParameterInfoStruRef _SQLConnectionParameterInfoStruRefFactory = new SQLConnectionParameterInfoStruRef();
  public static ORADataFactory getORADataFactory()
  { return _SQLConnectionParameterInfoStruRefFactory; }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _ref;
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    SQLConnectionParameterInfoStruRef r = new SQLConnectionParameterInfoStruRef();
    r._ref = (REF) d;
    return r;
  }
  public SQLConnectionParameterInfoStru getValue() throws SQLException
  {
    return (SQLConnectionParameterInfoStru) SQLConnectionParameterInfoStru.getORADataFactory().create(_ref.getSTRUCT(), _SQL_TYPECODE);
  }
  public void setValue(SQLConnectionParameterInfoStru c) throws SQLException
  {
    _ref.setValue((STRUCT) c.toDatum(_ref.getJavaSqlConnection()));
  }
}

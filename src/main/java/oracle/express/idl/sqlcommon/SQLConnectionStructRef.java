/*
 * Wraps a database REF to an object of the type named in _SQL_BASETYPE. create keeps the REF, and
 * toDatum returns it unchanged. getValue loads the target STRUCT and converts it through the
 * SQLConnectionStruct factory. setValue converts a wrapper on the REF's own connection and stores
 * it back through the reference.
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

public class SQLConnectionStructRef implements ORAData,ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.SQLCONNECTIONSTRUCT";
  public static final int _SQL_TYPECODE = OracleTypes.REF;
  REF _ref;

  /**
   * This instance has no REF and exists only to run create.
   */
  private static final SQLConnectionStructRef _SQLConnectionStructRefFactory = new SQLConnectionStructRef();
  public static ORADataFactory getORADataFactory()
  { return _SQLConnectionStructRefFactory; }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _ref;
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    SQLConnectionStructRef r = new SQLConnectionStructRef();
    r._ref = (REF) d;
    return r;
  }
  public SQLConnectionStruct getValue() throws SQLException
  {
    return (SQLConnectionStruct) SQLConnectionStruct.getORADataFactory().create(_ref.getSTRUCT(), _SQL_TYPECODE);
  }
  public void setValue(SQLConnectionStruct c) throws SQLException
  {
    _ref.setValue((STRUCT) c.toDatum(_ref.getJavaSqlConnection()));
  }
}

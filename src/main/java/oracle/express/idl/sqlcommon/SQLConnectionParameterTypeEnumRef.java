/*
 * Wraps a database REF to an object of the type named in _SQL_BASETYPE. create stores the REF, and
 * toDatum gives it back unchanged. getValue dereferences it with getSTRUCT and converts the result
 * through the SQLConnectionParameterTypeEnum factory. setValue converts a wrapper on the REF's
 * connection and writes it through the reference.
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

public class SQLConnectionParameterTypeEnumRef implements ORAData,ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.SQLCONNECTIONPARAMETERTYPEENUM";
  public static final int _SQL_TYPECODE = OracleTypes.REF;
  REF _ref;

  /**
   * This instance never holds a REF. It is only for create.
   */
  private static final SQLConnectionParameterTypeEnumRef _SQLConnectionParameterTypeEnumRefFactory = new SQLConnectionParameterTypeEnumRef();
  public static ORADataFactory getORADataFactory()
  { return _SQLConnectionParameterTypeEnumRefFactory; }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _ref;
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    SQLConnectionParameterTypeEnumRef r = new SQLConnectionParameterTypeEnumRef();
    r._ref = (REF) d;
    return r;
  }
  public SQLConnectionParameterTypeEnum getValue() throws SQLException
  {
    return (SQLConnectionParameterTypeEnum) SQLConnectionParameterTypeEnum.getORADataFactory().create(_ref.getSTRUCT(), _SQL_TYPECODE);
  }
  public void setValue(SQLConnectionParameterTypeEnum c) throws SQLException
  {
    _ref.setValue((STRUCT) c.toDatum(_ref.getJavaSqlConnection()));
  }
}

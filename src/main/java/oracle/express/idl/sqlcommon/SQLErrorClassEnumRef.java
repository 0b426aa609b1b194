/*
 * Holds a REF to a SYS.SQLERRORCLASSENUM object. The shared factory wraps each incoming REF datum
 * in a new instance. getValue reads the referenced STRUCT and builds a SQLErrorClassEnum from it.
 * setValue stores a SQLErrorClassEnum back through the REF on the REF's own connection. toDatum
 * returns the REF as it is.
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

public class SQLErrorClassEnumRef implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.SQLERRORCLASSENUM";
  public static final int _SQL_TYPECODE = OracleTypes.REF;

  REF _ref;

  private static final SQLErrorClassEnumRef _SQLErrorClassEnumRefFactory = new SQLErrorClassEnumRef();

  public static ORADataFactory getORADataFactory()
  { return _SQLErrorClassEnumRefFactory; }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    SQLErrorClassEnumRef r = new SQLErrorClassEnumRef();
    r._ref = (REF) d;
    return r;
  }

  public SQLErrorClassEnum getValue() throws SQLException
  {
    return (SQLErrorClassEnum) SQLErrorClassEnum.getORADataFactory().create(
        _ref.getSTRUCT(), _SQL_TYPECODE);
  }

  public void setValue(SQLErrorClassEnum c) throws SQLException
  {
    // c must not be null; its toDatum result is cast to STRUCT before it is stored through the
    // REF.
    _ref.setValue((STRUCT) c.toDatum(_ref.getJavaSqlConnection()));
  }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _ref;
  }
}

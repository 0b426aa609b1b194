/*
 * Holds a REF to a SYS.SQLERRORDESCRIPTIONSTRUCT object. getValue reads the referenced STRUCT and
 * builds a SQLErrorDescriptionStruct from it, including its nested enum attributes. setValue
 * writes such an object back through the REF on the REF's own connection. The shared factory wraps
 * each incoming REF datum, and toDatum returns the REF unchanged.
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

public class SQLErrorDescriptionStructRef implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.SQLERRORDESCRIPTIONSTRUCT";
  public static final int _SQL_TYPECODE = OracleTypes.REF;

  REF _ref;

  private static final SQLErrorDescriptionStructRef _SQLErrorDescriptionStructRefFactory = new SQLErrorDescriptionStructRef();

  public static ORADataFactory getORADataFactory()
  { return _SQLErrorDescriptionStructRefFactory; }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    SQLErrorDescriptionStructRef r = new SQLErrorDescriptionStructRef();
    r._ref = (REF) d;
    return r;
  }

  /**
   * The fetched STRUCT goes to SQLErrorDescriptionStruct's factory, whose create ignores the REF
   * type code passed here.
   */
  public SQLErrorDescriptionStruct getValue() throws SQLException
  {
    return (SQLErrorDescriptionStruct) SQLErrorDescriptionStruct.getORADataFactory().create(
        _ref.getSTRUCT(), _SQL_TYPECODE);
  }

  public void setValue(SQLErrorDescriptionStruct c) throws SQLException
  {
    _ref.setValue((STRUCT) c.toDatum(_ref.getJavaSqlConnection()));
  }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _ref;
  }
}

/*
 * Holds an Oracle REF to a SYS.SQLCURSORVALUEUNION object. The shared instance is the factory:
 * create stores the REF, and toDatum returns it unchanged. getValue fetches the referenced STRUCT
 * and decodes it through the SQLCursorValueUnion factory, while setValue writes an object back
 * through the REF.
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

public class SQLCursorValueUnionRef implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.SQLCURSORVALUEUNION";
  public static final int _SQL_TYPECODE = OracleTypes.REF;
  REF _ref;
  private static final SQLCursorValueUnionRef _SQLCursorValueUnionRefFactory =
                                                  new SQLCursorValueUnionRef();
  public static ORADataFactory getORADataFactory()
  { return _SQLCursorValueUnionRefFactory; }

  public ORAData create(Datum datum, int sqlType) throws SQLException
  {
    if (datum == null)
      return null;
    // A new wrapper per datum keeps the shared factory's _ref null.
    SQLCursorValueUnionRef r = new SQLCursorValueUnionRef();
    r._ref = (REF) datum;
    return r;
  }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _ref;
  }
  public SQLCursorValueUnion getValue() throws SQLException
  {
    return (SQLCursorValueUnion)
        SQLCursorValueUnion.getORADataFactory().create(
            _ref.getSTRUCT(),
            OracleTypes.REF);
  }

  public void setValue(SQLCursorValueUnion c) throws SQLException
  {
    // Builds the STRUCT on the REF's own connection, so the value written matches the session the
    // REF belongs to.
    _ref.setValue((STRUCT) c.toDatum(_ref.getJavaSqlConnection()));
  }

}

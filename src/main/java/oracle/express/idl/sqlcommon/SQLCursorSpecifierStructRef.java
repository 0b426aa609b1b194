/*
 * Holds a database REF to a SQLCursorSpecifierStruct object. create wraps the REF the driver
 * passes, and getValue fetches the referenced STRUCT and converts it with
 * SQLCursorSpecifierStruct's factory into a new object. setValue writes an object back through the
 * REF's own connection, and toDatum returns the stored REF without using its connection argument.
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

public class SQLCursorSpecifierStructRef implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.SQLCURSORSPECIFIERSTRUCT";
  public static final int _SQL_TYPECODE = OracleTypes.REF;

  REF _ref;

private final static SQLCursorSpecifierStructRef
  _SQLCursorSpecifierStructRefFactory = new SQLCursorSpecifierStructRef();
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if(d == null) return null;
    SQLCursorSpecifierStructRef r = new SQLCursorSpecifierStructRef();
    r._ref = (REF) d;
    return r;
  }
  public static ORADataFactory getORADataFactory()
  {
    return _SQLCursorSpecifierStructRefFactory;
  }
  /* constructor */
  public SQLCursorSpecifierStructRef(){}
  /**
   * Each call builds a fresh object from _ref.getSTRUCT(), so edits to a returned object are not
   * written through the REF until the object is passed to setValue.
   */
  public SQLCursorSpecifierStruct getValue() throws SQLException
  {
    return (SQLCursorSpecifierStruct)
      ((SQLCursorSpecifierStruct.getORADataFactory()).create(_ref.getSTRUCT(),
                                                             OracleTypes.REF));
  }
  public void setValue(SQLCursorSpecifierStruct c) throws SQLException
  {
    // Updates the referenced object in the database with the value in c.
    _ref.setValue((STRUCT) c.toDatum(_ref.getJavaSqlConnection()));
  }
  public Datum toDatum(Connection c) throws SQLException{ return _ref;}
}

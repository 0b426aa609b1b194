/*
 * Holds a database REF to a SQLCursorSpecifierSequ object. create wraps the REF given by the
 * driver, and getValue dereferences it and builds a new SQLCursorSpecifierSequ from the fetched
 * STRUCT. setValue writes a converted value through the REF's connection, and toDatum returns the
 * stored REF without using its connection argument.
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

public class SQLCursorSpecifierSequRef implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.SQLCURSORSPECIFIERSEQU";
  public static final int _SQL_TYPECODE = OracleTypes.REF;

  REF _ref;

private final static SQLCursorSpecifierSequRef
  _SQLCursorSpecifierSequRefFactory = new SQLCursorSpecifierSequRef();
  /**
   * Each call returns a new wrapper, so the shared factory instance itself never holds a REF.
   */
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if(d == null) return null;
    SQLCursorSpecifierSequRef r = new SQLCursorSpecifierSequRef();
    r._ref = (REF) d;
    return r;
  }
  public static ORADataFactory getORADataFactory()
  {
    return _SQLCursorSpecifierSequRefFactory;
  }
  /* constructor */
  public SQLCursorSpecifierSequRef(){}
  /**
   * Requires a _ref filled in by create, because the public constructor leaves it null.
   */
  public SQLCursorSpecifierSequ getValue() throws SQLException
  {
    return (SQLCursorSpecifierSequ) ((SQLCursorSpecifierSequ.getORADataFactory())
                                     .create(_ref.getSTRUCT(),
                                             OracleTypes.REF));
  }
  public void setValue(SQLCursorSpecifierSequ c) throws SQLException
  {
    // Updates the referenced object in the database with the value in c.
    _ref.setValue((STRUCT) c.toDatum(_ref.getJavaSqlConnection()));
  }
  public Datum toDatum(Connection c) throws SQLException{ return _ref;}
}

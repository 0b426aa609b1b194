/*
 * Wraps a database REF to a SYS.SQLCOMPOUNDCURSORBLOCKSTRUCT object. create stores the REF, and
 * getValue fetches the referenced STRUCT and converts it with the struct class's factory. setValue
 * converts a SQLCompoundCursorBlockStruct on the REF's own connection and writes it through the
 * REF.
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

public class SQLCompoundCursorBlockStructRef implements ORAData, ORADataFactory
{
  /**
   * SQL type information
   */
  public static final String _SQL_BASETYPE = "SYS.SQLCOMPOUNDCURSORBLOCKSTRUCT";
  public static final int _SQL_TYPECODE = OracleTypes.REF;

  /**
   * Only instances returned by create hold a REF; the shared factory instance leaves it null.
   */
  REF _ref;

  private static final SQLCompoundCursorBlockStructRef _SQLCompoundCursorBlockStructRefFactory = new SQLCompoundCursorBlockStructRef();


  public static ORADataFactory getORADataFactory()
  { return _SQLCompoundCursorBlockStructRefFactory; }

  public ORAData create(Datum d, int sqlType) throws SQLException
  { 
    if (d == null) return null;

    SQLCompoundCursorBlockStructRef r = new SQLCompoundCursorBlockStructRef();
    r._ref = (REF) d;
    return r;
  }

  public SQLCompoundCursorBlockStruct getValue() throws SQLException
  {
    return (SQLCompoundCursorBlockStruct) SQLCompoundCursorBlockStruct.getORADataFactory().create(_ref.getSTRUCT(), 2006);
  }
      
  public void setValue(SQLCompoundCursorBlockStruct c) throws SQLException
  {
    _ref.setValue((STRUCT) c.toDatum(_ref.getJavaSqlConnection()));
  }

  /**
   * Returns the REF itself and ignores c.
   */
  public Datum toDatum(Connection c) throws SQLException
  { return _ref; }

}

/*
 * Holds a database REF to a SQLCursorBlockStruct object. create wraps the REF the driver passes
 * in, and getValue dereferences it and converts the STRUCT with SQLCursorBlockStruct's factory.
 * setValue stores a converted object through the REF's own connection, and toDatum returns the REF
 * unchanged.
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

public class SQLCursorBlockStructRef implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.SQLCURSORBLOCKSTRUCT";
  public static final int _SQL_TYPECODE = OracleTypes.REF;

  REF _ref;

private final static SQLCursorBlockStructRef
  _SQLCursorBlockStructRefFactory = new SQLCursorBlockStructRef();
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    // A null datum, such as a SQL NULL reference, yields null; any other datum must be a REF or
    // the cast throws.
    if(d == null) return null;
    SQLCursorBlockStructRef r = new SQLCursorBlockStructRef();
    r._ref = (REF) d;
    return r;
  }
  public static ORADataFactory getORADataFactory()
  {
    return _SQLCursorBlockStructRefFactory;
  }
  /* constructor */
  public SQLCursorBlockStructRef(){}
  public SQLCursorBlockStruct getValue() throws SQLException
  {
    return (SQLCursorBlockStruct) ((SQLCursorBlockStruct.getORADataFactory())
                                   .create(_ref.getSTRUCT(), OracleTypes.REF));
  }
  public void setValue(SQLCursorBlockStruct c) throws SQLException
  {
    // Updates the referenced object in the database with the value in c.
    _ref.setValue((STRUCT) c.toDatum(_ref.getJavaSqlConnection()));
  }
  public Datum toDatum(Connection c) throws SQLException{ return _ref;}
}

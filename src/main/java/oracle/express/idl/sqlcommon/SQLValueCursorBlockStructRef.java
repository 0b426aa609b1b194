/*
 * Wraps a database REF to a SYS.SQLVALUECURSORBLOCKSTRUCT object so JDBC can map it to Java and
 * back. The shared instance from getORADataFactory acts only as a factory: create wraps each
 * non-null REF in a new instance, and getValue fetches the referenced STRUCT and passes it to
 * SQLValueCursorBlockStruct's factory. setValue turns a struct into a STRUCT through the REF's own
 * connection before storing it.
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

public class SQLValueCursorBlockStructRef
  implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.SQLVALUECURSORBLOCKSTRUCT";
  public static final int _SQL_TYPECODE = OracleTypes.REF;

  /**
   * Set only by create, so it stays null on the factory instance and on any object made with the
   * default constructor.
   */
  REF _ref;

  private static final SQLValueCursorBlockStructRef _SQLValueCursorBlockStructRefFactory =
    new SQLValueCursorBlockStructRef();

  public static ORADataFactory getORADataFactory()
  { return _SQLValueCursorBlockStructRefFactory; }

  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null)
    {
      return null;
    }
    else
    {
      SQLValueCursorBlockStructRef r = new SQLValueCursorBlockStructRef();
      r._ref = (REF) d;
      return r;
    }
  }

  /* Get the SQLValueCursorBlockStruct value pointed to by this REF */
  public SQLValueCursorBlockStruct getValue() throws SQLException
  {
    return (SQLValueCursorBlockStruct)
      SQLValueCursorBlockStruct.getORADataFactory().create(_ref.getSTRUCT(),
                                              OracleTypes.REF);
  }

  /* Set the SQLValueCursorBlockStruct value pointed to by this REF */
  public void setValue(SQLValueCursorBlockStruct c) throws SQLException
  {
    _ref.setValue((STRUCT) c.toDatum(_ref.getJavaSqlConnection()));
  }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _ref;
  }

}

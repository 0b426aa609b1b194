/*
 * Wraps a JDBC REF to a stored SYS.SQLUNMATCHEDINPUTSEXCEPTION object. The shared factory's create
 * wraps fetched REF datums and gives null for null. getValue dereferences the REF into a
 * SQLUnmatchedInputsException through that class's factory. setValue converts one with the REF's
 * connection and stores it at the referenced object.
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

public class SQLUnmatchedInputsExceptionRef implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.SQLUNMATCHEDINPUTSEXCEPTION";

  public static final int _SQL_TYPECODE = OracleTypes.REF;

  /**
   * Holds the REF set by create; instances from the public constructor keep null, so getValue and
   * setValue would fail on them.
   */
  REF _ref;

  private static final SQLUnmatchedInputsExceptionRef _SQLUnmatchedInputsExceptionRefFactory = new SQLUnmatchedInputsExceptionRef();

  public static ORADataFactory getORADataFactory()
  { return _SQLUnmatchedInputsExceptionRefFactory; }
  /* constructor */
  public SQLUnmatchedInputsExceptionRef()
  {

  }
  public Datum toDatum(Connection c) throws SQLException
  {
    return _ref;
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    SQLUnmatchedInputsExceptionRef r = new SQLUnmatchedInputsExceptionRef();
    r._ref = (REF) d;
    return r;
  }
  public SQLUnmatchedInputsException getValue() throws SQLException
  {
    // Deref
    return (SQLUnmatchedInputsException) SQLUnmatchedInputsException.getORADataFactory().create(_ref.getSTRUCT(), _SQL_TYPECODE );
  }
  public void setValue(SQLUnmatchedInputsException c) throws SQLException
  {
    // Converting with the REF's own connection keeps the new STRUCT tied to the connection that
    // produced the REF.
    _ref.setValue((STRUCT) c.toDatum(_ref.getJavaSqlConnection())) ;
  }
}

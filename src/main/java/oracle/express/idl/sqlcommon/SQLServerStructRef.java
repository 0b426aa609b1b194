/*
 * Wraps a JDBC REF to a stored SYS.SQLSERVERSTRUCT object. The shared factory's create wraps a
 * fetched REF datum, and a null datum gives null. getValue dereferences the REF into a
 * SQLServerStruct built by that class's factory, and setValue writes a SQLServerStruct back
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

public class SQLServerStructRef implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.SQLSERVERSTRUCT";

  public static final int _SQL_TYPECODE = OracleTypes.REF;

  /**
   * Assigned only in create, so getValue and setValue need an instance that came from create.
   */
  REF _ref;

  private static final SQLServerStructRef _SQLServerStructRefFactory = new SQLServerStructRef();

  public static ORADataFactory getORADataFactory()
  { return _SQLServerStructRefFactory; }
  /* constructor */
  public SQLServerStructRef()
  {

  }
  public Datum toDatum(Connection c) throws SQLException
  {
    return _ref;
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    SQLServerStructRef r = new SQLServerStructRef();
    r._ref = (REF) d;
    return r;
  }
  public SQLServerStruct getValue() throws SQLException
  {
    // Deref
    return (SQLServerStruct) SQLServerStruct.getORADataFactory().create(_ref.getSTRUCT(), _SQL_TYPECODE );
  }
  public void setValue(SQLServerStruct c) throws SQLException
  {
    // Converts with the REF's own connection before storing the STRUCT at the referenced object.
    _ref.setValue((STRUCT) c.toDatum(_ref.getJavaSqlConnection())) ;
  }
}

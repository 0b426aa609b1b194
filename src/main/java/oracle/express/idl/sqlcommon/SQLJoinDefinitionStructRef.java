/*
 * Wraps an Oracle REF that points at a SYS.SQLJOINDEFINITIONSTRUCT object. The factory singleton's
 * create wraps a fetched REF. getValue follows the REF to load a SQLJoinDefinitionStruct, and
 * setValue writes one back through the REF's own connection.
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

public class SQLJoinDefinitionStructRef implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.SQLJOINDEFINITIONSTRUCT";
  public static final int _SQL_TYPECODE = OracleTypes.REF;

  REF _ref;

  private static final SQLJoinDefinitionStructRef _SQLJoinDefinitionStructRefFactory = new SQLJoinDefinitionStructRef();

  public static ORADataFactory getORADataFactory()
  { return _SQLJoinDefinitionStructRefFactory; }

  /* constructor */
  public SQLJoinDefinitionStructRef()
  { }
  public ORAData create(oracle.sql.Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    SQLJoinDefinitionStructRef r = new SQLJoinDefinitionStructRef();
    r._ref = (REF) d;
    return r;
  }
  public SQLJoinDefinitionStruct getValue() throws SQLException
  {
    // Needs _ref to be set, as it is for instances made by create. The REF type code passed on is
    // not consulted by the struct factory's create.
    return (SQLJoinDefinitionStruct) SQLJoinDefinitionStruct.getORADataFactory().create(_ref.getSTRUCT(), _SQL_TYPECODE);
  }
  public void setValue(SQLJoinDefinitionStruct c) throws SQLException
  {
    // The struct is converted with the connection the REF came from, so it needs no
    // caller-supplied connection.
    _ref.setValue((STRUCT) c.toDatum(_ref.getJavaSqlConnection()));
  }

  /**
   * Returns the wrapped REF as it is; conn is not used.
   */
  public Datum toDatum(Connection conn) throws SQLException
  { return _ref; }
}

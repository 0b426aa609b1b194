/*
 * Holds a REF to a SYS.SQLDYNAMICDEFINITIONSTRUCT object. getValue dereferences it into a
 * SQLDynamicDefinitionStruct. setValue overwrites the referenced object by converting its argument
 * to a STRUCT over the REF's own connection. The shared factory instance wraps each incoming REF
 * datum in a new instance, and toDatum returns the REF itself.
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

public class SQLDynamicDefinitionStructRef implements ORAData, ORADataFactory
{
  public static final String _SQL_BASETYPE = "SYS.SQLDYNAMICDEFINITIONSTRUCT";
  public static final int _SQL_TYPECODE = OracleTypes.REF;

  REF _ref;

  private static final SQLDynamicDefinitionStructRef _SQLDynamicDefinitionStructRefFactory = new SQLDynamicDefinitionStructRef();

  public static ORADataFactory getORADataFactory()
  { return _SQLDynamicDefinitionStructRefFactory; }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    SQLDynamicDefinitionStructRef r = new SQLDynamicDefinitionStructRef();
    r._ref = (REF) d;
    return r;
  }

  public SQLDynamicDefinitionStruct getValue() throws SQLException
  {
    return (SQLDynamicDefinitionStruct) SQLDynamicDefinitionStruct.getORADataFactory().create(
        _ref.getSTRUCT(), _SQL_TYPECODE);
  }

  public void setValue(SQLDynamicDefinitionStruct c) throws SQLException
  {
    _ref.setValue((STRUCT) c.toDatum(_ref.getJavaSqlConnection()));
  }

  /**
   * The connection argument is not used, and a wrapper made with the default constructor returns a
   * null REF.
   */
  public Datum toDatum(Connection c) throws SQLException
  {
    return _ref;
  }
}

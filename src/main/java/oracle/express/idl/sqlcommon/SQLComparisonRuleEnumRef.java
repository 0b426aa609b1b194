/*
 * Wraps a database REF to a SYS.SQLCOMPARISONRULEENUM object. getValue dereferences it into a
 * SQLComparisonRuleEnum, and setValue writes a changed one back through the REF's connection.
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

public class SQLComparisonRuleEnumRef implements ORAData, ORADataFactory
{
  /**
   * SQL type information
   */
  public static final String _SQL_BASETYPE = "SYS.SQLCOMPARISONRULEENUM";
  public static final int _SQL_TYPECODE = OracleTypes.REF;

  REF _ref;

  private static final SQLComparisonRuleEnumRef _SQLComparisonRuleEnumRefFactory = new SQLComparisonRuleEnumRef();


  public static ORADataFactory getORADataFactory()
  { return _SQLComparisonRuleEnumRefFactory; }

  public ORAData create(Datum d, int sqlType) throws SQLException
  { 
    // A null Datum gives null; otherwise each call returns a new wrapper holding the REF.
    if (d == null) return null;

    SQLComparisonRuleEnumRef r = new SQLComparisonRuleEnumRef();
    r._ref = (REF) d;
    return r;
  }

  public SQLComparisonRuleEnum getValue() throws SQLException
  {
    return (SQLComparisonRuleEnum) SQLComparisonRuleEnum.getORADataFactory().create(_ref.getSTRUCT(), 2006);
  }
      
  public void setValue(SQLComparisonRuleEnum c) throws SQLException
  {
    // toDatum needs a connection, which is taken from the REF itself.
    _ref.setValue((STRUCT) c.toDatum(_ref.getJavaSqlConnection()));
  }

  /**
   * Returns the stored REF, so c is not used.
   */
  public Datum toDatum(Connection c) throws SQLException
  { return _ref; }

}

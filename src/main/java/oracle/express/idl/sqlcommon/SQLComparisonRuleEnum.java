/*
 * Maps the single-attribute database object SYS.SQLCOMPARISONRULEENUM, whose one SMALLINT
 * attribute is exposed as an Integer through getValue and setValue. The shared factory instance is
 * built without a MutableStruct and creates a new wrapper around each STRUCT read from the
 * database. toDatum turns a wrapper back into a STRUCT for a given connection.
 */
package oracle.express.idl.sqlcommon;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

public class SQLComparisonRuleEnum implements ORAData, ORADataFactory
{
  /**
   * SQL type information
   */
  public static final String _SQL_NAME = "SYS.SQLCOMPARISONRULEENUM";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  protected MutableStruct _struct;

  private static int[] _sqlType =  { 5 };
  private static ORADataFactory[] _factory = new ORADataFactory[1];
  protected static final SQLComparisonRuleEnum _SQLComparisonRuleEnumFactory = new SQLComparisonRuleEnum(false);


  public static ORADataFactory getORADataFactory()
  { return _SQLComparisonRuleEnumFactory; }
  /* constructor */
  public SQLComparisonRuleEnum()
  {
    this(true);
  }
  /**
   * With init false no MutableStruct is made; create assigns one, so such an instance is usable
   * only after create.
   */
  protected SQLComparisonRuleEnum(boolean init)
  {
    if(init)
      _struct = new MutableStruct(new Object[1], _sqlType, _factory);
  }
  /**
   * A null Datum gives null, and sqlType is not read.
   */
  protected ORAData create(SQLComparisonRuleEnum o, Datum d, int sqlType) throws SQLException
  {
    if(d == null) return null;
    if(o == null) o = new SQLComparisonRuleEnum(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  { return create(null, d, sqlType); }
  public Integer getValue() throws SQLException
  { return (Integer) _struct.getAttribute(0); }

  public void setValue(Integer value) throws SQLException
  { _struct.setAttribute(0, value); }

  public Datum toDatum(Connection c) throws SQLException
  { return _struct.toDatum(c, _SQL_NAME); }

}

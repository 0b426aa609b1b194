/*
 * Maps the database object type SYS.SQLJOINDEFINITIONSTRUCT to a Java object whose six attributes
 * are held in a MutableStruct. To read one, the factory singleton's create wraps a fetched STRUCT.
 * To build one, the public constructor starts an empty struct that the setters fill, and toDatum
 * converts it back for binding. Attribute 4 is read and written as SQLComparisonRuleEnum through
 * the factory registered in the static block. The other attributes are plain String or Integer
 * values.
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

public class SQLJoinDefinitionStruct implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLJOINDEFINITIONSTRUCT";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  protected MutableStruct _struct;

  /**
   * JDBC type codes by attribute index: 12 is VARCHAR for the id, 5 is SMALLINT for the Integer
   * attributes, and 2002 is STRUCT for the comparison rule at index 4.
   */
  private static int[] _sqlType =  { 12,5,5,5,2002,5 };
  private static ORADataFactory[] _factory =  new ORADataFactory[6];
  protected static final SQLJoinDefinitionStruct _SQLJoinDefinitionStructFactory = new SQLJoinDefinitionStruct(false);

  static
  {
    // Only this slot needs a nested factory, so the other slots stay null. The singleton above is
    // built with init false, so it never uses this array before the slot is filled.
    _factory[4] = SQLComparisonRuleEnum.getORADataFactory();
  }
  public static ORADataFactory getORADataFactory()
  { return _SQLJoinDefinitionStructFactory; }

  /* constructors */
  protected SQLJoinDefinitionStruct(boolean init)
  {
    if (init) _struct = new MutableStruct(new Object[6], _sqlType, _factory);
  }

  public SQLJoinDefinitionStruct()
  {
    this(true);
  }
  protected ORAData create(SQLJoinDefinitionStruct o, oracle.sql.Datum d, int sqlType) throws SQLException
  {
    // A SQL NULL yields null rather than an empty wrapper. The sqlType argument is not consulted.
    if (d == null) return null;
    if (o == null) o = new SQLJoinDefinitionStruct(false);
    o._struct = new MutableStruct((oracle.sql.STRUCT) d, _sqlType, _factory);
    return o;
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  { return create(null, d, sqlType); }

  /* accessor methods */
  public Integer getBaseindex() throws SQLException
  { return (Integer) _struct.getAttribute(1); }

  public Integer getComparisonindex() throws SQLException
  { return (Integer) _struct.getAttribute(3); }

  public SQLComparisonRuleEnum getComparisonrule() throws SQLException
  { return (SQLComparisonRuleEnum) _struct.getAttribute(4); }

  /**
   * The type's attribute order is id, baseindex, joineeindex, comparisonindex, comparisonrule,
   * visible. That is why the getters' indexes do not follow the order in which they are declared.
   */
  public String getId() throws SQLException
  { return (String) _struct.getAttribute(0); }

  public Integer getJoineeindex() throws SQLException
  { return (Integer) _struct.getAttribute(2); }

  public Integer getVisible() throws SQLException
  { return (Integer) _struct.getAttribute(5); }

  public void setBaseindex(Integer baseindex) throws SQLException
  { _struct.setAttribute(1,baseindex); }

  public void setComparisonindex(Integer comparisonindex) throws SQLException
  { _struct.setAttribute(3,comparisonindex); }

  public void setComparisonrule(SQLComparisonRuleEnum comparisonrule) throws SQLException
  { _struct.setAttribute(4,comparisonrule); }

  public void setId(String id) throws SQLException
  { _struct.setAttribute(0,id); }

  public void setJoineeindex(Integer joineeindex) throws SQLException
  { _struct.setAttribute(2,joineeindex); }

  public void setVisible(Integer visible) throws SQLException
  { _struct.setAttribute(5,visible); }

  public Datum toDatum(Connection conn) throws SQLException
  { return _struct.toDatum(conn, "SYS.SQLJOINDEFINITIONSTRUCT"); }
}

/*
 * Maps the database object type SYS.SQLBASEONLYDEFINITIONSTRUCT to Java through the JDBC ORAData
 * interfaces, holding both attributes in a MutableStruct: attribute 0 is the string id and
 * attribute 1 is the Integer base index. The shared factory instance turns each STRUCT read from
 * the database into a new wrapper through create. toDatum turns a wrapper back into a STRUCT for a
 * given connection.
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

public class SQLBaseOnlyDefinitionStruct implements ORAData, ORADataFactory
{
  /**
   * SQL type information
   */
  public static final String _SQL_NAME = "SYS.SQLBASEONLYDEFINITIONSTRUCT";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  protected MutableStruct _struct;

  /**
   * JDBC type codes for each attribute, VARCHAR then SMALLINT. The factory slots stay null because
   * neither attribute is itself a custom-mapped object.
   */
  private static int[] _sqlType =  { 12,5 };
  private static ORADataFactory[] _factory = new ORADataFactory[2];
  protected static final SQLBaseOnlyDefinitionStruct _SQLBaseOnlyDefinitionStructFactory = new SQLBaseOnlyDefinitionStruct(false);


  public static ORADataFactory getORADataFactory()
  { return _SQLBaseOnlyDefinitionStructFactory; }
  /* constructor */
  public SQLBaseOnlyDefinitionStruct()
  {
    this(true);
  }
  protected SQLBaseOnlyDefinitionStruct(boolean init)
  {
    if(init)
      _struct = new MutableStruct(new Object[2], _sqlType, _factory);
  }
  /**
   * Returns null for a null Datum, and the sqlType argument is not consulted.
   */
  protected ORAData create(SQLBaseOnlyDefinitionStruct o, Datum d, int sqlType) throws SQLException
  {
    if(d == null) return null;
    if(o == null) o = new SQLBaseOnlyDefinitionStruct(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  { return create(null, d, sqlType); }
  public Integer getBaseindex() throws SQLException
  { return (Integer) _struct.getAttribute(1); }

  public String getId() throws SQLException
  { return (String) _struct.getAttribute(0); }

  public void setBaseindex(Integer value) throws SQLException
  { _struct.setAttribute(1, value); }

  public void setId(String value) throws SQLException
  { _struct.setAttribute(0, value); }

  public Datum toDatum(Connection c) throws SQLException
  { return _struct.toDatum(c, _SQL_NAME); }

}

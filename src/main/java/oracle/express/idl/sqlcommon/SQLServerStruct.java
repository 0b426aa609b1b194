/*
 * Maps the two-attribute SYS.SQLSERVERSTRUCT object type to Java and keeps the values in a
 * MutableStruct. Attribute 0 is the name and attribute 1 the description. Both use JDBC type code
 * 12 (java.sql.Types.VARCHAR), so neither needs a nested factory. The shared factory's create
 * turns fetched STRUCT datums into instances, and toDatum turns the held struct back into a datum
 * under the SQL type name.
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

public class SQLServerStruct implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLSERVERSTRUCT";

  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  protected MutableStruct _struct;

  /**
   * Holds one JDBC type code per attribute, in attribute order. It must stay in step with the
   * getter and setter indexes and with the Object[2] size in the constructor.
   */
  private static int[] _sqlType =  { 12,12 };
  /**
   * Both slots stay null because plain strings need no converting factory.
   */
  private static ORADataFactory[] _factory = new ORADataFactory[2];
  /**
   * Built with init false, so the shared factory carries no struct of its own; create always
   * supplies a fresh one.
   */
  protected static final SQLServerStruct _SQLServerStructFactory = new SQLServerStruct(false);

  public static ORADataFactory getORADataFactory()
  { return _SQLServerStructFactory; }
  /* constructor */
  public SQLServerStruct()
  {
    this(true);
  }
  protected SQLServerStruct(boolean init)
  {
    if (init)
      _struct = new MutableStruct(new Object[2], _sqlType, _factory);
  }
  public Datum toDatum(Connection c) throws SQLException
  {
    return _struct.toDatum(c, _SQL_NAME);
  }
  protected ORAData create(SQLServerStruct o, Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    // A caller may pass an existing instance to fill; with null, a bare instance is made and its
    // struct is set just below.
    if (o == null) o = new SQLServerStruct(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return (ORAData) o;
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    return create(null, d, sqlType);
  }
  public String getDescription() throws SQLException
  {
    return (String) _struct.getAttribute(1);
  }
  public String getName() throws SQLException
  {
    return (String) _struct.getAttribute(0);
  }
  public void setDescription(String description) throws SQLException
  {
    _struct.setAttribute(1, description);
  }
  public void setName(String name) throws SQLException
  {
    _struct.setAttribute(0, name);
  }
}

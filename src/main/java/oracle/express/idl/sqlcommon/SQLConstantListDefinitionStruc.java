/*
 * Maps the database object type named in _SQL_NAME, which pairs an id string with a nested
 * list-values object, to a Java wrapper over MutableStruct. The static factory instance turns
 * STRUCT datums into wrappers, and the nested attribute is converted through the
 * SQLConstantListValuesUnion factory. toDatum builds a STRUCT again for a given connection.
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

public class SQLConstantListDefinitionStruc implements ORAData,ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLCONSTANTLISTDEFINITIONSTRUC";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  protected MutableStruct _struct;

  /**
   * Index 0 holds the id string and index 1 holds the nested struct, the same indexes that getId
   * and getListvalues use.
   */
  private static int[] _sqlType =
  {
    OracleTypes.VARCHAR,
    OracleTypes.STRUCT,
  };
  private static ORADataFactory[] _factory = new ORADataFactory[2];
  static
  {
    // Only slot 1 needs a factory, because it is the STRUCT attribute. Slot 0 stays null.
    _factory[1] = SQLConstantListValuesUnion.getORADataFactory();
  }
  /**
   * Built with init false, so _struct is null. It is used only as the factory.
   */
  protected static final SQLConstantListDefinitionStruc _SQLConstantListDefinitionStrucFactory = new SQLConstantListDefinitionStruc(false);
  public static ORADataFactory getORADataFactory()
  {
    return _SQLConstantListDefinitionStrucFactory;
  }
  /* constructor */
  protected SQLConstantListDefinitionStruc(boolean init)
  {
    if(init)
      _struct = new MutableStruct(new Object[2], _sqlType, _factory);
  }
  public SQLConstantListDefinitionStruc()
  {
    this(true);
  }
  /* ORAData interface */
  public Datum toDatum(Connection c) throws SQLException
  {
    return _struct.toDatum(c, _SQL_NAME);
  }
  /* ORADataFactory interface */
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    return create(null, d, sqlType);
  }
  /**
   * A null d yields null. A non-STRUCT d fails at the cast, and sqlType goes unused.
   */
  protected ORAData create(SQLConstantListDefinitionStruc o, Datum d, int sqlType) throws SQLException
  {
    if(d == null)
      return null;
    if(o == null)
      o = new SQLConstantListDefinitionStruc(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }
  public String getId() throws SQLException
  {
    return (String) _struct.getAttribute(0);
  }
  public SQLConstantListValuesUnion getListvalues() throws SQLException
  {
    return (SQLConstantListValuesUnion) _struct.getAttribute(1);
  }
  public void setId(String id) throws SQLException
  {
    _struct.setAttribute(0, id);
  }
  public void setListvalues(SQLConstantListValuesUnion listvalues) throws SQLException
  {
    _struct.setAttribute(1, listvalues);
  }
}

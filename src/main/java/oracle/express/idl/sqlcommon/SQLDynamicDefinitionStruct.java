/*
 * Maps the two-attribute database object type SYS.SQLDYNAMICDEFINITIONSTRUCT to Java, with a
 * String id at position 0 and an Integer current index at position 1, both held in a
 * MutableStruct. The shared factory instance builds a wrapper around a fetched STRUCT, while the
 * public constructor starts an empty one. Accessors read and write by fixed position, and toDatum
 * rebuilds a STRUCT of the named type.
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

public class SQLDynamicDefinitionStruct implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLDYNAMICDEFINITIONSTRUCT";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  protected MutableStruct _struct;

  /**
   * Holds one type code per attribute, in position order, and it must line up with the indexes
   * used by the getters and setters below.
   */
  private static int[] _sqlType =  { 12,5,  };
  /**
   * Both slots stay null because neither attribute is read back as an ORAData object.
   */
  private static ORADataFactory[] _factory = new ORADataFactory[2];
  protected static final SQLDynamicDefinitionStruct _SQLDynamicDefinitionStructFactory = new SQLDynamicDefinitionStruct(false);
  public static ORADataFactory getORADataFactory()
  { return _SQLDynamicDefinitionStructFactory; }
  /* constructor */
  public SQLDynamicDefinitionStruct()
  {
    this(true);
  }
  protected SQLDynamicDefinitionStruct(boolean init)
  {
    if(init)
      _struct = new MutableStruct(new Object[2], _sqlType, _factory);
  }
  /**
   * Reuses o when one is given, otherwise makes an instance with no struct, then gives it a
   * MutableStruct over d; sqlType is never read.
   */
  protected ORAData create(SQLDynamicDefinitionStruct o, Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    if (o == null) o = new SQLDynamicDefinitionStruct(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  { return create(null, d, sqlType); }
  public Integer getCurrentindex() throws SQLException
  {
    return (Integer) _struct.getAttribute(1);
  }

  public String getId() throws SQLException
  {
    return (String) _struct.getAttribute(0);
  }

  public void setCurrentindex(Integer currentindex) throws SQLException
  {
    _struct.setAttribute(1, currentindex);
  }

  public void setId(String id) throws SQLException
  {
    _struct.setAttribute(0, id);
  }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _struct.toDatum(c, _SQL_NAME);
  }
}

/*
 * Maps the SYS.SQLVALUEDEFINITIONSTRUCT object type to Java, keeping its three attribute values in
 * a MutableStruct. Slot 0 is read as a String id, slot 1 as the base index and slot 2 as the input
 * index, both as Integer. The public constructor starts an empty struct that the setters fill
 * before toDatum builds the database value. The shared factory instance instead uses create to
 * wrap a STRUCT read from the database.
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

public class SQLValueDefinitionStruct
  implements ORAData, ORADataFactory
{

  public static final String _SQL_NAME = "SYS.SQLVALUEDEFINITIONSTRUCT";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  protected MutableStruct _struct;

  private static int[] _sqlType =  { 12,5,5 };
  /**
   * One entry per attribute, all left null, so MutableStruct has no nested factory for any slot.
   */
  private static ORADataFactory[] _factory = new ORADataFactory[3];
  protected static final SQLValueDefinitionStruct _SQLValueDefinitionStructFactory =
    new SQLValueDefinitionStruct(false);

  public static ORADataFactory getORADataFactory()
  { return _SQLValueDefinitionStructFactory; }
  /* constructor */
  public SQLValueDefinitionStruct()
  {
    this(true);
  }
  protected SQLValueDefinitionStruct(boolean init)
  {
    if (init)
      _struct = new MutableStruct(new Object[3], _sqlType, _factory);
  }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _struct.toDatum(c, _SQL_NAME);
  }

  /**
   * A null datum gives null. Otherwise o is reused if given, or else a bare instance is made, and
   * d must be a STRUCT or the cast throws.
   */
  protected ORAData create(SQLValueDefinitionStruct o, Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    if (o == null) o = new SQLValueDefinitionStruct(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    return create(null, d, sqlType);
  }
  public Integer getBaseindex() throws SQLException
  {
    return (Integer) _struct.getAttribute(1);
  }

  public String getId() throws SQLException
  {
    return (String) _struct.getAttribute(0);
  }

  public Integer getInputindex() throws SQLException
  {
    return (Integer) _struct.getAttribute(2);
  }

  public void setBaseindex(Integer base_index) throws SQLException
  {
    _struct.setAttribute(1, base_index);
  }

  public void setId(String Id) throws SQLException
  {
    _struct.setAttribute(0, Id);
  }

  public void setInputindex(Integer input_index) throws SQLException
  {
    _struct.setAttribute(2, input_index);
  }

}

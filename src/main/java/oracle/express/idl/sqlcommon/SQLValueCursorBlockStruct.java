/*
 * Maps the three-attribute SYS.SQLVALUECURSORBLOCKSTRUCT object type to Java, with the values kept
 * in a MutableStruct. The three attributes are an SQLIndexBlockStruct, a SQLLongSequence and an
 * Integer, each read and written by its index. The nested object and collection attributes are
 * converted by their classes' factories, registered in a static block before the shared factory is
 * built. Reads go through create, and toDatum converts back under the SQL type name.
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

public class SQLValueCursorBlockStruct implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLVALUECURSORBLOCKSTRUCT";

  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  protected MutableStruct _struct;

  /**
   * Traced by index: 0 is 2002 (java.sql.Types.STRUCT) for indexblock, 1 is 2003
   * (java.sql.Types.ARRAY) for starts, and 2 is 5 (java.sql.Types.SMALLINT) for the Integer
   * attribute.
   */
  private static int[] _sqlType =  { 2002, 2003,5 };
  private static ORADataFactory[] _factory = new ORADataFactory[3];
  /**
   * Slot 2 stays null because the numeric attribute needs no factory; slots 0 and 1 must match the
   * classes the getters cast to.
   */
  static 
  {
    _factory[0] = SQLIndexBlockStruct.getORADataFactory();
    _factory[1] = SQLLongSequence.getORADataFactory();
  }
  /**
   * Created after the static block above has run, and with init false so it carries no struct.
   */
  protected static final SQLValueCursorBlockStruct _SQLValueCursorBlockStructFactory = new SQLValueCursorBlockStruct(false);

  public static ORADataFactory getORADataFactory()
  { return _SQLValueCursorBlockStructFactory; }
  /* constructor */
  public SQLValueCursorBlockStruct()
  {
    this(true);
  }
  protected SQLValueCursorBlockStruct(boolean init)
  {
    if (init)
      _struct = new MutableStruct(new Object[3], _sqlType, _factory);
  }
  public Datum toDatum(Connection c) throws SQLException
  {
    return _struct.toDatum(c, _SQL_NAME);
  }
  protected ORAData create(SQLValueCursorBlockStruct o, Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    // A null target makes a bare instance whose struct is assigned from the fetched STRUCT on the
    // next line.
    if (o == null) o = new SQLValueCursorBlockStruct(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return (ORAData) o;
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    return create(null, d, sqlType);
  }
  public SQLIndexBlockStruct getIndexblock() throws SQLException
  {
    return (SQLIndexBlockStruct) _struct.getAttribute(0);
  }
  public SQLLongSequence getStarts() throws SQLException
  {
    return (SQLLongSequence) _struct.getAttribute(1);
  }
  /**
   * Attribute 2 is declared with code 5 and has no factory, so its value is cast to Integer.
   */
  public Integer getDependencyvaluecursorblockinde() throws SQLException
  {
    return (Integer) _struct.getAttribute(2);
  }
  public void setIndexblock(SQLIndexBlockStruct i) throws SQLException
  {
    _struct.setAttribute(0, i);
  }
  public void setStarts(SQLLongSequence s) throws SQLException
  {
    _struct.setAttribute(1, s);
  }
  public void setDependencyvaluecursorblockinde(Integer d) throws SQLException
  {
    _struct.setAttribute(2, d);
  }
}

/*
 * Maps a six-attribute SQL object type to and from Java, with each attribute a nested value
 * converted by its own factory. In position order the attributes are value cursor blocks, compound
 * cursor blocks, data blocks, parent start blocks, parent end blocks and dependency groups. The
 * shared instance from getORADataFactory carries no struct and only turns a driver-supplied STRUCT
 * into a populated object, while the public constructor creates an empty struct for the setters to
 * fill. toDatum writes the current attributes as a STRUCT of the type named in _SQL_NAME over the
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

public class SQLCursorBlockStruct implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLCURSORBLOCKSTRUCT";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  protected MutableStruct _struct;

  /**
   * Positions 0 to 4 carry the java.sql.Types ARRAY code and position 5 carries the STRUCT code;
   * each entry must line up with the factory at the same index in _factory.
   */
  private static int[] _sqlType =  { 2003,2003,2003,2003,2003,2002 };
  private static ORADataFactory[] _factory =
    new ORADataFactory[6];

  static
  {
    _factory[0] = SQLValueCursorBlockSequence.getORADataFactory();
    _factory[1] = SQLCompoundCursorBlockSequence.getORADataFactory();
    _factory[2] = SQLDataBlockSequence.getORADataFactory();
    // Positions 3 and 4 share one factory because the parent start and parent end attributes are
    // both SQLParentStartEndBlockSequence values.
    _factory[3] = SQLParentStartEndBlockSequence.getORADataFactory();
    _factory[4] = SQLParentStartEndBlockSequence.getORADataFactory();
    _factory[5] = SQLDependencyBlockSequenceSequ.getORADataFactory();
  }
  protected static final SQLCursorBlockStruct _SQLCursorBlockStructFactory =
    new SQLCursorBlockStruct(false);
  /**
   * constructor
   */
  public SQLCursorBlockStruct()
  {
    this(true);
  }
  /**
   * With init false no struct is built, which is how the shared factory instance is made; such an
   * object only serves create, and its getters and setters must not be used.
   */
  protected SQLCursorBlockStruct(boolean init)
  {
    if(init)
      _struct = new MutableStruct(new Object[6], _sqlType, _factory);
  }
  protected ORAData create(SQLCursorBlockStruct o, Datum d, int sqlType)
    throws SQLException
  {
    if (d == null) return null;
    if (o == null) o = new SQLCursorBlockStruct(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    return create(null, d, sqlType);
  }
  public SQLCompoundCursorBlockSequence getCompoundcursorblocks()
    throws SQLException
  {
    return (SQLCompoundCursorBlockSequence) _struct.getAttribute(1);
  }
  public SQLDataBlockSequence getDatablocks() throws SQLException
  {
    return (SQLDataBlockSequence) _struct.getAttribute(2);
  }
  public SQLDependencyBlockSequenceSequ getDependencygroups()
    throws SQLException
  {
    return (SQLDependencyBlockSequenceSequ) _struct.getAttribute(5);
  }
  public static ORADataFactory getORADataFactory()
  {
    return _SQLCursorBlockStructFactory;
  }
  public SQLParentStartEndBlockSequence getParentendblocks()
    throws SQLException
  {
    return (SQLParentStartEndBlockSequence) _struct.getAttribute(4);
  }
  public SQLParentStartEndBlockSequence getParentstartblocks()
    throws SQLException
  {
    return (SQLParentStartEndBlockSequence) _struct.getAttribute(3);
  }
  public SQLValueCursorBlockSequence getValuecursorblocks()
    throws SQLException
  {
    return (SQLValueCursorBlockSequence) _struct.getAttribute(0);
  }
  public void setCompoundcursorblocks(SQLCompoundCursorBlockSequence arg)
    throws SQLException
  {
   _struct.setAttribute(1, arg);
  }
  public void setDatablocks(SQLDataBlockSequence arg) throws SQLException
  {
   _struct.setAttribute(2, arg);
  }
  public void setDependencygroups(SQLDependencyBlockSequenceSequ arg)
    throws SQLException
  {
   _struct.setAttribute(5, arg);
  }
  public void setParentendblocks(SQLParentStartEndBlockSequence arg)
    throws SQLException
  {
   _struct.setAttribute(4, arg);
  }
  public void setParentstartblocks(SQLParentStartEndBlockSequence arg)
    throws SQLException
  {
   _struct.setAttribute(3, arg);
  }
  public void setValuecursorblocks(SQLValueCursorBlockSequence arg)
    throws SQLException
  {
   _struct.setAttribute(0, arg);
  }
  public Datum toDatum(Connection conn) throws SQLException
  {
    return _struct.toDatum(conn, _SQL_NAME);
  }
}

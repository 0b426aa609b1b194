/*
 * Maps the database object SYS.SQLCOMPOUNDCURSORBLOCKSTRUCT to Java through a three-attribute
 * MutableStruct: attribute 0 is a nested SQLIndexBlockStruct, and attributes 1 and 2 are Integers.
 * The shared factory instance creates a wrapper for each STRUCT read from the database, and
 * toDatum converts a wrapper back to a STRUCT for a connection. The getters and setters are
 * ordered by name, not by attribute index, so check the index each one uses.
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

public class SQLCompoundCursorBlockStruct implements ORAData, ORADataFactory
{
  /**
   * SQL type information
   */
  public static final String _SQL_NAME = "SYS.SQLCOMPOUNDCURSORBLOCKSTRUCT";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  protected MutableStruct _struct;

  /**
   * Type codes for each attribute: STRUCT for the nested block, then two SMALLINTs.
   */
  private static int[] _sqlType =  { 2002,5,5 };
  private static ORADataFactory[] _factory = new ORADataFactory[3];
  protected static final SQLCompoundCursorBlockStruct _SQLCompoundCursorBlockStructFactory = new SQLCompoundCursorBlockStruct(false);

  /**
   * Only slot 0 gets a factory, so the nested STRUCT is read as SQLIndexBlockStruct. The factory
   * instance above is created before this block runs, which is harmless because init false builds
   * no MutableStruct.
   */
  static
  {
    _factory[0] = SQLIndexBlockStruct.getORADataFactory();
  }
  public static ORADataFactory getORADataFactory()
  { return _SQLCompoundCursorBlockStructFactory; }
  /* constructor */
  public SQLCompoundCursorBlockStruct()
  {
    this(true);
  }
  protected SQLCompoundCursorBlockStruct(boolean init)
  {
    if(init)
      _struct = new MutableStruct(new Object[3], _sqlType, _factory);
  }
  protected ORAData create(SQLCompoundCursorBlockStruct o, Datum d, int sqlType) throws SQLException
  {
    if(d == null) return null;
    if(o == null) o = new SQLCompoundCursorBlockStruct(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  { return create(null, d, sqlType); }
  public Integer getExtentdependencygroupindex() throws SQLException
  { return (Integer) _struct.getAttribute(2); }

  public SQLIndexBlockStruct getIndexblock() throws SQLException
  { return (SQLIndexBlockStruct) _struct.getAttribute(0); }

  public Integer getInteriordependencygroupindex() throws SQLException
  { return (Integer) _struct.getAttribute(1); }

  public void setExtentdependencygroupindex(Integer value) throws SQLException
  { _struct.setAttribute(2, value); }

  public void setIndexblock(SQLIndexBlockStruct value) throws SQLException
  { _struct.setAttribute(0, value); }

  public void setInteriordependencygroupindex(Integer value) throws SQLException
  { _struct.setAttribute(1, value); }

  public Datum toDatum(Connection c) throws SQLException
  { return _struct.toDatum(c, _SQL_NAME); }

}

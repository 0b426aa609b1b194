/*
 * Maps SYS.SQLUNMATCHEDINPUTSEXCEPTION onto a subclass of SQLOLAPIException, storing its three
 * attributes in the inherited _struct. Attributes 0 and 1 are plain strings, and attribute 2 is
 * converted through SQLWstringSequence's factory and exposed as getIds and setIds. A static block
 * registers this class's shared factory in the inherited _map under the SQL type name. Instances
 * come from create when reading, and toDatum writes the inherited struct back under this type's
 * name.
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

public class SQLUnmatchedInputsException extends SQLOLAPIException implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLUNMATCHEDINPUTSEXCEPTION";

  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;


  /**
   * One type code per attribute in index order; index 2 is the one getIds and setIds use.
   */
  private static int[] _sqlType =  { 12,12,2002 };
  /**
   * Slots 0 and 1 stay null because string attributes need no factory.
   */
  private static ORADataFactory[] _factory = new ORADataFactory[3];
  static 
  {
    _factory[2] = SQLWstringSequence.getORADataFactory();
  }
  protected static final SQLUnmatchedInputsException _SQLUnmatchedInputsExceptionFactory = new SQLUnmatchedInputsException(false);

  public static ORADataFactory getORADataFactory()
  { return _SQLUnmatchedInputsExceptionFactory; }
  /* constructor */
  public SQLUnmatchedInputsException()
  {
    this(true);
  }
  protected SQLUnmatchedInputsException(boolean init)
  {
    // Skipped for the shared factory, whose struct stays unset until create gives a fresh instance
    // one.
    if (init)
      super._struct = new MutableStruct(new Object[3], _sqlType, _factory);

  }
  /**
   * Static initializers run in text order, so this block runs after the factory field above is set
   * and registers a non-null value; moving it above that field would register null.
   */
  static
  {
    _map.put(SQLUnmatchedInputsException._SQL_NAME,
     SQLUnmatchedInputsException._SQLUnmatchedInputsExceptionFactory);
  }
  public Datum toDatum(Connection c) throws SQLException
  {
    return super._struct.toDatum(c, _SQL_NAME);
  }
  protected ORAData create(SQLUnmatchedInputsException o, Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    if (o == null) o = new SQLUnmatchedInputsException(false);
    // Replaces the inherited struct with one over the fetched STRUCT, using this class's
    // three-attribute layout.
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return (ORAData) o;
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    return create(null, d, sqlType);
  }
  /**
   * Builds an instance of exactly this class from the datum by the same path as create.
   */
  protected ORAData createExact(Datum d, int sqlType) throws SQLException
  {
    return create(null, d, sqlType);
  }
  public SQLWstringSequence getIds() throws SQLException
  {
    return (SQLWstringSequence) super._struct.getAttribute(2);
  }
  public void setIds(SQLWstringSequence ids) throws SQLException
  {
    super._struct.setAttribute(2, ids);
  }
}

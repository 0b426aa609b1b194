/*
 * Maps the SQL object type SYS.SQLCURSORVALUESUNION to Java through a four-attribute
 * MutableStruct. It holds a SMALLINT discriminator and three sequence-valued attributes, decoded
 * by the SQLDataSequenceUnion, SQLWstringSequence and SQLPersistentSourceIdSequence factories. A
 * shared structless instance acts as the factory: create wraps a database STRUCT in a new
 * instance, and toDatum rebuilds the STRUCT. The accessors cast and forward by index, so each
 * index must match _sqlType and _factory.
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

public class SQLCursorValuesUnion implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLCURSORVALUESUNION";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;
  protected MutableStruct _struct;

  private static int[] _sqlType =
                       { OracleTypes.SMALLINT, OracleTypes.STRUCT, OracleTypes.STRUCT, OracleTypes.ARRAY };
  /**
   * Indexed like _sqlType; only slot 0, the discriminator, has no factory.
   */
  private static ORADataFactory[] _factory = new ORADataFactory[4];
  static
  {
    _factory[1] = SQLDataSequenceUnion.getORADataFactory();
    _factory[2] = SQLWstringSequence.getORADataFactory();
    _factory[3] = SQLPersistentSourceIdSequence.getORADataFactory();
  }
  /**
   * Built with init false, so _struct is null and this instance is only good for create, not for
   * the accessors.
   */
  protected static final SQLCursorValuesUnion _SQLCursorValuesUnionFactory =
                                                  new SQLCursorValuesUnion(false);
  public static ORADataFactory getORADataFactory()
  { return _SQLCursorValuesUnionFactory; }
  /* constructor */
  public SQLCursorValuesUnion()
  {
    this(true);
  }
  /**
   * false skips building a struct, because create supplies one straight away.
   */
  protected SQLCursorValuesUnion(boolean init)
  {
    if (init)
      _struct = new MutableStruct(new Object[4], _sqlType, _factory);
  }
  /**
   * A null datum yields null, and a null o gets a fresh instance, so the shared factory is never
   * filled. sqlType is unused, and a datum that is not a STRUCT fails the cast.
   */
  protected ORAData create(SQLCursorValuesUnion o, Datum d, int sqlType)
      throws SQLException
  {
    if (d == null) return null;
    if (o == null) o = new SQLCursorValuesUnion(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  { return create(null, d, sqlType); }
  public Datum toDatum(Connection c) throws SQLException
  {
    // Each attribute is converted against connection c, and the result carries the type name
    // _SQL_NAME.
    return _struct.toDatum(c, _SQL_NAME);
  }
  public Integer getDiscriminator() throws SQLException
  {
    // Attribute 0 is the SMALLINT discriminator, returned cast to Integer.
    return (Integer) _struct.getAttribute(0);
  }
  public void setDiscriminator(Integer discriminator) throws SQLException
  {
    _struct.setAttribute(0, discriminator);
  }
  public SQLDataSequenceUnion getLiterals() throws SQLException
  {
    return (SQLDataSequenceUnion) _struct.getAttribute(1);
  }
  public void setLiterals(SQLDataSequenceUnion literals) throws SQLException
  {
    _struct.setAttribute(1, literals);
  }
  public SQLWstringSequence getTransientsourceids() throws SQLException
  {
    return (SQLWstringSequence) _struct.getAttribute(2);
  }
  public void setTransientsourceids(SQLWstringSequence transientsourceids) throws SQLException
  {
    _struct.setAttribute(2, transientsourceids);
  }
  public SQLPersistentSourceIdSequence getPersistentsourceids() throws SQLException
  {
    return (SQLPersistentSourceIdSequence) _struct.getAttribute(3);
  }
  public void setPersistentsourceids(
      SQLPersistentSourceIdSequence persistentsourceids) throws SQLException
  {
    _struct.setAttribute(3, persistentsourceids);
  }
}

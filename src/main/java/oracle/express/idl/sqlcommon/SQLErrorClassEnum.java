/*
 * Wraps the one-attribute database object type SYS.SQLERRORCLASSENUM, whose single value is read
 * and written as an Integer at position 0 of a MutableStruct. The shared factory instance builds a
 * wrapper around each fetched STRUCT, and the public constructor starts an empty one. toDatum
 * converts the held attribute back into a STRUCT of the named type on the given connection, using
 * the static type-code and factory arrays that every instance shares.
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

public class SQLErrorClassEnum implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLERRORCLASSENUM";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  protected MutableStruct _struct;

  private static int[] _sqlType =  { 5 };
  private static ORADataFactory[] _factory = new ORADataFactory[1];
  protected static final SQLErrorClassEnum _SQLErrorClassEnumFactory = new SQLErrorClassEnum(false);
  public static ORADataFactory getORADataFactory()
  { return _SQLErrorClassEnumFactory; }
  /* constructor */
  public SQLErrorClassEnum()
  {
    this(true);
  }
  protected SQLErrorClassEnum(boolean init)
  {
    if(init)
      _struct = new MutableStruct(new Object[1], _sqlType, _factory);
  }
  /**
   * A null datum gives null. Otherwise o, or a fresh instance with no struct when o is null, gets
   * a MutableStruct built over the STRUCT; sqlType is not read.
   */
  protected ORAData create(SQLErrorClassEnum o, Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    if (o == null) o = new SQLErrorClassEnum(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  { return create(null, d, sqlType); }
  public Integer getValue() throws SQLException
  {
    return (Integer) _struct.getAttribute(0);
  }

  public void setValue(Integer value) throws SQLException
  {
    _struct.setAttribute(0, value);
  }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _struct.toDatum(c, _SQL_NAME);
  }
}

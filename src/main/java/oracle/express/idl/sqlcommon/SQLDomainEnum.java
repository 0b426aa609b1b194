/*
 * Wraps the one-attribute database object type SYS.SQLDOMAINENUM so it can move between JDBC and
 * Java. The shared factory instance turns a fetched STRUCT into a new object whose MutableStruct
 * holds the attribute. getValue and setValue read and write that attribute as an Integer at
 * position 0. toDatum rebuilds a STRUCT of the named type on the given connection. The attribute
 * type codes and nested factories sit in static arrays that every instance passes to its
 * MutableStruct.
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

public class SQLDomainEnum implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLDOMAINENUM";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  protected MutableStruct _struct;

  private static int[] _sqlType =  { 5 };
  private static ORADataFactory[] _factory = new ORADataFactory[1];
  /**
   * Built with init false, so it holds no struct and only its create methods can be used;
   * getORADataFactory hands out this instance.
   */
  protected static final SQLDomainEnum _SQLDomainEnumFactory = new SQLDomainEnum(false);
  public static ORADataFactory getORADataFactory()
  { return _SQLDomainEnumFactory; }
  /* constructor */
  public SQLDomainEnum()
  {
    this(true);
  }
  protected SQLDomainEnum(boolean init)
  {
    if(init)
      _struct = new MutableStruct(new Object[1], _sqlType, _factory);
  }
  protected ORAData create(SQLDomainEnum o, Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    if (o == null) o = new SQLDomainEnum(false);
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

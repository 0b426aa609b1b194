/*
 * Maps a nine-attribute database object type holding single scalar values to Java, for use through
 * JDBC as an ORAData. One MutableStruct holds the values: the public constructor starts it empty,
 * create wraps a fetched STRUCT, and toDatum converts it back under _SQL_NAME. Attribute 0 is an
 * Integer discriminator, and each later attribute holds one plain Java value, read and written by
 * a fixed position through the typed accessors.
 */
package oracle.express.idl.sqlcommon;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

public class SQLDataUnion implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLDATAUNION";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  protected MutableStruct _struct;

  /**
   * Built with a null struct and used only as the factory that SQLDataUnionRef and
   * SQLDataUnionSequence obtain through getORADataFactory.
   */
  protected static final SQLDataUnion _SQLDataUnionFactory = new SQLDataUnion(false);
  
  public static ORADataFactory getORADataFactory()
  { return _SQLDataUnionFactory; }
  /* constructors */
  public SQLDataUnion()
  {
    this(true);
  }
  /**
   * Passing false leaves _struct null, both for the shared factory and for create, which then
   * attaches a struct wrapped around fetched data.
   */
  protected SQLDataUnion(boolean init)
  {
    if(init)
      _struct = new MutableStruct(new Object[9], _sqlType, _factory);
  }
  
  

  public Datum toDatum(Connection c) throws SQLException
  {
    return _struct.toDatum(c, _SQL_NAME);
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    return create(null, d, sqlType);
  }

  /**
   * A null datum yields null. Otherwise d must be a STRUCT, and the result is o when given or a
   * fresh uninitialised instance. sqlType is not read.
   */
  protected ORAData create(SQLDataUnion o, Datum d, int sqlType)
    throws SQLException
  {
    if (d == null) return null;
    if (o == null) o = new SQLDataUnion(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }
  
  
  /**
   * One code per attribute in position order. It must keep nine entries so it lines up with the
   * Object[9] buffer and the accessor indexes.
   */
  private static int [] _sqlType =  { 5, 5, 4, OracleTypes.NUMBER, OracleTypes.FLOAT, OracleTypes.DOUBLE, OracleTypes.VARCHAR, 5, 4 };
  /**
   * No code fills this table, so every slot stays null, and the accessors cast attributes to
   * Integer, BigDecimal, Double and String rather than ORAData types.
   */
  private static ORADataFactory []_factory = new ORADataFactory [9];
  
  
  /* accessor methods */
  public Integer getDiscriminator() throws SQLException
  {
    return (Integer) _struct.getAttribute(0);
  }

  public void setDiscriminator(Integer discriminator) throws SQLException
  {
    _struct.setAttribute(0, discriminator);
  }

  public Integer getShortvalue() throws SQLException
  {
    return (Integer) _struct.getAttribute(1);
  }

  public void setShortvalue(Integer shortvalue) throws SQLException
  {
    _struct.setAttribute(1, shortvalue);
  }

  public Integer getLongvalue() throws SQLException
  {
    return (Integer) _struct.getAttribute(2);
  }

  public void setLongvalue(Integer longvalue) throws SQLException
  {
    _struct.setAttribute(2, longvalue);
  }

  /**
   * The long-long member is read as BigDecimal, matching the NUMBER code at index 3.
   */
  public BigDecimal getLonglongvalue() throws SQLException
  {
    return (BigDecimal) _struct.getAttribute(3);
  }

  public void setLonglongvalue(BigDecimal longlongvalue) throws SQLException
  {
    _struct.setAttribute(3, longlongvalue);
  }

  public Double getFloatvalue() throws SQLException
  {
    // The float member is read as Double, even though index 4 carries the FLOAT code.
    return (Double) _struct.getAttribute(4);
  }

  public void setFloatvalue(Double floatvalue) throws SQLException
  {
    _struct.setAttribute(4, floatvalue);
  }

  public Double getDoublevalue() throws SQLException
  {
    return (Double) _struct.getAttribute(5);
  }

  public void setDoublevalue(Double doublevalue) throws SQLException
  {
    _struct.setAttribute(5, doublevalue);
  }

  public String getWstringvalue() throws SQLException
  {
    return (String) _struct.getAttribute(6);
  }

  public void setWstringvalue(String wstringvalue) throws SQLException
  {
    _struct.setAttribute(6, wstringvalue);
  }

  public Integer getBooleanvalue() throws SQLException
  {
    // The boolean and date members are both kept as Integer values.
    return (Integer) _struct.getAttribute(7);
  }

  public void setBooleanvalue(Integer booleanvalue) throws SQLException
  {
    _struct.setAttribute(7, booleanvalue);
  }

  public Integer getDatevalue() throws SQLException
  {
    return (Integer) _struct.getAttribute(8);
  }

  public void setDatevalue(Integer datevalue) throws SQLException
  {
    _struct.setAttribute(8, datevalue);
  }
}

/*
 * Maps a ten-attribute database object type to Java so it can move through JDBC as an ORAData. All
 * values live in one MutableStruct, which the public constructor creates empty and create wraps
 * around a fetched STRUCT. The typed getters and setters reach each attribute by a fixed position.
 * Attribute 0 is an Integer discriminator, and attributes 1 to 9 are built through the sequence
 * factories registered in the static block. toDatum converts the struct back to a database value
 * on the given connection under _SQL_NAME.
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

public class SQLDataSequenceUnion implements ORAData, ORADataFactory
{
  /**
   * Type name handed to MutableStruct.toDatum, so it must name the database type whose attribute
   * order matches _sqlType.
   */
  public static final String _SQL_NAME = "SYS.SQLDATASEQUENCEUNION";
  public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

  /**
   * Null on the shared factory instance, so calling an accessor or toDatum on the object returned
   * by getORADataFactory throws a NullPointerException.
   */
  protected MutableStruct _struct;

  /**
   * Built without a struct and used only as a factory, for example by
   * SQLDataSequenceUnionRef.getValue.
   */
  protected static final SQLDataSequenceUnion _SQLDataSequenceUnionFactory = new SQLDataSequenceUnion(false);
  
  public static ORADataFactory getORADataFactory()
  { return _SQLDataSequenceUnionFactory; }
  /* constructors */
  public SQLDataSequenceUnion()
  {
    this(true);
  }
  /**
   * Passing false skips allocating an empty ten-slot struct, so create can attach one wrapped
   * around fetched data instead.
   */
  protected SQLDataSequenceUnion(boolean init)
  {
    if(init)
      _struct = new MutableStruct(new Object[10], _sqlType, _factory);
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
   * A null datum maps SQL NULL to Java null. Otherwise o is reused when given, or a fresh
   * uninitialised instance is made, and d is wrapped after a cast to STRUCT, which throws
   * ClassCastException for any other Datum. sqlType is not read.
   */
  protected ORAData create(SQLDataSequenceUnion o, Datum d, int sqlType)
    throws SQLException
  {
    if (d == null) return null;
    if (o == null) o = new SQLDataSequenceUnion(false);
    o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
    return o;
  }
  
  
  /**
   * One code per attribute in position order. It must keep ten entries so it lines up with the
   * Object[10] buffer, the factory table and the accessor indexes.
   */
  private static int [] _sqlType =  { 5, OracleTypes.ARRAY, OracleTypes.ARRAY, OracleTypes.ARRAY, OracleTypes.ARRAY, OracleTypes.ARRAY, OracleTypes.STRUCT, OracleTypes.ARRAY, OracleTypes.ARRAY, OracleTypes.ARRAY };
  /**
   * Slot 0 stays null because the discriminator is a plain Integer. Slots 1 to 9 are filled in the
   * static block below.
   */
  private static ORADataFactory []_factory = new ORADataFactory [10];
  
  /**
   * Slots 2 and 8 share the SQLLongSequence factory, which matches the return types of
   * getLongvalues and getDatevalues.
   */
  static
  {
    _factory[1] = SQLShortSequence.getORADataFactory();
    _factory[2] = SQLLongSequence.getORADataFactory();
    _factory[3] = SQLLongLongSequence.getORADataFactory();
    _factory[4] = SQLFloatSequence.getORADataFactory();
    _factory[5] = SQLDoubleSequence.getORADataFactory();
    _factory[6] = SQLWstringSequence.getORADataFactory();
    _factory[7] = SQLBooleanSequence.getORADataFactory();
    _factory[8] = SQLLongSequence.getORADataFactory();
    _factory[9] = SQLDataUnionSequence.getORADataFactory();
  }
  
  
  /* accessor methods */
  public Integer getDiscriminator() throws SQLException
  {
    // Only setDiscriminator writes attribute 0, and the member setters leave it unchanged, so
    // callers must set it themselves to match the member they fill.
    return (Integer) _struct.getAttribute(0);
  }

  public void setDiscriminator(Integer discriminator) throws SQLException
  {
    _struct.setAttribute(0, discriminator);
  }

  public SQLShortSequence getShortvalues() throws SQLException
  {
    // Each getter casts the attribute at its fixed index, so a value of another type stored there
    // raises ClassCastException.
    return (SQLShortSequence) _struct.getAttribute(1);
  }

  public void setShortvalues(SQLShortSequence shortvalues) throws SQLException
  {
    _struct.setAttribute(1, shortvalues);
  }

  public SQLLongSequence getLongvalues() throws SQLException
  {
    return (SQLLongSequence) _struct.getAttribute(2);
  }

  public void setLongvalues(SQLLongSequence longvalues) throws SQLException
  {
    _struct.setAttribute(2, longvalues);
  }

  public SQLLongLongSequence getLonglongvalues() throws SQLException
  {
    return (SQLLongLongSequence) _struct.getAttribute(3);
  }

  public void setLonglongvalues(SQLLongLongSequence longlongvalues) throws SQLException
  {
    _struct.setAttribute(3, longlongvalues);
  }

  public SQLFloatSequence getFloatvalues() throws SQLException
  {
    return (SQLFloatSequence) _struct.getAttribute(4);
  }

  public void setFloatvalues(SQLFloatSequence floatvalues) throws SQLException
  {
    _struct.setAttribute(4, floatvalues);
  }

  public SQLDoubleSequence getDoublevalues() throws SQLException
  {
    return (SQLDoubleSequence) _struct.getAttribute(5);
  }

  public void setDoublevalues(SQLDoubleSequence doublevalues) throws SQLException
  {
    _struct.setAttribute(5, doublevalues);
  }

  public SQLWstringSequence getWstringvalues() throws SQLException
  {
    return (SQLWstringSequence) _struct.getAttribute(6);
  }

  public void setWstringvalues(SQLWstringSequence wstringvalues) throws SQLException
  {
    _struct.setAttribute(6, wstringvalues);
  }

  public SQLBooleanSequence getBooleanvalues() throws SQLException
  {
    return (SQLBooleanSequence) _struct.getAttribute(7);
  }

  public void setBooleanvalues(SQLBooleanSequence booleanvalues) throws SQLException
  {
    _struct.setAttribute(7, booleanvalues);
  }

  public SQLLongSequence getDatevalues() throws SQLException
  {
    // Date values are stored as a SQLLongSequence and are built by the factory in slot 8.
    return (SQLLongSequence) _struct.getAttribute(8);
  }

  public void setDatevalues(SQLLongSequence datevalues) throws SQLException
  {
    _struct.setAttribute(8, datevalues);
  }

  public SQLDataUnionSequence getDataunionvalues() throws SQLException
  {
    return (SQLDataUnionSequence) _struct.getAttribute(9);
  }

  public void setDataunionvalues(SQLDataUnionSequence dataunionvalues) throws SQLException
  {
    _struct.setAttribute(9, dataunionvalues);
  }
}

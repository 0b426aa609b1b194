/*
 * Maps the SQL collection SYS.SQLPROPERTYSEQUENCE to Java, holding SQLPropertyStruct elements in a
 * MutableArray that converts them with that struct's factory. Instances come either from a Java
 * element array, ready for toDatum, or from the shared factory's create wrapping an ARRAY from the
 * driver. Every accessor reads or writes through that one MutableArray.
 */
package oracle.express.idl.sqlcommon;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.jpub.runtime.MutableArray;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

/**
 * SQL collection type class for SYS.SQLPROPERTYSEQUENCE
 */
public class SQLPropertySequence implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLPROPERTYSEQUENCE";
  public static final int _SQL_TYPECODE = OracleTypes.ARRAY;
  
  MutableArray _array;
  
  /**
   * Returned by getORADataFactory; it wraps a null element array, and create makes a fresh
   * instance instead of filling it.
   */
  private static final SQLPropertySequence _SQLPropertySequenceFactory = new SQLPropertySequence();
  
  public static ORADataFactory getORADataFactory()
  { return _SQLPropertySequenceFactory; }
  
  /* constructors */
  public SQLPropertySequence()
  {
    this((SQLPropertyStruct[])null);
  }
  
  public SQLPropertySequence(SQLPropertyStruct[] a)
  {
    // 2002 is the java.sql.Types STRUCT code, so every element is treated as a structured value
    // converted by SQLPropertyStruct's factory.
    _array = new MutableArray(2002, a, SQLPropertyStruct.getORADataFactory());
  }
  
  public Datum toDatum(Connection c) throws SQLException
  {
    return _array.toDatum(c, _SQL_NAME);
  }
  
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    SQLPropertySequence a = new SQLPropertySequence();
    // Swaps in an array over the driver's ARRAY for the empty one the no-argument constructor
    // made.
    a._array = new MutableArray(2002, (ARRAY)d, SQLPropertyStruct.getORADataFactory());
    return a;
  }
  
  public int length() throws SQLException
  {
    return _array.length();
  }
  
  public int getBaseType() throws SQLException
  {
    return _array.getBaseType();
  }
  
  public String getBaseTypeName() throws SQLException
  {
    return _array.getBaseTypeName();
  }
  
  public ArrayDescriptor getDescriptor() throws SQLException
  {
    return _array.getDescriptor();
  }
  
  public SQLPropertyStruct[] getArray() throws SQLException
  {
    return (SQLPropertyStruct[])_array.getObjectArray(new SQLPropertyStruct[_array.length()]);
  }
  
  public SQLPropertyStruct[] getArray(long index, int count) throws SQLException
  {
    // The returned array is sized by sliceLength for the requested start and count before being
    // filled from that start.
    return (SQLPropertyStruct[])_array.getObjectArray(index, new SQLPropertyStruct[_array.sliceLength(index, count)]);
  }
  
  public void setArray(SQLPropertyStruct[] a) throws SQLException
  {
    _array.setObjectArray(a);
  }
  
  public void setArray(SQLPropertyStruct[] a, long index) throws SQLException
  {
    _array.setObjectArray(a, index);
  }
  
  public SQLPropertyStruct getElement(long index) throws SQLException
  {
    return (SQLPropertyStruct)_array.getObjectElement(index);
  }
  
  public void setElement(SQLPropertyStruct a, long index) throws SQLException
  {
    _array.setObjectElement(a, index);
  }
}

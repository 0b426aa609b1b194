/*
 * Wraps a SYS.SQLFLOATSEQUENCE collection as an array of Double held in a JPublisher MutableArray.
 * The values come either from a Java array given to the constructor or from a database ARRAY
 * passed to create. The get and set methods read and replace elements of that MutableArray, and
 * toDatum turns it back into an ARRAY under _SQL_NAME.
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

public class SQLFloatSequence
   implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLFLOATSEQUENCE";
  public static final int _SQL_TYPECODE = OracleTypes.ARRAY;
  
  MutableArray _array;
  
  private static final SQLFloatSequence _SQLFloatSequenceFactory = new SQLFloatSequence();
  
  public static ORADataFactory getORADataFactory()
  { return _SQLFloatSequenceFactory; }
  /* constructors */
  public SQLFloatSequence()
  {
    // The cast selects the Double[] constructor, so a plain instance hands a null array to
    // MutableArray.
    this((Double[]) null);
  }
  
  public SQLFloatSequence(Double[] a)
  {
    _array = new MutableArray(6, a , null);
  }
  
  public ORAData create(Datum d, int sqlType) throws SQLException
  { 
    if (d == null) return null;
    SQLFloatSequence a = new SQLFloatSequence();
    // This replaces the array made by the no-argument constructor with one wrapping the database
    // ARRAY, using the same 6 and null arguments as the constructor.
    a._array = new MutableArray(6, (ARRAY)d, null);
    return a;
  }
  
  public Double[] getArray() throws SQLException
  {
    return (Double[]) _array.getObjectArray();
  }
  
  public Double[] getArray(long index, int count) throws SQLException
  {
    return (Double[]) _array.getObjectArray(index, count);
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
  
  public Double getElement(long index) throws SQLException
  {
    return (Double)  _array.getObjectElement(index);
  }
  
  public int length() throws SQLException
  {
    return _array.length();
  }
  
  public void setArray(Double[] a) throws SQLException
  {
    _array.setObjectArray(a);
  }
  
  public void setArray(Double[] a, long index) throws SQLException
  {
    _array.setObjectArray(a, index);
  }
  
  public void setElement(Double a, long index) throws SQLException
  {
    _array.setObjectElement(a, index);
  }
  
  public Datum toDatum(Connection c) throws SQLException
  {
    return _array.toDatum(c, _SQL_NAME);
  }
}

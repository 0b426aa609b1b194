/*
 * Maps the database collection SYS.SQLBOOLEANSEQUENCE to a Java array of Integer through a
 * MutableArray whose elements use SQL type code 5 (SMALLINT) and no element factory. The shared
 * factory instance builds a new wrapper for each ARRAY read from the database. The getters and
 * setters read or change its elements, and toDatum converts the wrapper back to an ARRAY for a
 * connection.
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

public class SQLBooleanSequence implements ORAData, ORADataFactory
{
  /**
   * SQL type information
   */
  public static final String _SQL_NAME = "SYS.SQLBOOLEANSEQUENCE";
  public static final int _SQL_TYPECODE = OracleTypes.ARRAY;

  MutableArray _array;

  private static final SQLBooleanSequence _SQLBooleanSequenceFactory = new SQLBooleanSequence(); 

  public static ORADataFactory getORADataFactory()
  { return _SQLBooleanSequenceFactory; }
  /* constructors */
  public SQLBooleanSequence()
  {
    // The cast selects the Integer[] constructor and passes it a null array.
    this((Integer[])null);
  }
  public SQLBooleanSequence(Integer[] a)
  {
    _array = new MutableArray(5, a, null);
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    SQLBooleanSequence a = new SQLBooleanSequence();
    // The array built by the default constructor is replaced by one backed by the fetched ARRAY; a
    // null Datum yields null instead.
    a._array = new MutableArray(5, (ARRAY) d, null);
    return a;
  }
  public Integer[] getArray() throws SQLException
  {
    return (Integer[]) _array.getObjectArray();
  }
      
  public Integer[] getArray(long index, int count) throws SQLException
  {
    return (Integer[]) _array.getObjectArray(index, count);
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
      
  public Integer getElement(long index) throws SQLException
  {
    return (Integer) _array.getObjectElement(index);
  }
      
  public int length() throws SQLException
  {
    return _array.length();
  }
      
  public void setArray(Integer[] a) throws SQLException
  {
    _array.setObjectArray(a);
  }
      
  public void setArray(Integer[] a, long index) throws SQLException
  {
    _array.setObjectArray(a, index);
  }
      
  public void setElement(Integer a, long index) throws SQLException
  {
    _array.setObjectElement((Object) a, index);
  }
      
  public Datum toDatum(Connection c) throws SQLException
  {
    // Delegates to the MutableArray, naming the collection type so the driver can build the ARRAY
    // on connection c.
    return _array.toDatum(c, _SQL_NAME);
  }
}

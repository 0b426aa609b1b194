/*
 * Maps the SYS.SQLSTRINGSEQUENCE collection type to a Java String[] view held in a MutableArray.
 * The element type code is 12 (java.sql.Types.VARCHAR), and no element factory is given since
 * strings need no conversion. The shared factory's create wraps a fetched ARRAY, returning null
 * for a null datum. toDatum converts the held elements back under the collection's SQL name.
 * Whole-array, slice and single-element reads and writes are passed straight to the MutableArray.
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

public class SQLStringSequence implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLSTRINGSEQUENCE";

  public static final int _SQL_TYPECODE = OracleTypes.ARRAY;

  MutableArray _array;

  /**
   * The single shared factory handed out by getORADataFactory.
   */
  private static final SQLStringSequence _SQLStringSequenceFactory = new SQLStringSequence();

  public static ORADataFactory getORADataFactory()
  { return _SQLStringSequenceFactory; }
  /* constructor */
  public SQLStringSequence()
  {
    this(null);
  }
  public SQLStringSequence(String [] a)
  {
    // The no-arg constructor passes null, so such an instance has a null element array until it is
    // set.
    _array = new MutableArray(12, a, null);
  }
  public Datum toDatum(Connection c) throws SQLException
  {
    return _array.toDatum(c, _SQL_NAME);
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    // Only a carrier; its MutableArray is swapped for one over the fetched ARRAY on the next line.
    SQLStringSequence a = new SQLStringSequence();
    a._array = new MutableArray(12, (ARRAY) d, null);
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
  public String[] getArray() throws SQLException
  {
    // The cast holds only if the MutableArray returns an array whose runtime type is String[];
    // otherwise it throws ClassCastException.
    return (String[]) _array.getObjectArray();
  }
  public String[] getArray(long index, int count) throws SQLException
  {
    // Reads count elements from index, with the same cast requirement as the whole-array read.
    return (String[]) _array.getObjectArray(index, count);
  }
  public void setArray(String[] a) throws SQLException
  {
    _array.setObjectArray(a);
  }
  public void setArray(String[] a, long index) throws SQLException
  {
    _array.setObjectArray(a, index);
  }
  public String getElement(long index) throws SQLException
  {
    return (String) _array.getObjectElement(index);
  }
  public void setElement(String a, long index) throws SQLException
  {
    _array.setObjectElement(a, index);
  }
}

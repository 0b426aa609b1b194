package oracle.jpub.runtime;

import java.lang.reflect.Array;
import java.sql.Connection;
import java.sql.JDBCType;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Arrays;

import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.Datum;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

// Stand-in for the database driver's collection-type helper: holds the elements of a collection as Java
// values and converts them to and from an ARRAY. Indexes are 0-based.
public class MutableArray
{
  private int _sqlType;
  private Object[] _elements;
  private ArrayDescriptor _descriptor;

  /**
   * The elements are copied; null gives an empty collection. The factory serves only to read an ARRAY.
   */
  public MutableArray(int sqlType, Object[] elements, ORADataFactory factory)
  {
    _sqlType = sqlType;
    _elements = _copy(elements);
  }

  public MutableArray(int sqlType, ARRAY array, ORADataFactory factory) throws SQLException
  {
    _sqlType = sqlType;
    _descriptor = array.getDescriptor();
    Object[] values = array.getArray();
    _elements = new Object[values.length];
    for (int i = 0; i < values.length; i++)
      _elements[i] = MutableStruct._toJava(values[i], sqlType, factory);
  }

  public int length() throws SQLException
  {
    return _elements.length;
  }

  /**
   * The number of elements from index on, at most count.
   */
  public int sliceLength(long index, int count) throws SQLException
  {
    return (int) Math.max(0, Math.min(count, _elements.length - index));
  }

  public int getBaseType() throws SQLException
  {
    return _sqlType;
  }

  /**
   * An object element type is named by the descriptor, which exists once the collection has been read or
   * converted; a scalar element type by its JDBC name.
   */
  public String getBaseTypeName() throws SQLException
  {
    if (_sqlType == Types.STRUCT)
      return (_descriptor == null) ? null : _descriptor.getBaseName();
    return JDBCType.valueOf(_sqlType).getName();
  }

  public ArrayDescriptor getDescriptor() throws SQLException
  {
    return _descriptor;
  }

  /**
   * The array's class is that of the element type's Java values, so scalar callers can cast it.
   */
  public Object[] getObjectArray() throws SQLException
  {
    return getObjectArray(0, _elements.length);
  }

  public Object[] getObjectArray(long index, int count) throws SQLException
  {
    Object[] a = (Object[]) Array.newInstance(MutableStruct._javaClass(_sqlType), sliceLength(index, count));
    return getObjectArray(index, a);
  }

  public Object[] getObjectArray(Object[] a) throws SQLException
  {
    return getObjectArray(0, a);
  }

  /**
   * Fills a from the element at index on and returns it.
   */
  public Object[] getObjectArray(long index, Object[] a) throws SQLException
  {
    System.arraycopy(_elements, (int) index, a, 0, sliceLength(index, a.length));
    return a;
  }

  public Object getObjectElement(long index) throws SQLException
  {
    return _elements[(int) index];
  }

  public void setObjectArray(Object[] a) throws SQLException
  {
    _elements = _copy(a);
  }

  /**
   * Writes a from index on, growing the collection as needed.
   */
  public void setObjectArray(Object[] a, long index) throws SQLException
  {
    _grow(index + a.length);
    System.arraycopy(a, 0, _elements, (int) index, a.length);
  }

  public void setObjectElement(Object value, long index) throws SQLException
  {
    _grow(index + 1);
    _elements[(int) index] = value;
  }

  public Datum toDatum(Connection c, String sqlTypeName) throws SQLException
  {
    Object[] values = new Object[_elements.length];
    String baseName = getBaseTypeName();
    for (int i = 0; i < values.length; i++)
    {
      values[i] = MutableStruct._toDatum(_elements[i], c);
      if (baseName == null && values[i] instanceof STRUCT)
        baseName = ((STRUCT) values[i]).getSQLTypeName();
    }
    _descriptor = new ArrayDescriptor(sqlTypeName, baseName);
    return new ARRAY(_descriptor, c, values);
  }

  private static Object[] _copy(Object[] a)
  {
    return (a == null) ? new Object[0] : Arrays.copyOf(a, a.length, Object[].class);
  }

  private void _grow(long length)
  {
    if (length > _elements.length)
      _elements = Arrays.copyOf(_elements, (int) length);
  }
}

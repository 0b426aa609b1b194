/*
 * Maps the SYS.SQLSHORTSEQUENCE collection type to a Java Integer[] view held in a MutableArray.
 * The element type code is 5 (java.sql.Types.SMALLINT), and no element factory is given because
 * the elements are plain numbers. Reads go through the shared factory's create, which wraps a
 * fetched ARRAY. toDatum turns the held elements back into a datum under the collection's SQL
 * name. The remaining methods pass whole-array, slice and single-element reads and writes on to
 * the MutableArray.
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

public class SQLShortSequence implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLSHORTSEQUENCE";

  public static final int _SQL_TYPECODE = OracleTypes.ARRAY;

  MutableArray _array;

  /**
   * The shared factory returned by getORADataFactory, also used by SQLShortSequ to convert its
   * attribute.
   */
  private static final SQLShortSequence _SQLShortSequenceFactory = new SQLShortSequence();

  public static ORADataFactory getORADataFactory()
  { return _SQLShortSequenceFactory; }
  /* constructor */
  public SQLShortSequence()
  {
    this(null);
  }
  public SQLShortSequence(Integer [] a)
  {
    // The no-arg constructor passes null here, so such an instance starts from a null element
    // array until setArray or setElement is called.
    _array = new MutableArray(5, a, null);
  }
  public Datum toDatum(Connection c) throws SQLException
  {
    return _array.toDatum(c, _SQL_NAME);
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    // The MutableArray built by this constructor call is replaced on the next line with one backed
    // by the fetched ARRAY.
    SQLShortSequence a = new SQLShortSequence();
    a._array = new MutableArray(5, (ARRAY) d, null);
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
  public Integer[] getArray() throws SQLException
  {
    // The cast needs the returned array's runtime type to be Integer[]; a plain Object[] would
    // throw ClassCastException here.
    return (Integer[]) _array.getObjectArray();
  }
  public Integer[] getArray(long index, int count) throws SQLException
  {
    // Returns count elements starting at index, with the same runtime-type requirement for the
    // cast as the whole-array form.
    return (Integer[]) _array.getObjectArray(index, count);
  }
  public void setArray(Integer[] a) throws SQLException
  {
    _array.setObjectArray(a);
  }
  public void setArray(Integer[] a, long index) throws SQLException
  {
    _array.setObjectArray(a, index);
  }
  public Integer getElement(long index) throws SQLException
  {
    return (Integer) _array.getObjectElement(index);
  }
  public void setElement(Integer a, long index) throws SQLException
  {
    _array.setObjectElement(a, index);
  }
}

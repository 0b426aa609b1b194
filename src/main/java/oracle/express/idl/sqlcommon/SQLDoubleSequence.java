/*
 * Wraps the database collection type SYS.SQLDOUBLESEQUENCE as an array of Double, and hands every
 * read, write and length query to a MutableArray. Values arrive either from a Java Double[]
 * through the constructor or from a fetched ARRAY through the shared factory's create. toDatum
 * turns the current contents back into an ARRAY of the named type on the given connection.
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

public class SQLDoubleSequence implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLDOUBLESEQUENCE";
  public static final int _SQL_TYPECODE = OracleTypes.ARRAY;

  MutableArray _array;

  private static final SQLDoubleSequence _SQLDoubleSequenceFactory = new SQLDoubleSequence();

  public static ORADataFactory getORADataFactory()
  { return _SQLDoubleSequenceFactory; }
  /* constructors */
  public SQLDoubleSequence()
  {
    // Passes a null Double[] to the MutableArray, so the wrapper gets its elements from setArray,
    // setElement or create.
    this((Double[]) null);
  }
  public SQLDoubleSequence(Double[] a)
  {
    // No element factory is given because the elements are read back as plain Double values, not
    // ORAData objects.
    _array = new MutableArray(OracleTypes.DOUBLE, a, null);
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    // The MutableArray made by the default constructor is replaced on the next line by one built
    // over the fetched ARRAY.
    SQLDoubleSequence a = new SQLDoubleSequence();
    a._array = new MutableArray(OracleTypes.DOUBLE, (ARRAY) d, null);
    return a;
  }

  public Double[] getArray() throws SQLException
  {
    return (Double[]) _array.getObjectArray();
  }

  /**
   * index and count go straight to MutableArray, so their base and range checks are whatever it
   * applies; the same holds for the other index-taking methods here.
   */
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
    return (Double) _array.getObjectElement(index);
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

/*
 * Wraps the database collection SYS.SQLLONGSEQUENCE as an array of Integer values held in a
 * MutableArray. The factory singleton's create wraps a fetched ARRAY, while the constructors wrap
 * a Java array or null. toDatum turns the contents back into an ARRAY for binding. The other
 * methods read or replace the whole array, a slice starting at an index, or a single element.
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

public class SQLLongSequence implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLLONGSEQUENCE";
  public static final int _SQL_TYPECODE = OracleTypes.ARRAY;

  MutableArray _array;

  private static final SQLLongSequence _SQLLongSequenceFactory = new SQLLongSequence();

  public static ORADataFactory getORADataFactory()
  { return _SQLLongSequenceFactory; }

  public SQLLongSequence()
  {
    this((Integer[]) null);
  }
  public SQLLongSequence(Integer[] a)
  {
    // Element type code 4 is JDBC INTEGER, which is read back as Integer. No element factory is
    // needed for a scalar element type.
    _array = new MutableArray(4, a, null);
  }
  /* ARRAY interface */

  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    // A SQL NULL collection yields null rather than an empty wrapper. The sqlType argument is not
    // consulted.
    if (d == null) return null;
    SQLLongSequence a = new SQLLongSequence();
    a._array = new MutableArray(4, (ARRAY) d, null);
    return a;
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
  public Datum toDatum(Connection c) throws SQLException
  {
    // The literal repeats _SQL_NAME, so the two must be kept in step if the type is renamed.
    return _array.toDatum(c, "SYS.SQLLONGSEQUENCE");
  }
  /* array accessor methods */
  public int length() throws SQLException
  {
    return _array.length();
  }
  public Integer[] getArray() throws SQLException
  {
    return (Integer[]) _array.getObjectArray();
  }
  public Integer[] getArray(long index, int count) throws SQLException
  {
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

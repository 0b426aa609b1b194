/*
 * Maps a SQL collection type to and from Java as an array of SQLCursorSpecifierStruct elements,
 * held in a MutableArray that converts each element with SQLCursorSpecifierStruct's factory. The
 * shared instance from getORADataFactory only wraps an ARRAY read by the driver, and the
 * constructors start either from a given Java array or from none. The getters and setters read or
 * replace the whole array, a slice or a single element. toDatum builds an ARRAY of the type named
 * in _SQL_NAME over the given connection.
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

public class SQLCursorSpecifierSequence implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLCURSORSPECIFIERSEQUENCE";
  public static final int _SQL_TYPECODE = OracleTypes.ARRAY;

  MutableArray _array;

private final static SQLCursorSpecifierSequence
  _SQLCursorSpecifierSequenceFactory = new SQLCursorSpecifierSequence();
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if(d == null) return null;
    SQLCursorSpecifierSequence a = new SQLCursorSpecifierSequence();
    // 2002 is the java.sql.Types STRUCT code, giving the element type of the collection.
    a._array =
      new MutableArray(2002, (ARRAY) d,
                       SQLCursorSpecifierStruct.getORADataFactory());
    return a;
  }
  public static ORADataFactory getORADataFactory()
  {
    return _SQLCursorSpecifierSequenceFactory;
  }
  /* constructors */
  public SQLCursorSpecifierSequence()
  {
    // Starts with no element array; separately, a null ARRAY datum passed to create gives null
    // rather than an empty sequence.
    this((SQLCursorSpecifierStruct[])null);
  }
  public SQLCursorSpecifierSequence(SQLCursorSpecifierStruct[] a)
  {
    _array = new MutableArray(2002, a,
                              SQLCursorSpecifierStruct.getORADataFactory());
  }
  public SQLCursorSpecifierStruct[] getArray() throws SQLException
  {
    // The result array is sized from length() first, so getObjectArray fills a typed array that
    // the cast accepts.
    return (SQLCursorSpecifierStruct[]) _array.getObjectArray(
      new SQLCursorSpecifierStruct[_array.length()]);
  }
  public SQLCursorSpecifierStruct[] getArray(long index, int count)
    throws SQLException
  {
    // The result array is sized by sliceLength(index, count) before it is filled, so its length is
    // whatever MutableArray reports for that slice.
    return (SQLCursorSpecifierStruct[]) _array.getObjectArray(
      index, new SQLCursorSpecifierStruct[_array.sliceLength(index,count)]);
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
  public SQLCursorSpecifierStruct getElement(long index) throws SQLException
  {
    return (SQLCursorSpecifierStruct) _array.getObjectElement(index);
  }
  public int length() throws SQLException
  {
    return _array.length();
  }
  public void setArray(SQLCursorSpecifierStruct[] a) throws SQLException
  {
    _array.setObjectArray(a);
  }
  public void setArray(SQLCursorSpecifierStruct[] a, long index)
    throws SQLException
  {
    _array.setObjectArray(a, index);
  }
  public void setElement(SQLCursorSpecifierStruct a, long index)
    throws SQLException {
    _array.setObjectElement(a, index);
  }
  public Datum toDatum(Connection c) throws SQLException {
    return _array.toDatum(c, _SQL_NAME);
  }
}

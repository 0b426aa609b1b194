/*
 * Maps a database collection of SQLDataUnion objects to Java, keeping the elements in one
 * MutableArray that builds each element through SQLDataUnion's factory. An instance starts from a
 * Java array or, through create, wraps a fetched ARRAY, and toDatum converts it back under
 * _SQL_NAME. The accessors read or write the whole array, a slice starting at an index, or a
 * single element, and report the element type and the length.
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

public class SQLDataUnionSequence implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLDATAUNIONSEQUENCE";
  public static final int _SQL_TYPECODE = OracleTypes.ARRAY;

  /**
   * Set by every constructor, so even the shared factory instance holds an array, built from a
   * null Java array.
   */
  MutableArray _array;

  private static final SQLDataUnionSequence _SQLDataUnionSequenceFactory = new SQLDataUnionSequence();
  
  public static ORADataFactory getORADataFactory()
  { return _SQLDataUnionSequenceFactory; }
  /* constructors */
  public SQLDataUnionSequence()
  {
    this((SQLDataUnion[])null);
  }

  public SQLDataUnionSequence(SQLDataUnion[] a)
  {
    // The same code and element factory are used in create, so arrays built here and arrays read
    // from the database convert their elements the same way.
    _array = new MutableArray(2002, a,SQLDataUnion.getORADataFactory());
  }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _array.toDatum(c, _SQL_NAME);
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    // A null datum maps to null. Any other datum must be an ARRAY, and it replaces the array the
    // no-argument constructor made.
    if (d == null) return null;
    SQLDataUnionSequence a = new SQLDataUnionSequence();
    a._array = new MutableArray(2002, (ARRAY) d,SQLDataUnion.getORADataFactory());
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
  
  /* array accessor methods */
  public SQLDataUnion[] getArray() throws SQLException
  {
    // The typed result is sized to length() before filling, so the cast to SQLDataUnion[] holds.
    return (SQLDataUnion[]) _array.getObjectArray(new SQLDataUnion[_array.length()]);
  }

  public SQLDataUnion[] getArray(long index, int count) throws SQLException
  {
    // The result is sized by sliceLength(index, count) and then filled starting at index.
    return (SQLDataUnion[]) _array.getObjectArray(index, new SQLDataUnion[_array.sliceLength(index, count)]);
  }

  public void setArray(SQLDataUnion[] a) throws SQLException
  {
    _array.setObjectArray(a);
  }

  public void setArray(SQLDataUnion[] a, long index) throws SQLException
  {
    _array.setObjectArray(a, index);
  }

  public SQLDataUnion getElement(long index) throws SQLException
  {
    return (SQLDataUnion) _array.getObjectElement(index);
  }

  public void setElement(SQLDataUnion a, long index) throws SQLException
  {
    _array.setObjectElement(a, index);
  }

  public int length() throws SQLException
  {
    return _array.length();
  }

}

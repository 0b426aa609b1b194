/*
 * Maps the SQL collection SYS.SQLCURSORVALUEUNIONSEQUENCE to arrays of SQLCursorValueUnion through
 * a MutableArray. Its elements are STRUCTs decoded by the SQLCursorValueUnion factory. create
 * wraps a database ARRAY in a new instance, and toDatum rebuilds one under the fixed collection
 * name. The other methods forward to the MutableArray for whole-array, slice and single-element
 * access.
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

public class SQLCursorValueUnionSequence implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLCURSORVALUEUNIONSEQUENCE";
  public static final int _SQL_TYPECODE = OracleTypes.ARRAY;
  MutableArray _array;
  private static final SQLCursorValueUnionSequence _SQLCursorValueUnionSequenceFactory =
                                                       new SQLCursorValueUnionSequence();
  public static ORADataFactory getORADataFactory()
  { return _SQLCursorValueUnionSequenceFactory; }
  /* constructors */
  public SQLCursorValueUnionSequence()
  { this((SQLCursorValueUnion[])null); }
  /**
   * The element type STRUCT and the element factory fix how each entry is converted in both
   * directions.
   */
  public SQLCursorValueUnionSequence(SQLCursorValueUnion[] a)
  {
    _array = new MutableArray(OracleTypes.STRUCT, a, SQLCursorValueUnion.getORADataFactory());
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    // SQL NULL maps to a Java null, and sqlType is ignored.
    if (d == null)
      return null;
    // The no-argument constructor builds a MutableArray that the next statement replaces with one
    // over d.
    SQLCursorValueUnionSequence a = new SQLCursorValueUnionSequence();
    a._array = new MutableArray(OracleTypes.STRUCT,
                                (ARRAY) d,
                                SQLCursorValueUnion.getORADataFactory());
    return a;
  }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _array.toDatum(c, _SQL_NAME);
  }
  public SQLCursorValueUnion[] getArray() throws SQLException
  {
    // The target array is sized to length() and has the runtime type SQLCursorValueUnion[], which
    // lets the cast on the returned array succeed.
    return (SQLCursorValueUnion[]) _array.getObjectArray(
        new SQLCursorValueUnion[_array.length()]);
  }
  public SQLCursorValueUnion[] getArray(long index, int count)
      throws SQLException
  {
    // sliceLength(index, count) sizes the result for the slice that starts at index, and that size
    // keeps the array's runtime type correct for the cast.
    return (SQLCursorValueUnion[]) _array.getObjectArray(index,
        new SQLCursorValueUnion[_array.sliceLength(index, count)]);
  }
  public void setArray(SQLCursorValueUnion[] a) throws SQLException
  {
    _array.setObjectArray(a);
  }
  public void setArray(SQLCursorValueUnion[] a, long index)
      throws SQLException
  {
    _array.setObjectArray(a, index);
  }
  public SQLCursorValueUnion getElement(long index) throws SQLException
  {
    return (SQLCursorValueUnion) _array.getObjectElement(index);
  }
  public void setElement(SQLCursorValueUnion a, long index)
      throws SQLException
  {
    _array.setObjectElement(a, index);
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
}

/*
 * Maps the SYS.SQLVALUECURSORBLOCKSEQUENCE collection type to an array of
 * SQLValueCursorBlockStruct objects held in a MutableArray. The element type code is 2002
 * (java.sql.Types.STRUCT), and each element is converted by SQLValueCursorBlockStruct's factory,
 * both when building from Java values and when wrapping a fetched ARRAY. toDatum converts back
 * under the collection's SQL name. The getters pass a typed target array so results can be cast to
 * the element class.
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

public class SQLValueCursorBlockSequence implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLVALUECURSORBLOCKSEQUENCE";

  public static final int _SQL_TYPECODE = OracleTypes.ARRAY;

  MutableArray _array;

  private static final SQLValueCursorBlockSequence _SQLValueCursorBlockSequenceFactory = new SQLValueCursorBlockSequence();

  public static ORADataFactory getORADataFactory()
  { return _SQLValueCursorBlockSequenceFactory; }
  /* constructor */
  public SQLValueCursorBlockSequence()
  {
    this(null);
  }
  public SQLValueCursorBlockSequence(SQLValueCursorBlockStruct [] a)
  {
    // The element factory is what turns each STRUCT element into a SQLValueCursorBlockStruct;
    // without it the casts in the getters would fail.
    _array = new MutableArray(2002, a, SQLValueCursorBlockStruct.getORADataFactory());
  }
  public Datum toDatum(Connection c) throws SQLException
  {
    return _array.toDatum(c, _SQL_NAME);
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    // A carrier instance whose default MutableArray is replaced on the next line by one over the
    // fetched ARRAY.
    SQLValueCursorBlockSequence a = new SQLValueCursorBlockSequence();
    a._array = new MutableArray(2002, (ARRAY) d, SQLValueCursorBlockStruct.getORADataFactory());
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
  public SQLValueCursorBlockStruct[] getArray() throws SQLException
  {
    // A typed SQLValueCursorBlockStruct array sized to length() is passed in so the result has
    // that runtime type; a plain Object[] result would make the cast throw ClassCastException.
    return (SQLValueCursorBlockStruct[]) _array.getObjectArray(
      new SQLValueCursorBlockStruct[_array.length()]);
  }
  public SQLValueCursorBlockStruct[] getArray(long index, int count) throws SQLException
  {
    // The target array is sized with sliceLength(index, count) rather than count, so its size
    // follows what MutableArray reports for that slice.
    return (SQLValueCursorBlockStruct[]) _array.getObjectArray(
      index,
      new SQLValueCursorBlockStruct[_array.sliceLength(index,count)]
      );
  }
  public void setArray(SQLValueCursorBlockStruct[] a) throws SQLException
  {
    _array.setObjectArray(a);
  }
  public void setArray(SQLValueCursorBlockStruct[] a, long index) throws SQLException
  {
    _array.setObjectArray(a, index);
  }
  public SQLValueCursorBlockStruct getElement(long index) throws SQLException
  {
    // The element was converted by the element factory, so it can be cast to the struct class.
    return (SQLValueCursorBlockStruct) _array.getObjectElement(index);
  }
  public void setElement(SQLValueCursorBlockStruct a, long index) throws SQLException
  {
    _array.setObjectElement(a, index);
  }
}

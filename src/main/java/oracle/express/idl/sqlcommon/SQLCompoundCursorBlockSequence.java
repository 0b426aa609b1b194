/*
 * Maps the database collection SYS.SQLCOMPOUNDCURSORBLOCKSEQUENCE to an array of
 * SQLCompoundCursorBlockStruct. A MutableArray holds the elements with SQL type code 2002 (STRUCT)
 * and uses the element class's factory to turn each STRUCT into a wrapper. The outer factory
 * instance wraps each ARRAY read from the database, and toDatum converts the whole collection back
 * to an ARRAY on a connection.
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

public class SQLCompoundCursorBlockSequence implements ORAData, ORADataFactory
{
  /**
   * SQL type information
   */
  public static final String _SQL_NAME = "SYS.SQLCOMPOUNDCURSORBLOCKSEQUENCE";
  public static final int _SQL_TYPECODE = OracleTypes.ARRAY;

  MutableArray _array;

  private static final SQLCompoundCursorBlockSequence _SQLCompoundCursorBlockSequenceFactory = new SQLCompoundCursorBlockSequence(); 

  public static ORADataFactory getORADataFactory()
  { return _SQLCompoundCursorBlockSequenceFactory; }
  /* constructors */
  public SQLCompoundCursorBlockSequence()
  {
    this((SQLCompoundCursorBlockStruct[])null);
  }
  public SQLCompoundCursorBlockSequence(SQLCompoundCursorBlockStruct[] a)
  {
    // Passing the element factory lets elements read from the database come back as
    // SQLCompoundCursorBlockStruct rather than as raw STRUCTs.
    _array = new MutableArray(2002, a, SQLCompoundCursorBlockStruct.getORADataFactory());
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    SQLCompoundCursorBlockSequence a = new SQLCompoundCursorBlockSequence();
    // The array from the default constructor is replaced by one backed by the fetched ARRAY; a
    // null Datum gives null instead.
    a._array = new MutableArray(2002, (ARRAY) d, SQLCompoundCursorBlockStruct.getORADataFactory());
    return a;
  }
  public SQLCompoundCursorBlockStruct[] getArray() throws SQLException
  {
    // A typed array sized to the current length is passed so that the returned array has the
    // element class, which the cast needs.
    return (SQLCompoundCursorBlockStruct[]) _array.getObjectArray(
      new SQLCompoundCursorBlockStruct[_array.length()]);
  }
      
  public SQLCompoundCursorBlockStruct[] getArray(long index, int count) throws SQLException
  {
    // Works the same way for count elements starting at index, with the array sized by
    // sliceLength.
    return (SQLCompoundCursorBlockStruct[]) _array.getObjectArray(
      index, new SQLCompoundCursorBlockStruct[_array.sliceLength(index, count)]);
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
      
  public SQLCompoundCursorBlockStruct getElement(long index) throws SQLException
  {
    return (SQLCompoundCursorBlockStruct) _array.getObjectElement(index);
  }
      
  public int length() throws SQLException
  {
    return _array.length();
  }
      
  public void setArray(SQLCompoundCursorBlockStruct[] a) throws SQLException
  {
    _array.setObjectArray(a);
  }
      
  public void setArray(SQLCompoundCursorBlockStruct[] a, long index) throws SQLException
  {
    _array.setObjectArray(a, index);
  }
      
  public void setElement(SQLCompoundCursorBlockStruct a, long index) throws SQLException
  {
    _array.setObjectElement(a, index);
  }
      
  public Datum toDatum(Connection c) throws SQLException
  {
    return _array.toDatum(c, _SQL_NAME);
  }
}

/*
 * Maps the SQL collection SYS.SQLMETADATAPROPERTYSEQUENCE to an array of SQLMetadataPropertyStruct
 * elements. Every operation delegates to a MutableArray, which is built either from a Java array
 * or from a database ARRAY. The MutableArray converts elements with SQLMetadataPropertyStruct's
 * factory, and toDatum hands it the collection's SQL name to build the database value.
 */
package oracle.express.idl.sqlcommon;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.jpub.runtime.MutableArray;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

public class SQLMetadataPropertySequence implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLMETADATAPROPERTYSEQUENCE";
  public static final int _SQL_TYPECODE = 2003;
  /**
   * Holds the elements; the 2002 passed when it is built matches SQLMetadataPropertyStruct's own
   * type code, the element type of this collection.
   */
  MutableArray _array;

  private static final SQLMetadataPropertySequence _SQLMetadataPropertySequenceFactory =
    new SQLMetadataPropertySequence();

  public static ORADataFactory getORADataFactory()
  { return _SQLMetadataPropertySequenceFactory; }
  /* constructors */
  public SQLMetadataPropertySequence()
  {
    this((SQLMetadataPropertyStruct[])null);
  }

  public SQLMetadataPropertySequence(SQLMetadataPropertyStruct[] a)
  {
    _array = new MutableArray(2002, a, SQLMetadataPropertyStruct.getORADataFactory());
  }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _array.toDatum(c, _SQL_NAME);
  }

  public ORAData create(Datum d, int sqlType)
    throws SQLException
  {
    if (d == null) return null;
    SQLMetadataPropertySequence a = new SQLMetadataPropertySequence();
    // A datum that is not an ARRAY throws ClassCastException here; a null datum has already
    // returned null above, not an empty sequence.
    a._array = new MutableArray(2002, (ARRAY)d, SQLMetadataPropertyStruct.getORADataFactory());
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

  /* array accessor methods */
  public SQLMetadataPropertyStruct[] getArray() throws SQLException
  {
    // The target array is sized from length(), so a single call fills it with every element.
    return (SQLMetadataPropertyStruct[])_array.getObjectArray(
      new SQLMetadataPropertyStruct[_array.length()]);
  }

  public SQLMetadataPropertyStruct[] getArray(long index, int count) throws SQLException
  {
    // The result is sized by sliceLength for the given index and count, not by count alone.
    return (SQLMetadataPropertyStruct[])_array.getObjectArray(
      index, new SQLMetadataPropertyStruct[_array.sliceLength(index, count)]);
  }

  public void setArray(SQLMetadataPropertyStruct[] a) throws SQLException
  {
    _array.setObjectArray(a);
  }

  public void setArray(SQLMetadataPropertyStruct[] a, long index) throws SQLException
  {
    _array.setObjectArray(a, index);
  }

  public SQLMetadataPropertyStruct getElement(long index) throws SQLException
  {
    return (SQLMetadataPropertyStruct)_array.getObjectElement(index);
  }

  public void setElement(SQLMetadataPropertyStruct a, long index) throws SQLException
  {
    _array.setObjectElement(a, index);
  }
}

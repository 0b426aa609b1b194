/*
 * Maps the SQL collection SYS.SQLDATABLOCKSEQUENCE to arrays of SQLDataBlockStruct through a
 * MutableArray. Its STRUCT elements are converted by the SQLDataBlockStruct factory. create wraps
 * a database ARRAY in a new instance, and toDatum rebuilds one under the fixed collection name.
 * Every other method forwards to the MutableArray, covering whole-array, slice and per-element
 * access plus descriptor queries.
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

public class SQLDataBlockSequence implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLDATABLOCKSEQUENCE";
  public static final int _SQL_TYPECODE = OracleTypes.ARRAY;
  MutableArray _array;
  private static final SQLDataBlockSequence _SQLDataBlockSequenceFactory =
                                                new SQLDataBlockSequence();
  public static ORADataFactory getORADataFactory()
  { return _SQLDataBlockSequenceFactory; }
  /* constructors */
  public SQLDataBlockSequence()
  { this((SQLDataBlockStruct[])null); }
  /**
   * The element type STRUCT and the SQLDataBlockStruct factory decide how entries convert each
   * way.
   */
  public SQLDataBlockSequence(SQLDataBlockStruct[] a)
  {
    _array = new MutableArray(OracleTypes.STRUCT, a, SQLDataBlockStruct.getORADataFactory());
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    // SQL NULL maps to a Java null, and sqlType plays no part.
    if (d == null)
      return null;
    // The MutableArray that the no-argument constructor creates is replaced at once with one that
    // wraps d.
    SQLDataBlockSequence a = new SQLDataBlockSequence();
    a._array = new MutableArray(OracleTypes.STRUCT,
                                (ARRAY) d,
                                SQLDataBlockStruct.getORADataFactory());
    return a;
  }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _array.toDatum(c, _SQL_NAME);
  }
  public SQLDataBlockStruct[] getArray() throws SQLException
  {
    // The target array is sized to length() and typed SQLDataBlockStruct[], which is what makes
    // the cast on the returned array hold.
    return (SQLDataBlockStruct[]) _array.getObjectArray(
        new SQLDataBlockStruct[_array.length()]);
  }
  public SQLDataBlockStruct[] getArray(long index, int count)
      throws SQLException
  {
    // The result is sized by sliceLength(index, count) for the slice that begins at index.
    return (SQLDataBlockStruct[]) _array.getObjectArray(index,
        new SQLDataBlockStruct[_array.sliceLength(index, count)]);
  }
  public void setArray(SQLDataBlockStruct[] a) throws SQLException
  {
    _array.setObjectArray(a);
  }
  public void setArray(SQLDataBlockStruct[] a, long index)
      throws SQLException
  {
    _array.setObjectArray(a, index);
  }
  public SQLDataBlockStruct getElement(long index) throws SQLException
  {
    return (SQLDataBlockStruct) _array.getObjectElement(index);
  }
  public void setElement(SQLDataBlockStruct a, long index)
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

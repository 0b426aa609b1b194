/*
 * Maps the SQL collection SYS.SQLPERSISTENTSOURCEIDSEQUENCE to Java, holding
 * SQLPersistentSourceIdStruct elements in a MutableArray that converts them with that struct's
 * factory. An instance is built either from a Java element array, for sending with toDatum, or by
 * the shared factory's create around an ARRAY from the driver. The length, slice and element
 * accessors all delegate to the same MutableArray.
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

/**
 * SQL collection type class for SYS.SQLPERSISTENTSOURCEIDSEQUENCE
 */
public class SQLPersistentSourceIdSequence implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLPERSISTENTSOURCEIDSEQUENCE";
  public static final int _SQL_TYPECODE = OracleTypes.ARRAY;
  
  MutableArray _array;
  
  /**
   * Shared factory from getORADataFactory; it wraps a null element array and serves only as the
   * source of create, which always builds a new instance.
   */
  private static final SQLPersistentSourceIdSequence _SQLPersistentSourceIdSequenceFactory = new SQLPersistentSourceIdSequence();
  
  public static ORADataFactory getORADataFactory()
  { return _SQLPersistentSourceIdSequenceFactory; }
  
  /* constructors */
  public SQLPersistentSourceIdSequence()
  {
    this((SQLPersistentSourceIdStruct[])null);
  }
  
  public SQLPersistentSourceIdSequence(SQLPersistentSourceIdStruct[] a)
  {
    // 2002 is the java.sql.Types STRUCT code, marking every element as a structured value
    // converted by the element type's factory.
    _array = new MutableArray(2002, a, SQLPersistentSourceIdStruct.getORADataFactory());
  }
  
  public Datum toDatum(Connection c) throws SQLException
  {
    return _array.toDatum(c, _SQL_NAME);
  }
  
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    // A null datum gives back null, not an empty sequence.
    if (d == null) return null;
    SQLPersistentSourceIdSequence a = new SQLPersistentSourceIdSequence();
    // Overwrites the placeholder array from the no-argument constructor, so the instance's
    // contents come from the driver's ARRAY.
    a._array = new MutableArray(2002, (ARRAY)d, SQLPersistentSourceIdStruct.getORADataFactory());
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
  
  public SQLPersistentSourceIdStruct[] getArray() throws SQLException
  {
    return (SQLPersistentSourceIdStruct[])_array.getObjectArray(new SQLPersistentSourceIdStruct[_array.length()]);
  }
  
  public SQLPersistentSourceIdStruct[] getArray(long index, int count) throws SQLException
  {
    // sliceLength fixes the size of the returned array for the requested start and count, and
    // getObjectArray then fills it from that start.
    return (SQLPersistentSourceIdStruct[])_array.getObjectArray(index, new SQLPersistentSourceIdStruct[_array.sliceLength(index, count)]);
  }
  
  public void setArray(SQLPersistentSourceIdStruct[] a) throws SQLException
  {
    _array.setObjectArray(a);
  }
  
  public void setArray(SQLPersistentSourceIdStruct[] a, long index) throws SQLException
  {
    _array.setObjectArray(a, index);
  }
  
  public SQLPersistentSourceIdStruct getElement(long index) throws SQLException
  {
    return (SQLPersistentSourceIdStruct)_array.getObjectElement(index);
  }
  
  public void setElement(SQLPersistentSourceIdStruct a, long index) throws SQLException
  {
    _array.setObjectElement(a, index);
  }
}

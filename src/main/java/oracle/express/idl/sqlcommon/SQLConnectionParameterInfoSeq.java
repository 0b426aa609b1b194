/*
 * Maps the database collection SYS.SQLCONNECTIONPARAMETERINFOSEQ to an array of
 * SQLConnectionParameterInfoStru. The MutableArray stores STRUCT elements, type code 2002, and
 * converts each one through the element class's factory. The shared factory instance wraps each
 * ARRAY read from the database in a new object, and the element and slice accessors read or
 * replace entries. toDatum rebuilds the ARRAY on a given connection.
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

public class SQLConnectionParameterInfoSeq implements ORAData, ORADataFactory
{
  /**
   * SQL type information
   */
  public static final String _SQL_NAME = "SYS.SQLCONNECTIONPARAMETERINFOSEQ";
  public static final int _SQL_TYPECODE = OracleTypes.ARRAY;

  MutableArray _array;

  private static final SQLConnectionParameterInfoSeq _SQLConnectionParameterInfoSeqFactory = new SQLConnectionParameterInfoSeq(); 

  public static ORADataFactory getORADataFactory()
  { return _SQLConnectionParameterInfoSeqFactory; }
  /* constructors */
  public SQLConnectionParameterInfoSeq()
  {
    // The cast selects the array constructor with a null array; this is also how the shared
    // factory instance is built.
    this((SQLConnectionParameterInfoStru[])null);
  }
  public SQLConnectionParameterInfoSeq(SQLConnectionParameterInfoStru[] a)
  {
    _array = new MutableArray(2002, a, SQLConnectionParameterInfoStru.getORADataFactory());
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    SQLConnectionParameterInfoSeq a = new SQLConnectionParameterInfoSeq();
    // A null Datum gives null; otherwise the fresh wrapper's array is replaced by one backed by
    // the fetched ARRAY.
    a._array = new MutableArray(2002, (ARRAY) d, SQLConnectionParameterInfoStru.getORADataFactory());
    return a;
  }
  public SQLConnectionParameterInfoStru[] getArray() throws SQLException
  {
    // Passing a typed array sized to length() gives the returned array the element class, which
    // the cast relies on.
    return (SQLConnectionParameterInfoStru[]) _array.getObjectArray(
      new SQLConnectionParameterInfoStru[_array.length()]);
  }
      
  public SQLConnectionParameterInfoStru[] getArray(long index, int count) throws SQLException
  {
    // Slice version: the array is sized by sliceLength for count elements starting at index.
    return (SQLConnectionParameterInfoStru[]) _array.getObjectArray(
      index, new SQLConnectionParameterInfoStru[_array.sliceLength(index, count)]);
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
      
  public SQLConnectionParameterInfoStru getElement(long index) throws SQLException
  {
    return (SQLConnectionParameterInfoStru) _array.getObjectElement(index);
  }
      
  public int length() throws SQLException
  {
    return _array.length();
  }
      
  public void setArray(SQLConnectionParameterInfoStru[] a) throws SQLException
  {
    _array.setObjectArray(a);
  }
      
  public void setArray(SQLConnectionParameterInfoStru[] a, long index) throws SQLException
  {
    _array.setObjectArray(a, index);
  }
      
  public void setElement(SQLConnectionParameterInfoStru a, long index) throws SQLException
  {
    _array.setObjectElement(a, index);
  }
      
  public Datum toDatum(Connection c) throws SQLException
  {
    return _array.toDatum(c, _SQL_NAME);
  }
}

/*
 * Maps the SQL collection SYS.SQLPARENTSTARTENDBLOCKSEQUENCE to Java, keeping its elements in a
 * MutableArray that converts each element with the SQLParentStartEndBlockUnion factory. Callers
 * can build one from an element array and send it with toDatum. They can also receive one from the
 * driver through the shared factory's create, which wraps the incoming ARRAY. Either way, the
 * accessors read or replace elements through that same MutableArray.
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
 * SQL collection type class for SYS.SQLPARENTSTARTENDBLOCKSEQUENCE
 */
public class SQLParentStartEndBlockSequence implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLPARENTSTARTENDBLOCKSEQUENCE";
  public static final int _SQL_TYPECODE = OracleTypes.ARRAY;
  
  MutableArray _array;
  
  /**
   * Shared instance returned by getORADataFactory; its own array is built from a null element
   * array, and create returns fresh instances instead of filling this one.
   */
  private static final SQLParentStartEndBlockSequence _SQLParentStartEndBlockSequenceFactory = new SQLParentStartEndBlockSequence();
  
  public static ORADataFactory getORADataFactory()
  { return _SQLParentStartEndBlockSequenceFactory; }
  
  /* constructors */
  public SQLParentStartEndBlockSequence()
  {
    this((SQLParentStartEndBlockUnion[])null);
  }
  
  public SQLParentStartEndBlockSequence(SQLParentStartEndBlockUnion[] a)
  {
    // 2002 is the java.sql.Types code for STRUCT, telling MutableArray that each element is a
    // structured value converted by the union type's factory.
    _array = new MutableArray(2002, a, SQLParentStartEndBlockUnion.getORADataFactory());
  }
  
  public Datum toDatum(Connection c) throws SQLException
  {
    return _array.toDatum(c, _SQL_NAME);
  }
  
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    SQLParentStartEndBlockSequence a = new SQLParentStartEndBlockSequence();
    // Replaces the array that the no-argument constructor just made, so the new instance reads its
    // elements from the driver's ARRAY.
    a._array = new MutableArray(2002, (ARRAY)d, SQLParentStartEndBlockUnion.getORADataFactory());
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
  
  public SQLParentStartEndBlockUnion[] getArray() throws SQLException
  {
    return (SQLParentStartEndBlockUnion[])_array.getObjectArray(new SQLParentStartEndBlockUnion[_array.length()]);
  }
  
  public SQLParentStartEndBlockUnion[] getArray(long index, int count) throws SQLException
  {
    // The result array is sized by sliceLength for the given start and count before getObjectArray
    // fills it from that start.
    return (SQLParentStartEndBlockUnion[])_array.getObjectArray(index, new SQLParentStartEndBlockUnion[_array.sliceLength(index, count)]);
  }
  
  public void setArray(SQLParentStartEndBlockUnion[] a) throws SQLException
  {
    _array.setObjectArray(a);
  }
  
  public void setArray(SQLParentStartEndBlockUnion[] a, long index) throws SQLException
  {
    _array.setObjectArray(a, index);
  }
  
  public SQLParentStartEndBlockUnion getElement(long index) throws SQLException
  {
    return (SQLParentStartEndBlockUnion)_array.getObjectElement(index);
  }
  
  public void setElement(SQLParentStartEndBlockUnion a, long index) throws SQLException
  {
    _array.setObjectElement(a, index);
  }
}

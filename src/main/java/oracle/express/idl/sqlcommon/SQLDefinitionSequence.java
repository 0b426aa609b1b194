/*
 * Maps a database collection of SQLDefinitionUnion objects to Java, holding the elements in one
 * MutableArray whose entries are built by SQLDefinitionUnion's factory. A Java array given to the
 * constructor, or a fetched ARRAY wrapped by create, supplies the contents, and toDatum converts
 * them back under _SQL_NAME. The accessors copy the whole collection or a slice into a typed
 * array, write from one, or get and set single elements by index.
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

public class SQLDefinitionSequence implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLDEFINITIONSEQUENCE";
  public static final int _SQL_TYPECODE = OracleTypes.ARRAY;

  /**
   * Assigned in every constructor, including the one used for the shared factory instance.
   */
  MutableArray _array;

  private static final SQLDefinitionSequence _SQLDefinitionSequenceFactory = new SQLDefinitionSequence();
  
  public static ORADataFactory getORADataFactory()
  { return _SQLDefinitionSequenceFactory; }
  /* constructors */
  public SQLDefinitionSequence()
  {
    this((SQLDefinitionUnion[])null);
  }

  public SQLDefinitionSequence(SQLDefinitionUnion[] a)
  {
    // create uses the same code and element factory, so a collection built from Java and one read
    // from the database convert elements alike.
    _array = new MutableArray(2002, a,SQLDefinitionUnion.getORADataFactory());
  }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _array.toDatum(c, _SQL_NAME);
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    // SQL NULL maps to Java null. Otherwise the datum must be an ARRAY, and the array from the
    // no-argument constructor is replaced.
    if (d == null) return null;
    SQLDefinitionSequence a = new SQLDefinitionSequence();
    a._array = new MutableArray(2002, (ARRAY) d,SQLDefinitionUnion.getORADataFactory());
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
  public SQLDefinitionUnion[] getArray() throws SQLException
  {
    // The typed buffer is sized to length() first, so every element fits and the cast to
    // SQLDefinitionUnion[] holds.
    return (SQLDefinitionUnion[]) _array.getObjectArray(new SQLDefinitionUnion[_array.length()]);
  }

  public SQLDefinitionUnion[] getArray(long index, int count) throws SQLException
  {
    // sliceLength(index, count) sizes the buffer, which is then filled starting at index.
    return (SQLDefinitionUnion[]) _array.getObjectArray(index, new SQLDefinitionUnion[_array.sliceLength(index, count)]);
  }

  public void setArray(SQLDefinitionUnion[] a) throws SQLException
  {
    _array.setObjectArray(a);
  }

  public void setArray(SQLDefinitionUnion[] a, long index) throws SQLException
  {
    _array.setObjectArray(a, index);
  }

  public SQLDefinitionUnion getElement(long index) throws SQLException
  {
    return (SQLDefinitionUnion) _array.getObjectElement(index);
  }

  public void setElement(SQLDefinitionUnion a, long index) throws SQLException
  {
    _array.setObjectElement(a, index);
  }

  public int length() throws SQLException
  {
    return _array.length();
  }

}

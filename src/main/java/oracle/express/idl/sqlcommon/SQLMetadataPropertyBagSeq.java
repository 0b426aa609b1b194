/*
 * Wraps the database collection SYS.SQLMETADATAPROPERTYBAGSEQ, whose elements are
 * SYS.SQLMETADATAPROPERTYBAGUNION objects, in a MutableArray. Each element passes through the
 * SQLMetadataPropertyBagUnion factory and is read back as that class. The factory singleton's
 * create wraps a fetched ARRAY, and toDatum turns the contents back into one.
 * SQLMetadataPropertyBagSequence holds an instance of this class as its only attribute.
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

public class SQLMetadataPropertyBagSeq implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLMETADATAPROPERTYBAGSEQ";
  public static final int _SQL_TYPECODE = OracleTypes.ARRAY;

  MutableArray _array;

  private static final SQLMetadataPropertyBagSeq _SQLMetadataPropertyBagSeqFactory = new SQLMetadataPropertyBagSeq();

  public static ORADataFactory getORADataFactory()
  { return _SQLMetadataPropertyBagSeqFactory; }

  public SQLMetadataPropertyBagSeq()
  {
    this((SQLMetadataPropertyBagUnion[]) null);
  }
  public SQLMetadataPropertyBagSeq(SQLMetadataPropertyBagUnion[] a)
  {
    // Element type code 2002 is JDBC STRUCT. The union factory passed here builds the Java object
    // for each element.
    _array = new MutableArray(2002, a, SQLMetadataPropertyBagUnion.getORADataFactory());
  }
  /* ARRAY interface */

  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    // A SQL NULL collection yields null rather than an empty wrapper. The sqlType argument is not
    // consulted.
    if (d == null) return null;
    SQLMetadataPropertyBagSeq a = new SQLMetadataPropertyBagSeq();
    a._array = new MutableArray(2002, (ARRAY) d, SQLMetadataPropertyBagUnion.getORADataFactory());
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
  public Datum toDatum(Connection c) throws SQLException
  {
    // The literal repeats _SQL_NAME, so the two must be kept in step if the type is renamed.
    return _array.toDatum(c, "SYS.SQLMETADATAPROPERTYBAGSEQ");
  }
  /* array accessor methods */
  public int length() throws SQLException
  {
    return _array.length();
  }
  public SQLMetadataPropertyBagUnion[] getArray() throws SQLException
  {
    // A target array of the union type, sized to length(), is passed in so the elements land in
    // the array type the cast expects. For example, a collection of 3 elements gets a 3-slot
    // array.
    return (SQLMetadataPropertyBagUnion[]) _array.getObjectArray(new SQLMetadataPropertyBagUnion[_array.length()]);
  }
  public SQLMetadataPropertyBagUnion[] getArray(long index, int count) throws SQLException
  {
    // For a slice, sliceLength(index, count) gives the size of the target array, which again has
    // the union element type.
    return (SQLMetadataPropertyBagUnion[]) _array.getObjectArray(index, new SQLMetadataPropertyBagUnion[_array.sliceLength(index, count)]);
  }
  public void setArray(SQLMetadataPropertyBagUnion[] a) throws SQLException
  {
    _array.setObjectArray(a);
  }
  public void setArray(SQLMetadataPropertyBagUnion[] a, long index) throws SQLException
  {
    _array.setObjectArray(a, index);
  }
  public SQLMetadataPropertyBagUnion getElement(long index) throws SQLException
  {
    return (SQLMetadataPropertyBagUnion) _array.getObjectElement(index);
  }
  public void setElement(SQLMetadataPropertyBagUnion a, long index) throws SQLException
  {
    _array.setObjectElement(a, index);
  }
}

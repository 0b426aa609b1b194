/*
 * Wraps the database collection SYS.SQLERRORDESCRIPTIONSEQUENCE as a sequence of
 * SQLErrorDescriptionStruct objects held in a MutableArray. The constructor and the factory's
 * create both pass SQLErrorDescriptionStruct's factory to that array. This lets it turn each
 * element STRUCT into a SQLErrorDescriptionStruct when reading, and each object back again when
 * toDatum builds an ARRAY of the named type. Every accessor hands off to the MutableArray.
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

public class SQLErrorDescriptionSequence implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLERRORDESCRIPTIONSEQUENCE";
  public static final int _SQL_TYPECODE = OracleTypes.ARRAY;

  MutableArray _array;

  private static final SQLErrorDescriptionSequence _SQLErrorDescriptionSequenceFactory = new SQLErrorDescriptionSequence();

  public static ORADataFactory getORADataFactory()
  { return _SQLErrorDescriptionSequenceFactory; }
  /* constructors */
  public SQLErrorDescriptionSequence()
  {
    this((SQLErrorDescriptionStruct[]) null);
  }
  public SQLErrorDescriptionSequence(SQLErrorDescriptionStruct[] a)
  {
    // The same type code and element factory are used in create, so a sequence built from Java
    // objects and one built from a fetched ARRAY convert their elements alike.
    _array = new MutableArray(2002, a, SQLErrorDescriptionStruct.getORADataFactory());
  }
  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    SQLErrorDescriptionSequence a = new SQLErrorDescriptionSequence();
    a._array = new MutableArray(2002, (ARRAY) d,
        SQLErrorDescriptionStruct.getORADataFactory());
    return a;
  }

  public SQLErrorDescriptionStruct[] getArray() throws SQLException
  {
    // Passes a target array of the element type, sized to the current length, so the elements come
    // back in a SQLErrorDescriptionStruct array rather than a plain Object array.
    return (SQLErrorDescriptionStruct[]) _array.getObjectArray(
        new SQLErrorDescriptionStruct[_array.length()]);
  }

  public SQLErrorDescriptionStruct[] getArray(long index, int count) throws SQLException
  {
    // Sizes the typed target by MutableArray.sliceLength rather than by count, so its length is
    // whatever slice MutableArray reports for that index and count.
    return (SQLErrorDescriptionStruct[]) _array.getObjectArray(
        index, new SQLErrorDescriptionStruct[_array.sliceLength(index, count)]);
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

  public SQLErrorDescriptionStruct getElement(long index) throws SQLException
  {
    return (SQLErrorDescriptionStruct) _array.getObjectElement(index);
  }

  public int length() throws SQLException
  {
    return _array.length();
  }

  public void setArray(SQLErrorDescriptionStruct[] a) throws SQLException
  {
    _array.setObjectArray(a);
  }

  public void setArray(SQLErrorDescriptionStruct[] a, long index) throws SQLException
  {
    _array.setObjectArray(a, index);
  }

  public void setElement(SQLErrorDescriptionStruct a, long index) throws SQLException
  {
    _array.setObjectElement(a, index);
  }

  public Datum toDatum(Connection c) throws SQLException
  {
    return _array.toDatum(c, _SQL_NAME);
  }
}

/*
 * Maps the SYS.SQLWSTRINGSEQ collection type to a Java String array held in a MutableArray. An
 * object built from a String array converts it to a database ARRAY in toDatum, while the shared
 * factory's create wraps an ARRAY read from the database. The remaining methods pass reads,
 * writes, bulk copies and the length straight to the MutableArray and cast results to String or
 * String[].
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

public class SQLWstringSeq implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLWSTRINGSEQ";
  public static final int _SQL_TYPECODE = OracleTypes.ARRAY;

  MutableArray _array;

  private static final SQLWstringSeq _SQLWstringSeqFactory = new SQLWstringSeq();

  public static ORADataFactory getORADataFactory()
  { return _SQLWstringSeqFactory; }
  /* constructors */
  public SQLWstringSeq()
  {
    // Starts from a null element array, which create then replaces.
    this(null);
  }
  public SQLWstringSeq(String[] a)
  {
    super();
    // Uses the same element type code as create and no element factory, so elements are not
    // converted through any nested ORAData type.
    _array = new MutableArray(12, a, null);
  }
  public Datum toDatum(Connection c) throws SQLException
  {
    return _array.toDatum(c, _SQL_NAME);
  }

  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    if (d == null) return null;
    // The default-built array is replaced right away by one backed by d, and d must be an ARRAY or
    // the cast throws.
    SQLWstringSeq a = new SQLWstringSeq();
    a._array = new MutableArray(12, (ARRAY) d, null);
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

  public String[] getArray() throws SQLException
  {
    return (String[]) _array.getObjectArray();
  }

  public String[] getArray(long index, int count) throws SQLException
  {
    return (String[]) _array.getObjectArray(index, count);
  }

  public void setArray(String[] a) throws SQLException
  {
    _array.setObjectArray(a);
  }

  public void setArray(String[] a, long index) throws SQLException
  {
    _array.setObjectArray(a, index);
  }

  public String getElement(long index) throws SQLException
  {
    return (String) _array.getObjectElement(index);
  }

  public void setElement(String a, long index) throws SQLException
  {
    _array.setObjectElement(a, index);
  }

  public int length() throws SQLException
  {
    return _array.length();
  }

}

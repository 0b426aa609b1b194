/*
 * Wraps the database collection SYS.SQLLONGLONGSEQUENCE as an array of BigDecimal values held in a
 * MutableArray. The factory singleton's create wraps a fetched ARRAY, while the constructors wrap
 * a Java array or null. toDatum turns the contents back into an ARRAY for binding. The other
 * methods read or replace the whole array, a slice starting at an index, or a single element.
 */
package oracle.express.idl.sqlcommon;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.jdbc.OracleTypes;
import oracle.jpub.runtime.MutableArray;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

public class SQLLongLongSequence implements ORAData, ORADataFactory
{
  public static final String _SQL_NAME = "SYS.SQLLONGLONGSEQUENCE";
  public static final int _SQL_TYPECODE = OracleTypes.ARRAY;

  MutableArray _array;

  private static final SQLLongLongSequence _SQLLongLongSequenceFactory = new SQLLongLongSequence();

  public static ORADataFactory getORADataFactory()
  { return _SQLLongLongSequenceFactory; }

  public SQLLongLongSequence()
  {
    this((BigDecimal[]) null);
  }
  public SQLLongLongSequence(BigDecimal[] a)
  {
    // Element type code 2 is JDBC NUMERIC, which is read back as BigDecimal. No element factory is
    // needed for a scalar element type.
    _array = new MutableArray(2, a, null);
  }
  /* ARRAY interface */

  public ORAData create(Datum d, int sqlType) throws SQLException
  {
    // A SQL NULL collection yields null rather than an empty wrapper. The sqlType argument is not
    // consulted.
    if (d == null) return null;
    SQLLongLongSequence a = new SQLLongLongSequence();
    a._array = new MutableArray(2, (ARRAY) d, null);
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
    return _array.toDatum(c, "SYS.SQLLONGLONGSEQUENCE");
  }
  /* array accessor methods */
  public int length() throws SQLException
  {
    return _array.length();
  }
  public BigDecimal[] getArray() throws SQLException
  {
    return (BigDecimal[]) _array.getObjectArray();
  }
  public BigDecimal[] getArray(long index, int count) throws SQLException
  {
    return (BigDecimal[]) _array.getObjectArray(index, count);
  }
  public void setArray(BigDecimal[] a) throws SQLException
  {
    _array.setObjectArray(a);
  }
  public void setArray(BigDecimal[] a, long index) throws SQLException
  {
    _array.setObjectArray(a, index);
  }
  public BigDecimal getElement(long index) throws SQLException
  {
    return (BigDecimal) _array.getObjectElement(index);
  }
  public void setElement(BigDecimal a, long index) throws SQLException
  {
    _array.setObjectElement(a, index);
  }
}

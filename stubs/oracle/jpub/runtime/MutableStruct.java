package oracle.jpub.runtime;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Types;

import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

// Stand-in for the database driver's object-type helper: holds the attributes of an object type as Java
// values and converts them to and from a STRUCT.
public class MutableStruct
{
  private Object[] _attributes;

  /**
   * The attribute array is kept, not copied. Types and factories serve only to read a STRUCT, so this
   * form needs neither.
   */
  public MutableStruct(Object[] attributes, int[] sqlTypes, ORADataFactory[] factories)
  {
    _attributes = attributes;
  }

  public MutableStruct(STRUCT struct, int[] sqlTypes, ORADataFactory[] factories) throws SQLException
  {
    this(new Object[sqlTypes.length], sqlTypes, factories);
    Object[] values = struct.getAttributes();
    if (values.length < sqlTypes.length)
      throw new SQLException(struct.getSQLTypeName() + " has " + values.length + " attributes, "
        + sqlTypes.length + " expected");
    for (int i = 0; i < sqlTypes.length; i++)
      _attributes[i] = _toJava(values[i], sqlTypes[i], factories[i]);
  }

  public Object getAttribute(int index) throws SQLException
  {
    return _attributes[index];
  }

  public void setAttribute(int index, Object value) throws SQLException
  {
    _attributes[index] = value;
  }

  public Datum toDatum(Connection c, String sqlTypeName) throws SQLException
  {
    Object[] values = new Object[_attributes.length];
    for (int i = 0; i < values.length; i++)
      values[i] = _toDatum(_attributes[i], c);
    return new STRUCT(sqlTypeName, c, values);
  }

  /**
   * A nested object or collection converts itself; a scalar is kept as it is.
   */
  static Object _toDatum(Object value, Connection c) throws SQLException
  {
    return (value instanceof ORAData) ? ((ORAData) value).toDatum(c) : value;
  }

  /**
   * A SQL value goes through the factory of its slot; a scalar becomes the Java type of its SQL type:
   * Integer for SMALLINT and INTEGER, BigDecimal for NUMERIC, Double for FLOAT and DOUBLE, String for
   * CHAR and VARCHAR.
   */
  static Object _toJava(Object value, int sqlType, ORADataFactory factory) throws SQLException
  {
    if (value == null)
      return null;
    if (factory != null && value instanceof Datum)
      return factory.create((Datum) value, sqlType);
    switch (sqlType)
    {
      case Types.SMALLINT:
      case Types.INTEGER:
        return Integer.valueOf(((Number) value).intValue());
      case Types.NUMERIC:
        return (value instanceof BigDecimal) ? value : new BigDecimal(value.toString());
      case Types.FLOAT:
      case Types.DOUBLE:
        return Double.valueOf(((Number) value).doubleValue());
      case Types.CHAR:
      case Types.VARCHAR:
        return value.toString();
      default:
        return value;
    }
  }

  /**
   * The Java class of the values of a scalar SQL type, as _toJava makes them; Object for the others.
   */
  static Class<?> _javaClass(int sqlType)
  {
    switch (sqlType)
    {
      case Types.SMALLINT:
      case Types.INTEGER:
        return Integer.class;
      case Types.NUMERIC:
        return BigDecimal.class;
      case Types.FLOAT:
      case Types.DOUBLE:
        return Double.class;
      case Types.CHAR:
      case Types.VARCHAR:
        return String.class;
      default:
        return Object.class;
    }
  }
}

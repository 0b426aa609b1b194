package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

// Stand-in for the database driver's collection value: its descriptor, its elements and its connection.
public class ARRAY extends Datum
{
  private ArrayDescriptor _descriptor;
  private Connection _connection;
  private Object[] _elements;

  /**
   * Elements are scalars or the STRUCT values of an object element type.
   */
  public ARRAY(ArrayDescriptor descriptor, Connection connection, Object[] elements)
  {
    _descriptor = descriptor;
    _connection = connection;
    _elements = elements;
  }

  public ArrayDescriptor getDescriptor() throws SQLException
  {
    return _descriptor;
  }

  /**
   * Returns the held array itself; the driver's ARRAY builds a new Java array on each call.
   */
  public Object[] getArray() throws SQLException
  {
    return _elements;
  }

  public Connection getJavaSqlConnection() throws SQLException
  {
    return _connection;
  }
}

package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

// Stand-in for the database driver's object reference: the referenced object value and its connection.
public class REF extends Datum
{
  private Connection _connection;
  private STRUCT _value;

  public REF(Connection connection, STRUCT value)
  {
    _connection = connection;
    _value = value;
  }

  public STRUCT getSTRUCT() throws SQLException
  {
    return _value;
  }

  /**
   * Only replaces the held value; the driver's REF writes the value to the referenced object in
   * the database.
   */
  public void setValue(STRUCT value) throws SQLException
  {
    _value = value;
  }

  public Connection getJavaSqlConnection() throws SQLException
  {
    return _connection;
  }
}

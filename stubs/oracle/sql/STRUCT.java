package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

// Stand-in for the database driver's object value: its SQL type name, its attributes and its connection.
public class STRUCT extends Datum
{
  private String _sqlTypeName;
  private Connection _connection;
  private Object[] _attributes;

  /**
   * Attributes are scalars or the STRUCT, ARRAY and REF values of nested types, in the order of the type.
   */
  public STRUCT(String sqlTypeName, Connection connection, Object[] attributes)
  {
    _sqlTypeName = sqlTypeName;
    _connection = connection;
    _attributes = attributes;
  }

  public String getSQLTypeName() throws SQLException
  {
    return _sqlTypeName;
  }

  public Object[] getAttributes() throws SQLException
  {
    return _attributes;
  }

  public Connection getJavaSqlConnection() throws SQLException
  {
    return _connection;
  }
}

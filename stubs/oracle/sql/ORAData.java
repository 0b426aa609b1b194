package oracle.sql;

import java.sql.Connection;
import java.sql.SQLException;

// Stand-in for the database driver's interface of Java objects that convert themselves to a SQL value.
public interface ORAData
{
  public Datum toDatum(Connection c) throws SQLException;
}

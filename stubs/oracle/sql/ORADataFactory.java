package oracle.sql;

import java.sql.SQLException;

// Stand-in for the database driver's interface of factories that build a Java object from a SQL value.
public interface ORADataFactory
{
  public ORAData create(Datum d, int sqlType) throws SQLException;
}

package oracle.jdbc.driver;

// Stand-in for the database driver's prepared statement type; the library uses only what
// java.sql.PreparedStatement declares.
public interface OraclePreparedStatement extends OracleStatement, java.sql.PreparedStatement
{
}

package oracle.jdbc.driver;

// Stand-in for the database driver's statement type; the library uses only what java.sql.Statement declares.
public interface OracleStatement extends java.sql.Statement
{
}

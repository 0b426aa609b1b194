package oracle.jdbc;

// Stand-in for the database driver's callable statement type; the library uses only what
// java.sql.CallableStatement declares.
public interface OracleCallableStatement extends java.sql.CallableStatement
{
}

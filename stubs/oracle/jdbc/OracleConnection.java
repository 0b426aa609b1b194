package oracle.jdbc;

// Stand-in for the database driver's connection type; the library uses only what java.sql.Connection declares.
public interface OracleConnection extends java.sql.Connection
{
}

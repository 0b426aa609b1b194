package oracle.jdbc.driver;

// Stand-in for the database driver's callable statement type; one prepared call is cast to both this
// and the callable statement type of the parent package.
public interface OracleCallableStatement
  extends OraclePreparedStatement, oracle.jdbc.OracleCallableStatement
{
}

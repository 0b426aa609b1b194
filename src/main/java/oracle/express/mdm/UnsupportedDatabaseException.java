package oracle.express.mdm;

/**
 * Thrown when the database does not support the requested metadata.
 */
public class UnsupportedDatabaseException
  extends RuntimeException
{
  /**
   * Takes no message, so only the exception type tells callers what failed.
   */
  public UnsupportedDatabaseException()
  {
    super();
  }
}

package oracle.express.olapi.data;

/**
 * Thrown when a cursor block does not cover the position asked of it; cursor validation treats
 * it as a failed validation.
 */
public class InvalidCursorBlockException
  extends RuntimeException
{
  /**
   * Unchecked, so validation code can throw it without throws clauses.
   */
  public InvalidCursorBlockException()
  {
    super();
  }
}

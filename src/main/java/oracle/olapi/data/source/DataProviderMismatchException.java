package oracle.olapi.data.source;

/**
 * A Source of one DataProvider was given to another.
 */
public class DataProviderMismatchException extends RuntimeException
{
  /**
   * Carries no message or cause. The exception type alone reports the mismatch.
   */
  public DataProviderMismatchException()
  {
    super();
  }
}

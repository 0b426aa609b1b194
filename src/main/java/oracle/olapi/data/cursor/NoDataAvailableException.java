package oracle.olapi.data.cursor;

/**
 * <p>
 * Thrown when the data asked for has not been fetched, or no longer is available.
 * </p>
 */
public class NoDataAvailableException extends RuntimeException
{
  /**
   * Has no message; callers tell this failure apart from others by its type.
   */
  public NoDataAvailableException()
  {
    super();
  }
}

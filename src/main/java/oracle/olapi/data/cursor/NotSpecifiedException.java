package oracle.olapi.data.cursor;

/**
 * <p>
 * Thrown when a Cursor value or operation is asked for that its specification does not
 * provide, such as the extent when it is not calculated.
 * </p>
 */
public class NotSpecifiedException extends RuntimeException
{
  /**
   * Carries no message; the thrown type is the only detail.
   */
  public NotSpecifiedException()
  {
    super();
  }
}

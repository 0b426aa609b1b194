package oracle.olapi.data.cursor;

/**
 * <p>
 * Thrown when a position outside the range of a Cursor is asked for.
 * </p>
 */
public class PositionOutOfBoundsException extends RuntimeException
{
  /**
   * No message is given, so the position that was asked for is not recorded.
   */
  public PositionOutOfBoundsException()
  {
    super();
  }
}

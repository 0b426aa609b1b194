package oracle.olapi.data.cursor;

/**
 * <p>
 * Thrown when a value is asked for, or given, in a data type that does not match the data
 * type of the Cursor or CursorInput.
 * </p>
 */
public class IncorrectDataTypeException extends RuntimeException
{
  /**
   * No message or cause is carried; only the type tells callers what failed.
   */
  public IncorrectDataTypeException()
  {
    super();
  }
}

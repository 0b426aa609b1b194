package oracle.olapi.data.cursor;

/**
 * <p>
 * Thrown when a Cursor is used after the structure of its CursorManager has been updated.
 * </p>
 */
public class StructureUpdatedException extends RuntimeException
{
  /**
   * Has no message; the type alone signals that the structure changed.
   */
  public StructureUpdatedException()
  {
    super();
  }
}

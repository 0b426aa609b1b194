package oracle.olapi.data.cursor;

/**
 * <p>
 * Thrown when the CursorManager must be updated with its changed specification before it
 * can create a Cursor or fetch data.
 * </p>
 */
public class SpecificationUpdateNeededException extends RuntimeException
{
  /**
   * Carries neither message nor cause; the type alone signals the needed update.
   */
  public SpecificationUpdateNeededException()
  {
    super();
  }
}

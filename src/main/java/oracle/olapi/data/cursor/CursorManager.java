package oracle.olapi.data.cursor;

/**
 * <p>
 * A CursorManager is an interface that acts as a factory for creating Cursor objects. This allows
 * creation of a generic interface that provides common method signatures.
 * </p>
 * <p>
 * A Cursor is created through the createCursor() or createCursor(CursorInput[]) method. The
 * optional input argument varies by type of factory being used.
 * </p>
 */
public interface CursorManager
{
  /**
   * Adds the specified CursorManagerUpdateListener
   * 
   * @param updateListener
   *          the CursorManagerUpdateListener used to register
   */
  public void addCursorManagerUpdateListener(CursorManagerUpdateListener updateListener);

  /**
   * Creates a non input Cursor for this CursorManager.
   * <p>
   * The meaning of this method is defined by the specific type of CursorManager.
   * 
   * @return an instance of Cursor
   */
  public Cursor createCursor();

  /**
   * Creates a Cursor from this CursorManager with the associated CursorInput(s).
   * <p>
   * The specific meaning of this method is defined by the specific type of CursorManager.
   * 
   * @param cursorInputs
   *          The array of CursorInput elements for creating the Cursor
   * @return an instance of Cursor from the CursorManager
   */
  public Cursor createCursor(CursorInput[] cursorInputs);

  /**
   * Checks if the specification for this CursorManager needs to be updated.
   * 
   * @return a boolean to indicate whether or not the Cursor Manager specification needs to be updated
   */
  public boolean isSpecificationUpdateNeeded();

  /**
   * Removes the given CursorManagerUpdateListener from the list of listeners
   * 
   * @param updateListener
   *          the CursorManagerUpdateListener used to remove
   */
  public void removeCursorManagerUpdateListener(CursorManagerUpdateListener updateListener);
}

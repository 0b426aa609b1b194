package oracle.olapi.data.cursor;

/**
 * <p>
 * Interface that a class can implement in order to receive notification that a CursorManager
 * has been updated.
 * </p>
 */
public interface CursorManagerUpdateListener
{
  /**
   * Called by AbstractCursorManager with an event of code 0. Code 1 marks structure updates and
   * code 2 marks specification updates.
   */
  public void cursorManagerDataUpdated(CursorManagerUpdateEvent event);

  public void cursorManagerSpecificationUpdated(CursorManagerUpdateEvent event);

  public void cursorManagerStructureUpdated(CursorManagerUpdateEvent event);
}

package oracle.olapi.data.cursor;

import java.util.EventObject;

/**
 * <p>
 * Event sent to a CursorManagerUpdateListener when a CursorManager has been updated.
 * </p>
 */
public class CursorManagerUpdateEvent extends EventObject
{
  /**
   * The type is 0 for a data update, 1 for a structure update and 2 for a specification update.
   * The listener method called already tells them apart, so it is not kept.
   */
  public CursorManagerUpdateEvent(CursorManager source, int type)
  {
    // EventObject rejects a null source with IllegalArgumentException; getSource returns the
    // manager given here.
    super(source);
  }
}

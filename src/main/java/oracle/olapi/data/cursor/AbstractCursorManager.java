package oracle.olapi.data.cursor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * Abstract CursorManager.
 * </p>
 */
public abstract class AbstractCursorManager implements CursorManager
{
  /**
   * This list is guarded by its own monitor. Add, remove and all three fire methods lock it, so
   * registration and event delivery never interleave across threads.
   */
  private List _cursorManagerUpdateListeners;

  protected AbstractCursorManager ()
  {
    _cursorManagerUpdateListeners = new ArrayList();
  }

  /**
   * Add specified CursorManagerUpdateListener.
   * 
   * @param cursorManagerUpdateListener instance of CursorManagerUpdateListener.
   */
  public final void addCursorManagerUpdateListener(CursorManagerUpdateListener cursorManagerUpdateListener)
  {
    synchronized (_cursorManagerUpdateListeners) {
      _cursorManagerUpdateListeners.add(cursorManagerUpdateListener);
    }
  }

  /**
   * Create a non input Cursor
   * 
   * @return an instance of Cursor
   */
  public abstract Cursor createCursor();

  /**
   * Create a Cursor with cursorInputs
   * 
   * @param cursorInputs
   *          The array of CursorInput elements for creating the Cursor
   * @return an instance of Cursor from the CursorManager
   */
  public abstract Cursor createCursor(CursorInput[] cursorInputs);

  /**
   * Listeners are called while this list's lock is held, so another thread's add or remove waits
   * until every listener has returned. A new event object is built for each listener, with code 0.
   */
  protected void fireDataUpdatedEvent()
  {
    synchronized (_cursorManagerUpdateListeners) {
      Iterator listenerIterator = _cursorManagerUpdateListeners.iterator();
      while (listenerIterator.hasNext()) {
        CursorManagerUpdateListener listener = (CursorManagerUpdateListener) listenerIterator.next();
        // 0: data updated
        CursorManagerUpdateEvent e = new CursorManagerUpdateEvent(this, 0);
        listener.cursorManagerDataUpdated(e);
      }
    }
  }

  /**
   * Same pattern as fireDataUpdatedEvent, but each event carries code 2.
   */
  protected void fireSpecificationUpdatedEvent()
  {
    synchronized (_cursorManagerUpdateListeners) {
      Iterator listenerIterator = _cursorManagerUpdateListeners.iterator();
      while (listenerIterator.hasNext()) {
        CursorManagerUpdateListener listener = (CursorManagerUpdateListener) listenerIterator.next();
        // 2: specification updated
        CursorManagerUpdateEvent e = new CursorManagerUpdateEvent(this, 2);
        listener.cursorManagerSpecificationUpdated(e);
      }
    }
  }

  /**
   * Same pattern as fireDataUpdatedEvent, but each event carries code 1.
   */
  protected void fireStructureUpdatedEvent()
  {
    synchronized (_cursorManagerUpdateListeners) {
      Iterator listenerIterator = _cursorManagerUpdateListeners.iterator();
      while (listenerIterator.hasNext()) {
        CursorManagerUpdateListener listener = (CursorManagerUpdateListener) listenerIterator.next();
        // 1: structure updated
        CursorManagerUpdateEvent e = new CursorManagerUpdateEvent(this, 1);
        listener.cursorManagerStructureUpdated(e);
      }
    }
  }

  /**
   * If the specification is not final, this method is to check whether the CursorManager should be
   * refreshed or not.
   * 
   * @return a boolean to determine whether the CursorManager should be refreshed or not
   */
  public abstract boolean isSpecificationUpdateNeeded();

  /**
   * Remove specified CursorManagerUpdateListener.
   * 
   * @param cursorManagerUpdateListener instance of CursorManagerUpdateListener.
   */
  public final void removeCursorManagerUpdateListener(
      CursorManagerUpdateListener cursorManagerUpdateListener)
  {
    synchronized (_cursorManagerUpdateListeners) {
      _cursorManagerUpdateListeners.remove(cursorManagerUpdateListener);
    }
  }
}

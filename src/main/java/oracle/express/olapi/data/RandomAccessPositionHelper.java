/*
 * Static stepping rules for random-access cursors whose positions run from 1 to a given extent.
 * hasNext compares the cursor's direct position with the extent, next builds on hasNext,
 * nextOrReset builds on next, and every position change goes through setPosition to the cursor's
 * requestPosition.
 */
package oracle.express.olapi.data;

class RandomAccessPositionHelper
{
  private RandomAccessPositionHelper()
  {
  }

// -------------------------------------------------------------------------------

  public static final boolean hasNext(int cursorId,
                                      long extent,
                                      CursorTreeManager cursorTreeManager)
  {
    // Positions are 1-based, so with extent 3, positions 1 and 2 have a next and position 3 does
    // not.
    return cursorTreeManager.getCursor(cursorId).getPositionDirect() < extent;
  }

// -------------------------------------------------------------------------------

  public static final boolean next(int cursorId,
                                   long extent,
                                   CursorTreeManager cursorTreeManager)
  {
    if (hasNext(cursorId,
                extent,
                cursorTreeManager) == false)
      return false;

    ExpressCursor cursor = cursorTreeManager.getCursor(cursorId);

    setPosition(cursor.getPositionDirect() + 1,
                cursor);

    return true;
  }

// -------------------------------------------------------------------------------

  public static final boolean nextOrReset(int cursorId,
                                          long extent,
                                          CursorTreeManager cursorTreeManager)
  {
    if (next(cursorId,
             extent,
             cursorTreeManager) == true)
      return true;

    ExpressCursor cursor = cursorTreeManager.getCursor(cursorId);

    // Reached only at the last position: the cursor wraps back to 1, and false tells the caller a
    // wrap happened rather than an advance.
    setPosition(1,
                cursor);

    return false;
  }

// -------------------------------------------------------------------------------

  public static final void setPosition(long position,
                                       ExpressCursor cursor)
  {
    cursor.requestPosition(position);
  }

// -------------------------------------------------------------------------------

}

/*
 * Bounded first-in first-out store of cursor blocks: accepting a block when the list is full drops
 * the oldest one, and the iterator walks the blocks from oldest to newest.
 */
package oracle.express.olapi.data;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class FIFOCursorBlockCache
  implements CursorBlockCache
{
  private int _size;
  private List _queue;

  public FIFOCursorBlockCache(int size)
  {
    _size = size;
    _queue = new ArrayList(size);
  }

  public final void acceptCursorBlock(CursorBlock cursorBlock)
  {
    // With size 2 holding A and B, accepting C removes A and leaves B then C. A size of 0 matches
    // the empty list here, and remove(0) would then throw IndexOutOfBoundsException.
    if (_queue.size() == _size)
      _queue.remove(0);
    _queue.add(cursorBlock);
  }

// ------------------------------------------------------------------------------------------------------------

  public final void flush()
  {
    _queue.clear();
  }

// ------------------------------------------------------------------------------------------------------------

  public final Iterator getCacheIterator()
  {
    return _queue.iterator();
  }

// ------------------------------------------------------------------------------------------------------------

}

/*
 * Cursor block provider that goes to the CursorBlockFetcher on every request, with no caching.
 * Each fetched block is passed to the shared CursorBlockManager's initialize before it is
 * returned, and getCursorBlock also checks it against the tree with validateWithBlock. Once die
 * has been called, both getters throw StructureUpdatedException instead of fetching.
 */
package oracle.express.olapi.data;

import java.util.Set;

import oracle.olapi.data.cursor.PositionOutOfBoundsException;
import oracle.olapi.data.cursor.StructureUpdatedException;

final class PrimaryCursorBlockProvider
  extends CursorBlockProvider
{
  private CursorBlockFetcher _cursorBlockFetcher;
  /**
   * Starts false; only die sets it, and nothing here clears it again.
   */
  private boolean _dead;

  public PrimaryCursorBlockProvider(CursorBlockFetcher cursorBlockFetcher,
                                    CursorBlockManager cursorBlockManager)
  {
    super(cursorBlockManager);
    _cursorBlockFetcher = cursorBlockFetcher;
    _dead = false;
  }

// ----------------------------------------------------------------------------

  public void die()
  {
    _dead = true;
  }

// ----------------------------------------------------------------------------

  public final CursorBlock getAnyCursorBlock(CursorTreeManager cursorTreeManager)
  {
    if(_dead)
      throw new StructureUpdatedException();
    // Unlike getCursorBlock, this fetch sends only the cursor inputs, and the block is not
    // validated against the tree.
    CursorBlock cursorBlock = _cursorBlockFetcher.fetchAnyCursorBlock(cursorTreeManager.getCursorInputs());
    getCursorBlockManager().initialize(cursorBlock);
    return cursorBlock;
  }

// ----------------------------------------------------------------------------

  public final CursorBlock getCursorBlock(CursorTreeManager cursorTreeManager,
                                          Set cursorsToNotOptimize)
  {
    if(_dead)
      throw new StructureUpdatedException();
    // Get cursor positions and fetch sizes for block fetcher.
    long[] cursorIds = new long[cursorTreeManager.getNumCursors()];
    // cursorIds holds each cursor's current direct position, one slot per cursor in tree order.
    for (int i = 0; i < cursorTreeManager.getNumCursors(); i++)
      cursorIds[i] = cursorTreeManager.getCursor(i).getPositionDirect();

    int numNonDefaultFetchSizes = 0;
    // A fetch size of -1 counts as the default and is left out. The first pass counts the others
    // so the array is sized exactly; the second packs them in cursor order, so slots no longer
    // line up with cursor numbers: sizes -1, 20, -1, 5 give fetchSizes {20, 5}.
    for (int i = 0; i < cursorTreeManager.getNumCursors(); i++)
    {
      if (cursorTreeManager.getCursor(i).getFetchSizeDirect() != -1)
        numNonDefaultFetchSizes++;
    }

    int[] fetchSizes = new int[numNonDefaultFetchSizes];
    numNonDefaultFetchSizes = 0;
    for (int i = 0; i < cursorTreeManager.getNumCursors(); i++)
    {
      int fetchSize = cursorTreeManager.getCursor(i).getFetchSizeDirect();
      if (fetchSize != -1)
        fetchSizes[numNonDefaultFetchSizes++] = fetchSize;
    }

    // Fetch cursor block.
    CursorBlock cursorBlock = _cursorBlockFetcher.fetchCursorBlock(cursorIds,
                                                                   fetchSizes,
                                                                   cursorTreeManager.getCursorInputs());
    // initialize runs before validation, so validateWithBlock sees a block the manager has already
    // processed; a block that fails is reported as PositionOutOfBoundsException.
    getCursorBlockManager().initialize(cursorBlock);

    // Validate
    if (cursorTreeManager.validateWithBlock(cursorBlock,
                                            cursorsToNotOptimize) == false)
      throw new PositionOutOfBoundsException();

    return cursorBlock;
  }

// ----------------------------------------------------------------------------

}

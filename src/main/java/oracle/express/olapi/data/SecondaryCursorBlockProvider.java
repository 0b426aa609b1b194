/*
 * Caching provider in front of another CursorBlockProvider, sharing its CursorBlockManager.
 * getCursorBlock returns the first cached block the tree accepts with validateWithBlock, and on a
 * miss fetches from the chained provider and caches the result. Cache reads sit between _startRead
 * and _endRead, changes between _startWrite and _endWrite. die flushes the cache and passes the
 * call down the chain.
 */
package oracle.express.olapi.data;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

final class SecondaryCursorBlockProvider
  extends CursorBlockProvider
{
  private CursorBlockProvider _chainedCursorBlockProvider;
  private CursorBlockCache _cursorBlockCache;

  public SecondaryCursorBlockProvider(CursorBlockCache cursorBlockCache,
                                      CursorBlockProvider chainedCursorBlockProvider)
  {
    super(chainedCursorBlockProvider.getCursorBlockManager());
    _cursorBlockCache = cursorBlockCache;
    _chainedCursorBlockProvider = chainedCursorBlockProvider;
  }

// ----------------------------------------------------------------------------

  public SecondaryCursorBlockProvider(CursorBlockCache cursorBlockCache,
                                      CursorBlockProvider chainedCursorBlockProvider,
                                      CursorBlock initialBlock)
  {
    // A null initial block leaves the cache empty.
    this(cursorBlockCache, chainedCursorBlockProvider);
    if (null != initialBlock)
      acceptCursorBlock(initialBlock);
  }
// ----------------------------------------------------------------------------

  protected final void acceptCursorBlock(CursorBlock cursorBlock)
  {
    _startWrite();
    _cursorBlockCache.acceptCursorBlock(cursorBlock);
    _endWrite();
  }

// ----------------------------------------------------------------------------

  public void die()
  {
    // The cache is emptied first, so later requests fall through to the chained provider after it
    // has died.
    flush();
    _chainedCursorBlockProvider.die();
  }

// ----------------------------------------------------------------------------

  protected final void flush()
  {
    _cursorBlockCache.flush();
  }

// ----------------------------------------------------------------------------

  public final void flush(CursorBlock lockedOutCursorBlock)
  {
    // Afterwards the cache holds only the given block.
    flush();
    acceptCursorBlock(lockedOutCursorBlock);
  }

// ----------------------------------------------------------------------------

  public final CursorBlock getAnyCursorBlock(CursorTreeManager cursorTreeManager)
  {
    _startRead();

    CursorBlock cursorBlock = null;

    Iterator iterator = _cursorBlockCache.getCacheIterator();
    // Any cached block will do, the first the cache's iterator yields; only an empty cache reaches
    // the chained provider, and a block fetched that way is not added to the cache.
    if (iterator.hasNext())
      cursorBlock = (CursorBlock) iterator.next();

    else
      cursorBlock = _chainedCursorBlockProvider.getAnyCursorBlock(cursorTreeManager);

    _endRead();
    return cursorBlock;
  }

// ----------------------------------------------------------------------------

  public final CursorBlock getCursorBlock(CursorTreeManager cursorTreeManager,
                                          Set cursorsToNotOptimize)
  {
    CursorBlock cursorBlock = null;

    ArrayList cursorSubset = new ArrayList();

    // Iterate through all blocks in the cache
    _startRead();

    for (Iterator iterator = _cursorBlockCache.getCacheIterator(); iterator.hasNext();)
    {
      CursorBlock cacheBlock = (CursorBlock) iterator.next();

      // Does this block match?
      if (cursorTreeManager.validateWithBlock(cacheBlock,
                                              cursorsToNotOptimize) == true)
      {
        // yes - then use this block
        cursorBlock = cacheBlock;
        // The read section is closed on this early return as well as after the loop.
        _endRead();
        return cursorBlock;
      }
      // no - then try next block
    }

    _endRead();

    // If there isn't a match in the cache, fetch one from the next block
    // provider with the list of cursors to not optimize.
    cursorsToNotOptimize.addAll(cursorSubset);
    // The chained fetch runs after the read section has ended; only the insertion into the cache
    // below is done inside a write section.
    CursorBlock fetchedBlock = _chainedCursorBlockProvider.getCursorBlock(cursorTreeManager,
                                                                          cursorsToNotOptimize);

    // Add the block to the cache
    _startWrite();
    // No validation is done here; if the chained provider is a PrimaryCursorBlockProvider, it has
    // already checked the block against the tree.
    _cursorBlockCache.acceptCursorBlock(fetchedBlock);
    _endWrite();

    return fetchedBlock;
  }

// ----------------------------------------------------------------------------

}

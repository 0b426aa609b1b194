/*
 * Store for cursor blocks that can take a block, be flushed and be iterated.
 */
package oracle.express.olapi.data;

import java.util.Iterator;

interface CursorBlockCache
{
  void acceptCursorBlock(CursorBlock block);


  void flush();


  Iterator getCacheIterator();
}

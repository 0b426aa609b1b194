package oracle.express.olapi.data;

import com.sun.java.util.collections.Iterator;

/**
 * Holds fetched cursor blocks so they can be reused until flushed.
 */
interface CursorBlockCache
{
  void acceptCursorBlock(CursorBlock block);


  void flush();


  Iterator getCacheIterator();
}

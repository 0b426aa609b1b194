/*
 * Base for cursor block providers that keeps the owning CursorBlockManager and a monitor-based
 * read/write gate allowing any number of readers or one writer at a time. Each _startRead or
 * _startWrite must be paired with its matching end call, or waiting threads never resume.
 */
package oracle.express.olapi.data;

import java.util.Set;

abstract class CursorBlockProvider
{
  private CursorBlockManager _cursorBlockManager;

  private int _readCount;
  private boolean _writing;



  public CursorBlockProvider(CursorBlockManager cursorBlockManager)
  {
    super();

    _cursorBlockManager = cursorBlockManager;

    _readCount = 0;
    _writing = false;
  }


  protected synchronized void _endRead()
  {
    _readCount--;

    if (_readCount == 0)
      notifyAll();
  }

  protected synchronized void _endWrite()
  {
    _writing = false;

    notifyAll();
  }

  protected synchronized void _startRead()
  {
    // Interrupts are caught and the wait simply resumes.
    while (_writing)
    {
      try
      {
        wait();
      }
      catch (InterruptedException ex)
      {
      }
    }

    _readCount++;
  }

  protected synchronized void _startWrite()
  {
    // A writer waits for all readers to finish and for any other writer to end.
    while ((_readCount > 0) || _writing)
    {
      try
      {
        wait();
      }
      catch (InterruptedException ex)
      {
      }
    }

    _writing = true;
  }



  public abstract void die();



  public abstract CursorBlock getAnyCursorBlock(CursorTreeManager cursorTreeManager);



  public abstract CursorBlock getCursorBlock(CursorTreeManager cursorTreeManager, Set idSet);



  public CursorBlockManager getCursorBlockManager()
  {
    return _cursorBlockManager;
  }
}

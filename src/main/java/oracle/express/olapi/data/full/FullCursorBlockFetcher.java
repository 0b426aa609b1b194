/*
 * Fetches cursor blocks through the remote cursor manager interface and turns remote exceptions
 * into client-side ones. fetchAnyCursorBlock gets the initial block during preparation, and
 * fetchCursorBlock gets blocks at given positions. Both convert the cursor inputs to value unions,
 * send them to the server and wrap the result with those same values in a CursorBlock. Each wraps
 * its work in timing start and end log events. Closing only sets a local flag; a remote closure
 * calls back the owning manager, whose teardown closes this fetcher.
 */
package oracle.express.olapi.data.full;

import oracle.express.ExpressServerException;
import oracle.express.ObjectClosedException;
import oracle.express.TaskInterruptedException;
import oracle.express.UnexpectedException;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterface;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnion;
import oracle.express.idl.ExpressOlapiDataCursorModule.InvalidIndexSpecificationException;
import oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededException;
import oracle.express.olapi.data.CursorBlock;
import oracle.express.olapi.data.CursorBlockFetcher;
import oracle.express.olapi.data.CursorTreeManager;
import oracle.olapi.data.cursor.CursorInput;
import oracle.olapi.data.cursor.PositionOutOfBoundsException;
import oracle.olapi.data.cursor.SpecificationUpdateNeededException;
import oracle.olapi.log.LogStartEvent;
import oracle.olapi.log.OlapiLog;

final class FullCursorBlockFetcher implements CursorBlockFetcher
{
  public FullCursorBlockFetcher(
    ExpressSpecifiedCursorManager expressSpecifiedCursorManager, 
                              CursorManagerInterface cursorManagerInterface)
  {
    _cursorManager = expressSpecifiedCursorManager;
    _cursorManagerInterface = cursorManagerInterface;
    _closed = false;
  }

  /**
   * The manager's _closed calls close() on this fetcher, so after this call every further fetch
   * throws ObjectClosedException.
   */
  private void _closed()
  {
    _cursorManager._closed();
  }

  private CursorManagerInterface _getCursorManagerInterface() throws ObjectClosedException
  {
    if (_closed) 
    {
      throw new ObjectClosedException();
    }
    return _cursorManagerInterface;
  }

  /**
   * Only sets the flag; the remote interface reference is kept but no longer handed out.
   */
  public void close()
  {
    _closed = true;
  }

  public final CursorBlock fetchAnyCursorBlock(CursorInput[] cursorInputs)
  {
 LogStartEvent _timingEvent = null;
    // Created before the try so the finally block can always log the matching end event, even when
    // the fetch throws.
    _timingEvent = OlapiLog.createStartEvent(1,
        "FullCursorBlockFetcher: fetchAnyCursorBlock");
    try 
    {
// client-side request to fetch an initial cursor block from the specified
// cursor manager
      OlapiLog.addMessage(_timingEvent);   
      // Converted once and used twice: sent to the server, then stored in the CursorBlock with the
      // values it was fetched for.
      CursorValueUnion[] cursorValues = CursorTreeManager.getCursorInputValues(cursorInputs);
      return new CursorBlock(_getCursorManagerInterface().fetchInitialBlocks(cursorValues),
                             cursorValues);
    }
    catch (RemoteSpecificationUpdateNeededException e)
    {
      // In the initial fetch this becomes SpecificationUpdateNeededException, which createCursor
      // passes back to its caller. In fetchCursorBlock the same remote exception becomes
      // UnexpectedException instead.
      throw new SpecificationUpdateNeededException();
    }
    catch (ExpressException e)
    {
      throw new ExpressServerException(e);
    }
    catch (RemoteObjectClosedException e)
    {
      _closed();
      throw new ObjectClosedException(e.toString());
    }
    catch (RemoteTaskInterruptedException e)
    {
      throw new TaskInterruptedException(e.toString());
    }
    catch (org.omg.CORBA.NO_IMPLEMENT e)
    {
      _closed();
      throw new ObjectClosedException(e.toString());
    }
    finally
    {
      OlapiLog.addMessage(OlapiLog.createEndEvent(_timingEvent));
    }
  }

  public final CursorBlock fetchCursorBlock(long[] cursorPositions, 
                                      int[]  cursorFetchSizes, 
                                      CursorInput[] cursorInputs)
  {
 LogStartEvent _timingEvent = null;
    _timingEvent = OlapiLog.createStartEvent(1, 
        "FullCursorBlockFetcher: fetchCursorBlock" + " [positions=" + 
        cursorPositions.length + ", fetchsizes=" + cursorFetchSizes + "]");
    try {
// client-side request to fetch a specific cursor block from the
// specified cursor manager
      OlapiLog.addMessage(_timingEvent);   
      CursorValueUnion[] cursorValues = CursorTreeManager.getCursorInputValues(cursorInputs);
      // The remote call takes fetch sizes before positions, the reverse of this method's parameter
      // order.
      CursorBlockStruct cursorBlockStruct = _getCursorManagerInterface()
      .fetchBlocks(cursorFetchSizes, cursorPositions, cursorValues);
      return new CursorBlock(cursorBlockStruct, cursorValues);
    }
    catch (RemoteSpecificationUpdateNeededException e)
    {
      throw new UnexpectedException(e.toString());
    }
    catch (ExpressException e)
    {
      throw new ExpressServerException(e);
    }
    catch (RemoteObjectClosedException e)
    {
      _closed();
      throw new ObjectClosedException(e.toString());
    }
    catch (RemoteTaskInterruptedException e)
    {
      throw new TaskInterruptedException(e.toString());
    }
    catch (InvalidIndexSpecificationException e)
    {
      // Only this method maps the remote index error. A bad position or fetch size surfaces as
      // PositionOutOfBoundsException.
      throw new PositionOutOfBoundsException();
    }
    catch (org.omg.CORBA.NO_IMPLEMENT e)
    {
      // Handled like RemoteObjectClosedException: the owning manager is torn down first.
      _closed();
      throw new ObjectClosedException(e.toString());
    }
    finally
    {
      OlapiLog.addMessage(OlapiLog.createEndEvent(_timingEvent));
    }
  }

  private ExpressSpecifiedCursorManager _cursorManager;
  private CursorManagerInterface _cursorManagerInterface;
  private boolean _closed;
}

/*
 * Wraps a remote cursor manager and builds client-side cursors from a cursor manager
 * specification. Preparation is lazy: the first createCursor fetches an initial block, builds a
 * CursorBlockManager around it, then builds the cursor structure tree. Later cursors reuse that
 * block manager and tree until a structure update or a new specification discards them. A
 * structure update sets a flag that blocks createCursor until updateSpecification validates a new
 * specification, sends it to the server and clears the flag. Local teardown runs through _closed,
 * which FullCursorBlockFetcher and updateSpecification also call when the server reports the
 * object closed.
 */
package oracle.express.olapi.data.full;

import oracle.express.ErrorDescription;
import oracle.express.ExpressServerException;
import oracle.express.ObjectClosedException;
import oracle.express.TaskInterruptedException;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterface;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct;
import oracle.express.olapi.data.CountHolder;
import oracle.express.olapi.data.CursorBlock;
import oracle.express.olapi.data.CursorBlockManager;
import oracle.express.olapi.data.CursorFactory;
import oracle.express.olapi.data.CursorStructure;
import oracle.olapi.data.cursor.AbstractCursorManager;
import oracle.olapi.data.cursor.Cursor;
import oracle.olapi.data.cursor.CursorInput;
import oracle.olapi.data.cursor.NoDataAvailableException;
import oracle.olapi.data.cursor.SpecificationUpdateNeededException;
import oracle.olapi.data.source.CursorManagerSpecification;
import oracle.olapi.data.source.CursorManagerSpecificationExpiredException;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.SpecifiedCursorManager;
import oracle.olapi.transaction.Transaction;

public final class ExpressSpecifiedCursorManager extends AbstractCursorManager
  implements SpecifiedCursorManager
{
  ExpressSpecifiedCursorManager(CursorManagerSpecification cursorManagerSpecification, 
                                CursorManagerInterface cursorManagerInterface, DefinitionManager definitionManager)
    throws CursorManagerSpecificationExpiredException
  {


    setOpen(true);
    setNeedsSpecificationUpdate(false);
    setCursorManagerSpecification(cursorManagerSpecification);
    // validateSpecification compares every later specification against this transaction, so each
    // specification must belong to the same transaction.
    setTransaction(cursorManagerSpecification.getTransaction());
    setCursorManagerInterface(cursorManagerInterface);
    setDefinitionManager(definitionManager);
    setCursorBlockFetcher(new FullCursorBlockFetcher(this, 
                                                     getCursorManagerInterface()));
  }

  /**
   * Runs the local teardown, both after a successful close() and when a remote call reports the
   * server object closed. Clearing _open first makes later getCursorManagerInterface calls throw
   * ObjectClosedException.
   */
  void _closed()
  {

    setOpen(false);
    getCursorBlockFetcher().close();
    setCursorBlockFetcher(null);
    getDefinitionManager()._cursorManagerClosed(this);
  }


  /**
   * Unlike a structure update, this keeps the prepared block manager and tree, so existing cursors
   * stay usable. The event fires whether or not the manager is prepared.
   */
  synchronized void _dataUpdated()
  {
    if (isPreparedForOpenCursor())
    {
      getCursorBlockManager().dataUpdated();
    }


    fireDataUpdatedEvent();
  }

  /**
   * After this call createCursor throws SpecificationUpdateNeededException until
   * updateSpecification clears the flag. The next prepare then rebuilds from the new
   * specification.
   */
  synchronized void _structureUpdated()
  {

    undoCursorPreparations();
    setNeedsSpecificationUpdate(true);
    fireStructureUpdatedEvent();
  }

  public final void close() throws ExpressServerException
  {
   // Does nothing if already closed, including when isOpen has latched false because the
   // definition manager closed.
   if (!isOpen())
   {
      return;
    }
    try
    {
      getCursorManagerInterface().close();
    }
    catch (ExpressException e)
    {
      // The exception is wrapped and thrown before _closed runs, so the manager stays open in this
      // case.
      throw new ExpressServerException(e);
    }
    catch (org.omg.CORBA.NO_IMPLEMENT e)
    {
    }
    // NO_IMPLEMENT from the remote call is swallowed, so the local teardown still runs.
    _closed();
  }

  public final synchronized Cursor createCursor()
    throws SpecificationUpdateNeededException
  {
    return createCursor(null);
  }

  /**
   * cursorInputs reach the server only when this call does the preparation. Later calls pass them
   * only to CursorFactory. Any RuntimeException is reported with the root source and then rethrown
   * unchanged.
   */
  public final synchronized Cursor createCursor(CursorInput[] cursorInputs)
  {
    try
    {
      if (isSpecificationUpdateNeeded())
      {
        throw new SpecificationUpdateNeededException();
      }

      if (!isPreparedForOpenCursor())
      {
        prepareForOpenCursor(cursorInputs);
      }

      // Each call returns a new Cursor over the shared block manager and root structure.
      return CursorFactory.createCursor(getRootCursorStructure(), getNumCursorStructures(), getCursorBlockManager(), cursorInputs);
    }
    catch (RuntimeException e)
    {
      oracle.express.olapi.replay.ExceptionDefinitionWriter.dispatch(
        getCursorManagerSpecification().getRootCursorSpecification()
          .getSource(), e);
      throw e;
    }
  }

  private final CursorBlockManager createCursorBlockManager(CursorBlock firstCursorBlock)
  {
    return new CursorBlockManager(
                  getDefinitionManager(), getCursorBlockFetcher(), 
                  firstCursorBlock, getDefinitionManager().getInputSourceTypes());
  }

  private final FullCursorBlockFetcher getCursorBlockFetcher()
  {
    return _cursorBlockFetcher;
  }

  private final CursorBlockManager getCursorBlockManager()
  {
    return _cursorBlockManager;
  }

  private final CursorManagerInterface getCursorManagerInterface() 
                                       throws ObjectClosedException
  {
    // Checked through isOpen, so the call also fails once the definition manager has closed.
    if (!isOpen()) 
    {
      throw new ObjectClosedException();
    }
    return _cursorManagerInterface;
  }

  private final CursorManagerSpecification getCursorManagerSpecification()
  {
    return _cursorManagerSpecification;
  }

  private final DefinitionManager getDefinitionManager()
  {
    return _definitionManager;
  }

  public final Source[] getInputSources()
  {
    return getDefinitionManager().getInputSources();
  }

  private final int getNumCursorStructures()
  {
    return _numCursorStructures;
  }

  public final CursorManagerInterface getRemoteStub() 
        throws ObjectClosedException
  {
    return getCursorManagerInterface();
  }

  private final CursorStructure getRootCursorStructure()
  {
    return _rootCursorStructure;
  }

  private final Transaction getTransaction()
  {
    return _transaction;
  }

  private final boolean isInitialized()
  {
    return false;
  }

  /**
   * Latches false: once the definition manager reports closed, _open stays false without the
   * _closed teardown running. Example: _open is true and the definition manager is closed, so this
   * call sets _open false, and later calls return false without asking again.
   */
  public final boolean isOpen()
  {
    if (_open)
    {
      _open = getDefinitionManager().isOpen();
    }
    return _open;
  }

  /**
   * Only the block manager is tested. prepareForOpenCursor and undoCursorPreparations set and
   * clear the root structure and count together with it.
   */
  private final boolean isPreparedForOpenCursor()
  {
    return getCursorBlockManager() != null;
  }

  public final boolean isSpecificationUpdateNeeded()
  {
    return _needsSpecificationUpdate;
  }

  /**
   * Block fetch comes first. If it throws, for example SpecificationUpdateNeededException, nothing
   * is set and the manager stays unprepared. If the structure factory then throws, for example on
   * an expired specification, the block manager is discarded again and the manager stays
   * unprepared.
   */
  private final void prepareForOpenCursor(CursorInput[] cursorInputs)
  {
    setCursorBlockManager(createCursorBlockManager(getCursorBlockFetcher()
      .fetchAnyCursorBlock(cursorInputs)));
    try
    {
      // The factory increments this once per visited cursor specification, so the count matches
      // the number of structures in the tree.
      CountHolder countHolder = new CountHolder();
      setRootCursorStructure(FullCursorStructureFactory.createCursorStructure(
        getCursorManagerSpecification(), countHolder));
      setNumCursorStructures(countHolder.getCount());
    }
    catch (RuntimeException e)
    {
      undoCursorPreparations();
      throw e;
    }
  }

  private final void setCursorBlockFetcher(FullCursorBlockFetcher cursorBlockFetcher)
  {
    _cursorBlockFetcher = cursorBlockFetcher;
  }

  private final void setCursorBlockManager(CursorBlockManager cursorBlockManager)
  {
    _cursorBlockManager = cursorBlockManager;
  }

  private final void setCursorManagerInterface(
    CursorManagerInterface cursorManagerInterface)
  {
    _cursorManagerInterface = cursorManagerInterface;
  }

  private final void setCursorManagerSpecification(
    CursorManagerSpecification cursorManagerSpecification)
  {
    _cursorManagerSpecification = cursorManagerSpecification;
  }

  private final void setDefinitionManager(DefinitionManager definitionManager)
  {
    _definitionManager = definitionManager;
  }

  public final void setInputSources(Source[] sources)
  {
    getDefinitionManager().setInputSources(sources);
  }

  private final void setNeedsSpecificationUpdate(
    boolean needsSpecificationUpdate)
  {
    _needsSpecificationUpdate = needsSpecificationUpdate;
  }

  private final void setNumCursorStructures(int numCursorStructures)
  {
    _numCursorStructures = numCursorStructures;
  }

  private final void setOpen(boolean open)
  {
    _open = open;
  }

  private final void setRootCursorStructure(
    CursorStructure rootCursorStructure)
  {
    _rootCursorStructure = rootCursorStructure;
  }

  private final void setTransaction(Transaction transaction)
  {
    _transaction = transaction;
  }

  /**
   * A no-op when not prepared. die() ends the block manager before it is dropped, and -1 restores
   * the unprepared count.
   */
  private final void undoCursorPreparations()
  {
    if (isPreparedForOpenCursor())
    {
      getCursorBlockManager().die();
      setCursorBlockManager(null);
      setRootCursorStructure(null);
      setNumCursorStructures(-1);
    }
  }

  public final synchronized void updateSpecification(
    CursorManagerSpecification cursorManagerSpecification)
    throws CursorManagerSpecificationExpiredException,
    IllegalArgumentException
  {
    // Runs before any state changes, so a rejected specification leaves the manager as it was.
    validateSpecification(cursorManagerSpecification);
    setCursorManagerSpecification(cursorManagerSpecification);
    setNeedsSpecificationUpdate(false);
    try
    {
      // Converts the specification into the sequence of structs that the remote interface accepts.
      CursorSpecifierStruct[] specs = DefinitionManager.
        _cursorManagerSpecificationToCursorSpecifierSequence(
        cursorManagerSpecification);
      getCursorManagerInterface().updateSpecification(specs);
    }
    catch (ExpressException e)
    {
      ExpressServerException se = new ExpressServerException(e);

      // Only the first error description on the stack is examined. Type 1 becomes
      // NoDataAvailableException, and every other type is rethrown as the wrapped
      // ExpressServerException.
      ErrorDescription ed = 
                        (ErrorDescription)se.getErrorStack().
                                               getErrorDescriptions().get(0);
      if (ed.getErrorType() == 1)
      {
        throw new NoDataAvailableException();
      }
      else
      {
        throw se;
      }      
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

    // Reached only after the server accepted the specification. The next createCursor then
    // prepares from it again.
    undoCursorPreparations();

    fireSpecificationUpdatedEvent();
  }

  private final void validateSpecification(
    CursorManagerSpecification cursorManagerSpecification)
    throws CursorManagerSpecificationExpiredException,
    IllegalArgumentException
  {

    // Root sources are compared with equals. A specification over a different root source is
    // rejected with IllegalArgumentException.
    if (!getCursorManagerSpecification().getRootCursorSpecification()
      .getSource().equals(
      cursorManagerSpecification.getRootCursorSpecification().getSource()))
    {
      throw new IllegalArgumentException();
    }

    if (!getTransaction().equals(cursorManagerSpecification.getTransaction()))
    {
      throw new IllegalArgumentException();
    }

    if (cursorManagerSpecification.isExpired())
    {
      throw new CursorManagerSpecificationExpiredException();
    }
  }
  /**
   * _numCursorStructures is -1 whenever the manager is unprepared. The constructor sets _open and
   * _needsSpecificationUpdate, so their defaults here only hold before it runs.
   */
  private boolean _open = false;
  private boolean _needsSpecificationUpdate = true;
  private Transaction _transaction = null;
  private DefinitionManager _definitionManager = null;
  private CursorManagerInterface _cursorManagerInterface = null;
  private FullCursorBlockFetcher _cursorBlockFetcher = null;
  private CursorManagerSpecification _cursorManagerSpecification = null;
  private CursorBlockManager _cursorBlockManager = null;
  private CursorStructure _rootCursorStructure = null;
  private int _numCursorStructures = -1;
}

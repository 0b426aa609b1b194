package oracle.olapi.data.source;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.metadataStateManager.MetadataState;
import oracle.olapi.transaction.metadataStateManager.MetadataStateManager;

/**
 * Base of the objects behind dynamic Sources. A subclass keeps its settings in a MetadataState,
 * held per transaction, and changes them through setCurrentState; each dynamic Source made by
 * createSource then has its SourceGenerator build the Source for the state it sees.
 */
public abstract class Template
{
  private DataProvider _dataProvider;
  private MetadataStateManager _stateManager;
  private List _dynamicDefinitions;
  private Set _cursorLocks;

  protected Template(MetadataState state, DataProvider dataProvider)
  {
    _dataProvider = dataProvider;
    // The manager is created in the current metadata write transaction, which becomes the lifetime
    // ceiling of the state.
    _stateManager = new MetadataStateManager(state,
        dataProvider.getTransactionProvider().getCurrentTransactionForMetadataWrite());
    _dynamicDefinitions = new ArrayList();
    _cursorLocks = new HashSet();
  }

  /**
   * Every dynamic definition made through createSource is kept here so that setCurrentState can
   * tell each one of a change.
   */
  final void _registerDynamicDefinition(DynamicDefinition dynamicDefinition)
  {
    synchronized (_dynamicDefinitions)
    {
      _dynamicDefinitions.add(dynamicDefinition);
    }
  }

  /**
   * A lock conflicts when the state is held for writing by a transaction that is neither an
   * ancestor nor a descendant of the lock's transaction: the cursor would not see that change.
   */
  public final void addCursorLock(CursorLock cursorLock) throws CursorLockException
  {
    Transaction writer = _stateManager.getWriteLockTransaction();
    Transaction reader = cursorLock.getTransaction();
    // For example, a lock taken in a child of the writing transaction passes, while one taken in a
    // sibling transaction throws.
    if (writer != null && !writer.isAncestorOf(reader) && !reader.isAncestorOf(writer))
    {
      throw new CursorLockException();
    }
    synchronized (_cursorLocks)
    {
      _cursorLocks.add(cursorLock);
    }
  }

  /**
   * Removing a lock that was never added does nothing.
   */
  public final void removeCursorLock(CursorLock cursorLock)
  {
    synchronized (_cursorLocks)
    {
      _cursorLocks.remove(cursorLock);
    }
  }

  /**
   * Creates a dynamic Source whose definition the generator builds from this Template's state.
   */
  protected final Source createSource(SourceGenerator sourceGenerator)
  {
    return new DynamicDefinition(this, sourceGenerator, _dataProvider).getSource();
  }

  /**
   * A copy of the state as the current transaction sees it.
   */
  protected final MetadataState getCurrentState()
  {
    return _stateManager.getCurrentState(
        _dataProvider.getTransactionProvider().getCurrentTransactionForMetadataRead());
  }

  /**
   * Sets the state in the current metadata write transaction; the dynamic Sources build their
   * definitions again in that transaction.
   */
  protected final void setCurrentState(MetadataState state)
  {
    Transaction transaction =
      _dataProvider.getTransactionProvider().getCurrentTransactionForMetadataWrite();
    // All locks are checked before the state is set, so a conflicting cursor lock leaves both the
    // state and the definitions unchanged.
    synchronized (_cursorLocks)
    {
      for (Iterator i = _cursorLocks.iterator(); i.hasNext();)
      {
        Transaction reader = ((CursorLock) i.next()).getTransaction();
        if (reader != transaction && !transaction.isAncestorOf(reader)
            && !reader.isAncestorOf(transaction))
          throw new CursorLockException();
      }
    }
    _stateManager.setCurrentState(state, transaction);
    // Definitions are told only after the new state is stored, so they rebuild from it.
    synchronized (_dynamicDefinitions)
    {
      for (Iterator i = _dynamicDefinitions.iterator(); i.hasNext();)
        ((DynamicDefinition) i.next())._templateStateChanged(transaction);
    }
  }
}

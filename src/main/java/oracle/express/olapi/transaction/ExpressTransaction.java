/*
 * Nested transaction with two-phase prepare and commit, shared by both kinds, which only choose
 * what a subtransaction or typed view is. A child registers with its parent on construction, and
 * the parent refuses to prepare or roll back while any child is still registered. Status moves by
 * integer codes: prepare sets 1 then 2, commit needs 2 and sets 3 then 4, rollback sets 5 then 6,
 * and a failed prepare returns to 0. A child's prepare runs the parent's update-aware participants
 * and takes the parent's single prepare lock; its commit merges its participants into the parent.
 */
package oracle.express.olapi.transaction;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.olapi.transaction.ActiveSubtransactionsException;
import oracle.olapi.transaction.NotCommittableException;
import oracle.olapi.transaction.NotPreparedException;
import oracle.olapi.transaction.Participant;
import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.TransactionInactiveException;
import oracle.olapi.transaction.TransactionProvider;
import oracle.olapi.transaction.TransactionTypeUnavailableException;
import oracle.olapi.transaction.UpdateAwareParticipant;

/**
 * Transaction in the Express transaction framework.  This class implements
 * the <i>Transaction</i> interface.
 *
 */
abstract class ExpressTransaction
  implements Transaction
{
  /**
   * Null for a top-level transaction; participants receive it in prepare and commit, and it is
   * told when this transaction prepares, commits or rolls back.
   */
  private ExpressTransaction _parent;
  /**
   * Children created but not yet committed or rolled back; a non-empty set blocks prepare and
   * rollback.
   */
  private Set _activeSubtransactions;
  private ExpressTransactionProvider _transactionProvider;
  private int _status;
  private Object _statusLock;
  /**
   * Every registered participant, update-aware ones included; this set object also serves as the
   * monitor for both participant sets.
   */
  private Set _participants;
  /**
   * Subset of participants that are also told when a child prepares, commits or rolls back.
   */
  private Set _updateAwareParticipants;
  /**
   * The child that prepared against this transaction and has not yet committed or rolled back; at
   * most one holds it at a time.
   */
  private ExpressTransaction _prepareLock;

  ExpressTransaction (
    ExpressTransaction parent, ExpressTransactionProvider provider
    )
  {
    super();
    _parent = parent;
    _activeSubtransactions = new HashSet();
    _transactionProvider = provider;
    _status = 0;
    _statusLock = new Object();
    _participants = new HashSet();
    _updateAwareParticipants = new HashSet();
    // Registering here puts the child in the parent's active set from construction, so the parent
    // cannot prepare or roll back until the child finishes.
    if ( parent != null )
    {
      parent._subtransactionCreated(this);
    }
    return;
  }

  /**
   * Called by a child's commit after its own participants committed. It notifies this
   * transaction's update-aware participants and adopts the child's participants, so they take part
   * in this transaction's later prepare and commit. Then it releases the prepare lock and forgets
   * the child.
   */
  final void _commitSubtransaction ( ExpressTransaction subtransaction )
  {
    synchronized (_participants)
    {
      Iterator i = _updateAwareParticipants.iterator();
      while ( i.hasNext() )
      {
        UpdateAwareParticipant currentParticipant =
          (UpdateAwareParticipant) i.next();
        currentParticipant.commitSubtransaction();
      }
    }

    _participants.addAll(subtransaction._participants);
    _updateAwareParticipants.addAll(subtransaction._updateAwareParticipants);
    _prepareLock = null;
    _activeSubtransactions.remove(subtransaction);

    return;
  }

  abstract ExpressTransaction _createSubtransaction ();

  final ExpressTransactionProvider _getExpressTransactionProvider ( )
  {
    return _transactionProvider;
  }

  final ExpressTransaction _getParent ( )
  {
    return _parent;
  }

  abstract ExpressTransaction _getTransactionForDataRead ();

  abstract ExpressTransaction _getTransactionForMetadataWrite ();

  /**
   * Called by a child's prepare. While one child is prepared and not yet finished, a sibling's
   * prepare fails here with PrepareLockException, a NotCommittableException that the sibling's
   * prepare turns back into status 0.
   */
  final void _prepareSubtransaction ( ExpressTransaction subtransaction )
    throws NotCommittableException
  {
    if ( _prepareLock != null )
    {
      throw new PrepareLockException(_prepareLock, subtransaction);
    }

    _prepareLock = subtransaction;

    Set previousParticipants;
    synchronized (_participants)
    {
      previousParticipants = new HashSet(_updateAwareParticipants);
    }
    try
    {
      // Same pass-until-quiet scheme as prepare, but over update-aware participants only, each
      // called with the child.
      while ( ! (_updateAwareParticipants.isEmpty()) )
      {
        List currentParticipants = new ArrayList(_updateAwareParticipants);
        _updateAwareParticipants.clear();
        Iterator i = currentParticipants.iterator();
        while ( i.hasNext() )
        {
          // this may add participants to _updateAwareParticipants
          UpdateAwareParticipant currentParticipant =
            (UpdateAwareParticipant) i.next();
          currentParticipant.prepareSubtransaction(
            subtransaction);
        }
        // keep the participants added during this pass
        synchronized (_participants)
        {
          previousParticipants.addAll(_updateAwareParticipants);
        }
      }
      _updateAwareParticipants = previousParticipants;
    }
    catch ( NotCommittableException e )
    {
      // On failure the set is rebuilt from every participant seen and the lock is released, so the
      // child can retry once its status is back at 0.
      previousParticipants.addAll(_updateAwareParticipants);
      _updateAwareParticipants = previousParticipants;
      _prepareLock = null;
      throw e;
    }
    catch ( RuntimeException e )
    {
      previousParticipants.addAll(_updateAwareParticipants);
      _updateAwareParticipants = previousParticipants;
      _prepareLock = null;
      throw e;
    }

    return;
  }

  /**
   * Called by a child's rollback. Exceptions are swallowed so every update-aware participant is
   * reached; the lock is released only if this child holds it, so a sibling's lock stays.
   */
  final void _rollbackSubtransaction ( ExpressTransaction subtransaction )
  {
    synchronized (_participants)
    {
      Set previousParticipants = new HashSet(_updateAwareParticipants);
      Iterator i = previousParticipants.iterator();
      while ( i.hasNext() )
      {
        try
        {
          UpdateAwareParticipant currentParticipant =
            (UpdateAwareParticipant) i.next();
          currentParticipant.rollbackSubtransaction(
            subtransaction);
        }
        catch ( Exception e )
        {
          // ignore exception from rollback.
        }
      }
    }

    if ( _prepareLock == subtransaction )
    {
      _prepareLock = null;
    }
    _activeSubtransactions.remove(subtransaction);
    return;
  }

  final void _subtransactionCreated ( ExpressTransaction subtransaction )
  {
    _activeSubtransactions.add(subtransaction);
    return;
  }

  /**
   * Only status 2 may commit: 0 or 1 gives NotPreparedException, any later status gives
   * TransactionInactiveException. Setting 3 inside the lock stops a second concurrent commit.
   */
  public final void commit ( )
    throws NotPreparedException, TransactionInactiveException
  {
    synchronized (_statusLock)
    {
      if ( _status != 2 )
      {
        if ( _status == 1 ||
             _status == 0 )
        {
          throw new NotPreparedException(this);
        }
        throw new TransactionInactiveException(this);
      }
      _status = 3;
    }

    synchronized (_participants)
    {
      Iterator i = _participants.iterator();
      while ( i.hasNext() )
      {
        Participant currentParticipant = (Participant) i.next();
        currentParticipant.commit(_getParent());
      }
    }
    ExpressTransaction parent = _getParent();
    if ( parent != null )
    {
      // The parent adopts these participants, so they are committed again, with the grandparent as
      // argument, when the parent commits.
      parent._commitSubtransaction(this);
    }

    _status = 4;

    return;
  }

  public final Transaction createSubtransaction ()
    throws TransactionInactiveException
  {
    Transaction retVal;
    synchronized (_statusLock)
    {
      // Only status 0 may create children; creating inside the lock keeps the status from changing
      // before the child registers itself.
      if ( _status != 0 )
      {
        throw new TransactionInactiveException(this);
      }
      retVal = _createSubtransaction();
    }
    return retVal;
  }

  public final int getStatus (){ return _status; }

  public final Transaction getTransactionForDataRead ()
    throws TransactionTypeUnavailableException,
           TransactionInactiveException
  {
    Transaction retVal;
    synchronized (_statusLock)
    {
      // Unlike the metadata-write view, this view is refused once prepare has started.
      if ( _status != 0 )
      {
        throw new TransactionInactiveException(this);
      }
      retVal = _getTransactionForDataRead();
    }
    return retVal;
  }

  public final Transaction getTransactionForDataWrite ()
    throws TransactionTypeUnavailableException,
           TransactionInactiveException
  {
    throw new oracle.olapi.UnsupportedOperationException();
  }

  public final Transaction getTransactionForMetadataRead ()
  {
    // No status check, so this works even after commit or rollback.
    return this;
  }

  public final Transaction getTransactionForMetadataWrite ()
    throws TransactionTypeUnavailableException,
           TransactionInactiveException
  {
    Transaction retVal;
    synchronized (_statusLock)
    {
      // Also allowed during prepare (status 1), so a participant's prepare may still obtain a
      // metadata-write transaction.
      if ( _status != 0 &&
           _status != 1 )
      {
        throw new TransactionInactiveException(this);
      }
      retVal = _getTransactionForMetadataWrite();
    }
    return retVal;
  }

  public final TransactionProvider getTransactionProvider (){ return _transactionProvider; }

  /**
   * Walks up the argument's parent chain, and a transaction counts as its own ancestor. Example:
   * root R, child C, grandchild G; R.isAncestorOf(G) checks G, then C, then R and returns true. A
   * null parent fails instanceof, so the walk ends with false above the root.
   */
  public final boolean isAncestorOf ( Transaction transaction )
  {
    if ( equals(transaction) )
    {
      return true;
    }
    if ( ! (transaction instanceof ExpressTransaction) )
    {
      return false;
    }
    ExpressTransaction parent =
      ((ExpressTransaction) transaction)._getParent();
    return isAncestorOf(parent);
  }

  private List makeList ( Set set )
  {
    List retVal = new ArrayList();
    retVal.addAll(set);
    return retVal;
  }

  public final void prepare ()
    throws NotCommittableException, TransactionInactiveException
  {
    synchronized (_statusLock)
    {
      // Only an active transaction without live children can prepare. Setting status 1 inside the
      // lock refuses a concurrent prepare or createSubtransaction, while participants may still
      // register.
      if ( _status != 0 )
      {
        throw new TransactionInactiveException(this);
      }
      if ( _activeSubtransactions.size() > 0 )
      {
        throw new ActiveSubtransactionsException(
                    makeList(_activeSubtransactions)
                    );
      }
      _status = 1;
    }

    Set previousParticipants;
    synchronized (_participants)
    {
      previousParticipants = new HashSet(_participants);
    }
    try
    {
      // Preparing a participant may register others, which status 1 allows, so passes repeat until
      // one registers none. Example: set {A}; A registers B; pass two prepares only B; the set
      // ends as {A, B}.
      while ( ! (_participants.isEmpty()) )
      {
        List currentParticipants = new ArrayList(_participants);
        _participants.clear();
        Iterator i = currentParticipants.iterator();
        while ( i.hasNext() )
        {
          // this may add participants to _participants
          Participant currentParticipant = (Participant) i.next();
          currentParticipant.prepare(_getParent());
        }
        // keep the participants added during this pass
        synchronized (_participants)
        {
          previousParticipants.addAll(_participants);
        }
      }
      _participants = previousParticipants;
    }
    catch ( NotCommittableException e )
    {
      // All seen participants are restored and status returns to 0, so the caller can retry
      // prepare or roll back.
      previousParticipants.addAll(_participants);
      _participants = previousParticipants;
      _status = 0;
      throw e;
    }
    catch ( RuntimeException e )
    {
      previousParticipants.addAll(_participants);
      _participants = previousParticipants;
      _status = 0;
      throw e;
    }

    try
    {
      // The parent step runs only after every participant here prepared. If it fails, for example
      // because a sibling holds the parent's prepare lock, status returns to 0 and the exception
      // reaches the caller.
      ExpressTransaction parent = _getParent();
      if ( parent != null )
      {
        parent._prepareSubtransaction(this);
      }
    }
    catch ( NotCommittableException e )
    {
      _status = 0;
      throw e;
    }
    catch ( RuntimeException e )
    {
      _status = 0;
      throw e;
    }

    _status = 2;
    return;
  }

  public final void registerParticipant ( Participant participant )
    throws TransactionInactiveException
  {
    synchronized (_statusLock)
    {
      synchronized (_participants)
      {
        // Accepted while active or preparing; the latter lets participants join during prepare's
        // passes.
        if ( _status != 0 &&
             _status != 1 )
        {
          throw new TransactionInactiveException(this);
        }
        _participants.add(participant);
      }
    }
    return;
  }

  public final void registerUpdateAwareParticipant (
    UpdateAwareParticipant participant
    )
    throws TransactionInactiveException
  {
    synchronized (_statusLock)
    {
      if ( _status != 0 &&
           _status != 1 )
      {
        throw new TransactionInactiveException(this);
      }
      synchronized (_participants)
      {
        // Added to both sets, so an update-aware participant is also prepared, committed and
        // rolled back as an ordinary one.
        _updateAwareParticipants.add(participant);
        _participants.add(participant);
      }
    }
    return;
  }

  public final void rollback ()
    throws TransactionInactiveException
  {
    synchronized (_statusLock)
    {
      // Allowed while active or after prepare, but not during prepare, commit or an earlier
      // rollback. Live children must finish first.
      if ( _status != 0 &&
           _status != 2 )
      {
        throw new TransactionInactiveException(this);
      }
      if ( _activeSubtransactions.size() > 0 )
      {
        throw new ActiveSubtransactionsException(
                    makeList(_activeSubtransactions)
                    );
      }
      _status = 5;
    }

    try
    {
      synchronized (_participants)
      {
        Set previousParticipants = new HashSet(_participants);
        Iterator i = previousParticipants.iterator();
        while ( i.hasNext() )
        {
          // Each exception is ignored so the remaining participants still roll back.
          try
          {
            Participant currentParticipant = (Participant) i.next();
            currentParticipant.rollback();
          }
          catch ( Exception e )
          {
            // ignore exception from rollback.
          }
        }
      }
      ExpressTransaction parent = _getParent();
      if ( parent != null )
      {
        parent._rollbackSubtransaction(this);
      }
    }
    finally
    {
      // Status ends at 6 even if the parent step throws.
      _status = 6;
    }

    return;
  }

  public final void unregisterParticipant ( Participant participant )
  {
    synchronized (_participants)
    {
      // No status check here; a participant that is not registered is simply not found.
      _participants.remove(participant);
    }
    return;
  }

  public final void unregisterUpdateAwareParticipant (
    UpdateAwareParticipant participant
    )
  {
    synchronized (_participants)
    {
      _updateAwareParticipants.remove(participant);
      _participants.remove(participant);
    }

    return;
  }
}

package oracle.olapi.transaction.metadataStateManager;

import java.util.HashSet;
import java.util.Iterator;

import oracle.olapi.log.LogStartEvent;
import oracle.olapi.log.OlapiLog;
import oracle.olapi.transaction.NotCommittableException;
import oracle.olapi.transaction.Participant;
import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.TransactionInactiveException;
import oracle.olapi.transaction.TransactionTypeUnavailableException;
import oracle.olapi.transaction.TransactionalObject;
import oracle.olapi.transaction.TransactionalObjectInvalidException;
import oracle.olapi.transaction.WriteLockException;

/**
 * A Transactional Object that maintains state for the lifetime of the object.
 * The user of this object may set the state and query the state, all in the
 *  context of a Transaction.
 *
 *<p>
 * The resulting state will be:
 *<ul>
 * <li>
 *
 *For a committed transaction, it is the union of all the states set in
 * all children of the parent transaction of the committed transaction down to and
 * including the committed transaction.
 * </li>
 * <li>
 *
 *For a rolled back transaction, it is the state before the rolled back
 * transaction was created.
 * </li>
 *</ul>
 *
 *<p>
 * The lifetime is defined as the Transaction in which it was first recognized,
 *  down to and including a sub-transaction of that first Transaction.  The
 *  first Transaction is the first one to establish a Value.  However the work
 *  is inside a sub-transaction of that Transaction.  The created object
 *  will last until that sub-transaction has rolled back, or committed all the
 *  way back to the first Transaction which instantiated the object.
 *
 *<p>
 * for example, for this sequence of transactions:
 *<ul>
 *  <li>
 * Session (create TopLevel)
 *  </li>
 *  <li>
 *   TopLevel, Other                       // top level returns the MDO
 *  </li>
 *  <li>
 *   TopLevel1, TopLevel2                   // top level 2 creates an MDO
 *  </li>
 *  <li>
 *   TopLevel1, TopLevel2A                   // TopLevel1 creates an MdO
 *  </li>
 * </ul>
 *
 *<p>
 * The test which determines who may create a new object is performed at the
 * time the create is being performed.
 *
 *<p>
 * The following are true for the MDOs for the commands:
 *
 * <ul>
 * <li>
 *      TopLevel MDO is in the lifetime of TopLevel.  That is it will answer
 *      with valid results to queries in the context of TopLevel.
 * </li>
 * <li>
 *      TopLevel, Other                       // top level returns the MDO
 * </li>
 * <li>
 *      TopLevel1, TopLevel2A                   // TopLevel1 creates an MDO
 * </li>
 * <li>
 *      TopLevel1, TopLevel2                   // top level 2 creates an MDO
 * </li>
 * <li>
 *      TopLevel Ceases to exist and all inputs are invalid after TopLevel1,
 *      TopLevel2 commit.
 * </li>
 * </ul>
 *
 *<p>
 * The implementer should ensure that once an TransactionalObject is
 *  instantiated in a Transaction after that Transaction ends peacefully,
 *  then the TransactionalObject should be valid for the parent transaction.
 *
 */
public class MetadataStateManager implements TransactionalObject
{
  /**
   * One link in a chain of states, running from _bottomHolder up through _parent toward the oldest
   * state; each link is owned by the transaction that set it.
   */
  private final class MetadataStateHolder implements Participant
  {
    private Transaction _activeTransaction = null;
    private MetadataStateHolder _parent = null;
    private MetadataState _state = null;

    public MetadataStateHolder(MetadataState state, Transaction transaction,
        MetadataStateHolder current)
    {
      _state = state;
      _activeTransaction = transaction;
      _parent = current;
      // Registering here is what later gets this holder's commit, prepare and rollback called, so
      // a holder that is not registered never moves up the tree or pops.
      transaction.registerParticipant(this);
    }

    public final void commit(Transaction transaction)
    {
      // Log level 1; the message shows this holder and the manager's current bottom holder, which
      // can be a different holder.
      LogStartEvent le = OlapiLog
          .createStartEvent(
              1,
              "MetadataStateHolder: [" + this + ":"
                  + _bottomHolder + "] Entering commit()"
          );
      try
      {
        OlapiLog.addMessage(le);

        // migrate the scheduled properties
        synchronized (MetadataStateManager.this._participants)
        {
          // Every manager-level participant is committed by each holder that commits, not just by
          // the bottom one.
          Iterator e = _participants.iterator();
          while (e.hasNext()) ((Participant)e.next()).commit(transaction);
        }

        // only set the new state when success has been established
        _activeTransaction = transaction;
        // When the holder above is already owned by the parent transaction, it is dropped from the
        // chain, so each transaction keeps at most one link; for example B over A, both owned by
        // T, becomes B over A's parent.
        if (_parent != null && _parent.getActiveTransaction() == transaction)
          _parent = _parent._parent;
      }
      finally
      {
        // the bottom state is read at this moment in time
        OlapiLog.addMessage(
            OlapiLog.createEndEvent(le,
                "MetadataStateHolder: [" + this
                + ":" + _bottomHolder + "] Leaving commit()"));
      }
    }

    public Transaction getActiveTransaction()
    {
      return _activeTransaction;
    }

    public MetadataStateHolder getParent()
    {
      return _parent;
    }

    public MetadataState getState()
    {
      return _state;
    }

    public final void prepare(Transaction transaction)
        throws NotCommittableException
    {
      // let all the participants take their chances
      synchronized (MetadataStateManager.this._participants)
      {
        // The first participant to throw NotCommittableException stops the loop, and the rest are
        // not prepared.
        Iterator e = _participants.iterator();
        while (e.hasNext()) ((Participant)e.next()).prepare(transaction);
      }
    }

    public final void rollback()
    {
      LogStartEvent le = OlapiLog
          .createStartEvent(
              1,
              "MetadataStateHolder: [" + this + ":"
                  + _bottomHolder + "] Entering rollback()"
          );
      try
      {
        OlapiLog.addMessage(le);

        synchronized (MetadataStateManager.this._participants)
        {

          // copy the participants, then invoke rollback on each.  Avoids
          // a ConcurrentModificationException
          HashSet copy = new HashSet(_participants);
          // The copy is taken while the set is locked; a participant's rollback may add to or
          // remove from the live set without breaking this loop.
          Iterator e = copy.iterator();
          while (e.hasNext()) ((Participant)e.next()).rollback();
        }

        //pop the bottom
        synchronized (MetadataStateManager.this._bottomHolderLock)
        {
          if (_bottomHolder != null)
            _bottomHolder = _bottomHolder.getParent();
        }
      }
      finally
      {
        OlapiLog.addMessage(OlapiLog.createEndEvent(le,
            "MetadataStateHolder: [" + this + ":"
            + _bottomHolder + "] Leaving rollback()"));
      }
    }

    public void setState(MetadataState state)
    {
      _state = state;
    }
  }

  /**
   * Construct and initialize the Object.
   *<p>
   * The calling transaction will be the lifetime ceiling for the cache.
   *
   */
  public MetadataStateManager(MetadataState state, Transaction transaction)
      throws TransactionTypeUnavailableException,
      TransactionInactiveException
  {
    super();
    // The holder must be built before the lock and the participant set exist, so it cannot take
    // part in locking at this point.
    _setBottomState(state, transaction);
    _bottomHolderLock = new Object();
    _participants = new HashSet();
  }

  /**
   * @return the value in the current transaction or the value
   *     in the closest registered transaction.
   */
  public MetadataState getCurrentState(Transaction transaction)
      throws TransactionTypeUnavailableException,
      TransactionInactiveException,
      TransactionalObjectInvalidException
  {
    // MDO contract is that there will always be a metadata read transaction
    Transaction readTransaction = transaction.getTransactionForMetadataRead();

    //walk the chain until the state is found.
    //there must be a state otherwise
    //can happen that one of the created states has been rolled back and therefore
    // we will skip.  The invalidation will stick at it.
    //we are saved by the invalidation path.
    MetadataStateHolder holder = _bottomHolder;
    // Starts at the bottom holder, which is read here without holding _bottomHolderLock.
    Transaction active = null;
    while (holder != null)
    {
      //might not be active any more
      active = holder.getActiveTransaction();
      // A null owner counts as a match, so a holder released from its transaction still answers
      // reads.
      if ( (active == null) || active.isAncestorOf(readTransaction))
      {
        // The state is cloned so that callers cannot change the stored state in place.
        return (MetadataState)holder.getState().clone();
      }
      else
      {
        //try the next one
        holder = holder.getParent();
      }
    }
    //must have a state
    throw new TransactionalObjectInvalidException();
  }

  /**
   * @return The write lock is the active Transaction.
   *    A null value indicates the write lock has not been set
   *    or has been invalidated.
   */
  public Transaction getWriteLockTransaction()
      throws TransactionalObjectInvalidException
  {
    //could be called on read
    //in any case there must be a state
    if (_bottomHolder != null)
      return _bottomHolder.getActiveTransaction();
    else
      throw new TransactionalObjectInvalidException();
  }

  /**
   * register Participant.
   *
   * @param participant The Participant being registered.
   */
  public final void registerParticipant(Participant participant)
  {
    // Backed by a HashSet, so adding the same participant twice keeps only one entry.
    synchronized (_participants)
    {
      _participants.add(participant);
    }
  }

  /**
   * Set the State of this MetadataStateManager in the given transaction
   * @param state The state to set in the Transaction
   * @param transaction The Transaction in which the state will be set
   * @throws WriteLockException The write lock is held by another
   *     Transaction
   *
   */
  public void setCurrentState(MetadataState state,
                              Transaction transaction)
      throws TransactionTypeUnavailableException,
      TransactionInactiveException,
      TransactionalObjectInvalidException,
      WriteLockException
  {
    //force writes and reads to be in separate concurrency domains
    Transaction writeTransaction = transaction.getTransactionForMetadataWrite();
    synchronized (_bottomHolderLock)
    {
      MetadataStateHolder holder = _bottomHolder;

      if (holder != null)
      {
        Transaction active = holder.getActiveTransaction();
        // The holder's owner is called without a null check, so a null owner throws
        // NullPointerException here, before the null check further down.
        if (active.equals(writeTransaction))
        {
          //write lock active
          //pushes downs
          holder.setState((MetadataState)state.clone());
        }
        else
        {
          // once the head of the transaction stack has released the
          // write lock, it is  invalid for that MDO
          // The write lock ought to also be held by an ancestor of the
          // proposed write lock holder
          if ( (active != null) && !active.isAncestorOf(writeTransaction))
          {
            //find the head
            MetadataStateHolder head = holder;
            // Walks to the top of the chain, the oldest surviving state, to test who holds the
            // lock.
            while (head.getParent() != null)
              head = head.getParent();
            Transaction ancestral = head.getActiveTransaction();

            // Here the caller's own transaction is tested, not the metadata-write one; a null
            // owner at the root also counts as a lock conflict.
            if (ancestral == null || ancestral.isAncestorOf(transaction))
            {
              throw new WriteLockException(state, transaction,
                                           ancestral);
            }
            else
              throw new TransactionalObjectInvalidException();
          }
          else
          {
            // logically to get here, the the write lock holder is an ancestor
            // of the proposed write lock holder (or released).
            //we must make sure that this state is held and then
            // the inputs to the called operation are valid.
            // To do anything else would result in a lossy write.
            _setBottomState( (MetadataState)state.clone(), writeTransaction);
          }
        }
      }
      else
        throw new TransactionalObjectInvalidException();
    }
  }

  private void _setBottomState(MetadataState state, Transaction transaction)
  {
    // Rebuilds the chain, with the new holder taking the old bottom as its parent.
    _bottomHolder = new
        MetadataStateHolder(state, transaction, _bottomHolder);
  }

  /**
   * Shared by all holders and also used as their lock object, so prepare, commit, rollback and
   * registerParticipant never overlap.
   */
  private HashSet _participants;
  /**
   * protect the bottom from multiple threads modifying the root state.
   */
  private Object _bottomHolderLock;
  /**
   * Null means the chain has been popped empty; reads and writes then throw
   * TransactionalObjectInvalidException.
   */
  private MetadataStateHolder _bottomHolder = null;
}

package oracle.olapi.transaction;

import oracle.olapi.transaction.metadataStateManager.MetadataState;

/**
 * Thrown when locking a particular object can not be completed due to
 * another Transaction.
 *
 */

//This Exception has rich data describing the error condition.
public class WriteLockException extends RuntimeException
{
  /**
   * All three fields are set once in the constructor and only read afterwards.
   */
  private MetadataState _state = null;
  /**
   * The Transaction that asked for the write lock.
   */
  private Transaction _transaction = null;
  /**
   * The Transaction found holding the lock; MetadataStateManager passes the root holder's
   * transaction here, which can be null.
   */
  private Transaction _activeTransaction = null;

  public WriteLockException(MetadataState state, Transaction transaction,
      Transaction activeTransaction)
  {
    super();
    _state = state;
    _transaction = transaction;
    _activeTransaction = activeTransaction;
  }

  public Transaction getActiveTransaction()
  {
    return _activeTransaction;
  }

  public MetadataState getMetadataState()
  {
    return _state;
  }

  public Transaction getTransaction()
  {
    return _transaction;
  }
}

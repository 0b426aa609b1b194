package oracle.express.olapi.transaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.olapi.log.LogStartEvent;
import oracle.olapi.log.OlapiLog;
import oracle.olapi.transaction.NotCommittableException;
import oracle.olapi.transaction.NotPreparedException;
import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.TransactionInactiveException;
import oracle.olapi.transaction.TransactionProvider;
import oracle.olapi.transaction.TransactionTypeUnavailableException;

/**
 * Provides access to an Express-specific transaction framework.
 * This is the implementation of the <i>TransactionProvider</i> interface
 * for Express.
 */
public final class ExpressTransactionProvider
  implements TransactionProvider
{
  private Map _transactionMap;

  /** Constructor */
  public ExpressTransactionProvider ()
  {
    super();
    _transactionMap = new HashMap();
  }

  /**
   * Threads that have ended are dropped. Threads whose current transaction is oldTransaction move
   * to the replacement, which can be null for a top-level transaction. Nothing happens if old is
   * null or unchanged.
   */
  private synchronized void _updateTransactionMap (
    Transaction oldTransaction,
    Transaction replacementTransaction
    )
  {
    if ( oldTransaction == null ||
         oldTransaction == replacementTransaction )
    {
      return;
    }
    // Remove dead threads and replace transactions of living threads
    // with replacement transaction.
    ArrayList livingThreads = new ArrayList(5);
    Iterator i = _transactionMap.keySet().iterator();
    while ( i.hasNext() )
    {
      Thread currentThread = (Thread) i.next();
      if ( currentThread.isAlive() )
      {
        if ( oldTransaction.equals(
               _transactionMap.get(currentThread)
               ) )
        {
          livingThreads.add(currentThread);
        }
      }
      else
      {
        i.remove();
      }
    }
    // Keys are updated after iteration so the key set is not changed through put while the
    // iterator is still walking it.
    int i2 = livingThreads.size();
    while ( i2 > 0 )
    {
      _transactionMap.put(livingThreads.get(--i2), replacementTransaction);
    }
  }

  /**
   * Begins a subtransaction within the current context and returns a handle
   * to it.  If the current context is not a transaction, a new transaction
   * is created.
   *
   * @return a handle to a newly-created subtransaction.
   * @throws TransactionInactiveException is thrown when the current
   * context is a committed or rolled back transaction.
   */
  public final Transaction beginSubtransaction ()
    throws TransactionInactiveException
  {
    LogStartEvent event = OlapiLog.createStartEvent(
                 1, "ExpressTransactionProvider: beginSubtransaction");
    try
    {
      OlapiLog.addMessage (event);
      Transaction currentTransaction = getCurrentTransaction();
      // The new child becomes this thread's current transaction.
      currentTransaction = currentTransaction.createSubtransaction();
      setCurrentTransaction(currentTransaction);
      return currentTransaction;
    }
    finally
    {
      OlapiLog.addMessage(OlapiLog.createEndEvent(event));
    }
  }

  /**
   * Commits the current transaction.
   *
   * @throws NotPreparedException is thrown when the transaction was not
   * prepared when this method is called.
   * @throws TransactionInactiveException is thrown when the current
   * context is a committed or rolled back transaction.
   */
  public final void commitCurrentTransaction ()
    throws NotPreparedException, TransactionInactiveException
  {
    LogStartEvent event = OlapiLog.createStartEvent(
                 1, "ExpressTransactionProvider: commitCurrentTransaction");
    try
    {
      OlapiLog.addMessage (event);
      Transaction currentTransaction = getCurrentTransaction();
      // The parent is read before commit so that, afterwards, threads on the committed transaction
      // can be moved back to it.
      ExpressTransaction parent = ((ExpressTransaction) currentTransaction).
                                  _getParent();
      currentTransaction.commit();
      _updateTransactionMap(currentTransaction, parent);
    }
    finally
    {
      OlapiLog.addMessage(OlapiLog.createEndEvent(event));
    }
    return;
  }

  /**
   * Returns the transaction of the current thread.  If none is set, a
   * data read transaction is created as the default transaction for this
   * context.
   *
   * @return current transaction.
   */
  public final synchronized Transaction getCurrentTransaction ()
  {
    // Lookup is per thread; a thread with no entry, or with an entry set to null, gets a fresh
    // top-level data read transaction.
    Transaction retVal =
      (Transaction) _transactionMap.get(Thread.currentThread());
    if ( retVal == null )
    {
      retVal = new ExpressDataReadTransaction(null, this);
      setCurrentTransaction(retVal);
    }
    return retVal;
  }

  /**
   * Returns the current transaction and retrieves the data read
   * context transaction from it.  Uses <i>getTransactionForDataRead</i>
   * method to obtain this transaction.
   *
   * @return transaction object
   * @throws TransactionTypeUnavailableException is thrown when a data
   * read-only context transaction may not be retrieved from the current
   * transaction.  When this exception is thrown, the current transaction
   * status is not changed.
   * @throws TransactionInactiveException is thrown when the current
   * transaction is prepared, committed or rolled back.
   */
  public final Transaction getCurrentTransactionForDataRead ()
    throws TransactionTypeUnavailableException, TransactionInactiveException
  {
    Transaction retVal =
      getCurrentTransaction().getTransactionForDataRead();
    // Whatever transaction is returned, possibly a new child, becomes the current one.
    setCurrentTransaction(retVal);
    return retVal;
  }

  /**
   * Returns the current transaction and retrieves the data write
   * context transaction from it.  Uses <i>getTransactionForDataWrite</i>
   * method to obtain this transaction, which is not supported.
   *
   * @return transaction object
   * @throws TransactionTypeUnavailableException declared by the interface.
   * @throws TransactionInactiveException declared by the interface.
   */
  public final Transaction getCurrentTransactionForDataWrite ()
    throws TransactionTypeUnavailableException, TransactionInactiveException
  {
    // Always fails, because getTransactionForDataWrite is unsupported, so the current transaction
    // is left unchanged.
    Transaction retVal =
      getCurrentTransaction().getTransactionForDataWrite();
    setCurrentTransaction(retVal);
    return retVal;
  }

  /**
   * Returns the current transaction and retrieves the metadata read-only
   * context transaction from it.  Normally, this transaction will be the
   * current context.  Uses <i>getTransactionForMetadataRead</i> method to
   * obtain this transaction.
   *
   * @return transaction object
   * @throws TransactionTypeUnavailableException declared by the interface.
   * @throws TransactionInactiveException declared by the interface.
   */
  public final Transaction getCurrentTransactionForMetadataRead ()
    throws TransactionTypeUnavailableException, TransactionInactiveException
  {
    Transaction retVal =
      getCurrentTransaction().getTransactionForMetadataRead();
    setCurrentTransaction(retVal);
    return retVal;
  }

  /**
   * Returns the current transaction and retrieves the metadata read-write
   * context transaction from it.  Uses <i>getTransactionForMetadataWrite</i>
   * method to obtain this transaction.
   *
   * @return transaction object
   * @throws TransactionTypeUnavailableException is thrown when a metadata
   * write context transaction may not be retrieved from the current
   * transaction.
   * @throws TransactionInactiveException is thrown when the current
   * transaction is prepared, committed or rolled back.
   */
  public final Transaction getCurrentTransactionForMetadataWrite ()
    throws TransactionTypeUnavailableException, TransactionInactiveException
  {
    Transaction retVal =
      getCurrentTransaction().getTransactionForMetadataWrite();
    setCurrentTransaction(retVal);
    return retVal;
  }

  /**
   * Invokes Transaction.prepare to prepare the current transaction.
   *
   * @throws NotCommittableException is thrown when the transaction may not
   * be committed when this method is called.
   * @throws TransactionInactiveException is thrown when the current
   * context is a committed or rolled back transaction.
   */
  public final void prepareCurrentTransaction ()
    throws NotCommittableException, TransactionInactiveException
  {
    LogStartEvent event = OlapiLog.createStartEvent(
                 1, "ExpressTransactionProvider: prepareCurrentTransaction");
    try
    {
      OlapiLog.addMessage (event);
      Transaction currentTransaction = getCurrentTransaction();
      currentTransaction.prepare();
    }
    finally
    {
      OlapiLog.addMessage(OlapiLog.createEndEvent(event));
    }
    return;
  }

  /**
   * Rolls back the current transaction.
   *
   * @throws NotPreparedException declared by the interface.
   * @throws TransactionInactiveException is thrown when the current
   * context is a committed or rolled back transaction.
   */
  public final void rollbackCurrentTransaction ()
    throws NotPreparedException, TransactionInactiveException
  {
    LogStartEvent event = OlapiLog.createStartEvent(
                 1, "ExpressTransactionProvider: rollbackCurrentTransaction");
    try
    {
      OlapiLog.addMessage (event);
      Transaction currentTransaction = getCurrentTransaction();
      // The parent is read before rollback so that afterwards threads can be moved back to it.
      ExpressTransaction parent = ((ExpressTransaction) currentTransaction).
                                  _getParent();
      currentTransaction.rollback();
      _updateTransactionMap(currentTransaction, parent);
    }
    finally
    {
      OlapiLog.addMessage(OlapiLog.createEndEvent(event));
    }
    return;
  }

  /**
   * Sets default transaction for current context.  Setting this value to
   * <i>null</i> clears the transaction setting.
   *
   * @param transaction current transaction.
   */
  public final synchronized void setCurrentTransaction ( Transaction transaction )
  {
    // The map is keyed by Thread; entries for threads that have ended are only removed during a
    // later commit or rollback.
    _transactionMap.put(Thread.currentThread(), transaction);
    return;
  }
}

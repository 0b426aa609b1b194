package oracle.olapi.transaction;

/**
 * This interface defines what functionality a Transaction
 * Provider must include.
 *
 * @see Transaction
 *
 */
public interface TransactionProvider
{
  /**
   * Start a subtransaction as a child of the current transaction.
   *
   * @throws TransactionInactiveException The current transaction has already
   *    been committed or rolled back.
   */
  public Transaction beginSubtransaction()
          throws TransactionInactiveException;

  /**
   * Commit the current Transaction.
   *
   * @throws NotPreparedException The current Transaction hasn't been prepared,
   *    or it has been modified since the last time it was prepared.
   * @throws TransactionInactiveException The current transaction has already
   *    been committed or rolled back.
   */
  public void commitCurrentTransaction()
          throws NotPreparedException, TransactionInactiveException;

  /**
   * Get the current Transaction.
   * This method is guaranteed to return the same object as was returned by the
   *  latest call to the setCurrentTransaction() method.
   */
  public Transaction getCurrentTransaction();

  /**
   * Get a Transaction that can be used to read data from Transactional
   * objects.
   * If current transaction is of correct type, it returns the current
   * transaction.
   * Otherwise it starts a new transaction of the correct type as a child of
   * the current transaction and returns this new transaction.
   */
  public Transaction getCurrentTransactionForDataRead()
    throws TransactionTypeUnavailableException,
    TransactionInactiveException;

  /**
   * Get a Transaction that can be used to write data to Transactional objects.
   * If current transaction is of correct type, it returns the current
   * transaction.
   * Otherwise it starts a new transaction of the correct type as a child of
   * the current transaction and returns this new transaction.
   */
  public Transaction getCurrentTransactionForDataWrite()
    throws TransactionTypeUnavailableException, TransactionInactiveException;

  /**
   * Get a Transaction that can be used to read metadata from Transactional
   * objects.
   * If current transaction is of correct type, it returns the current
   * transaction.
   * Otherwise it starts a new transaction of the correct type as a child of
   * the current transaction and returns this new transaction.
   */
  public Transaction getCurrentTransactionForMetadataRead()
    throws TransactionTypeUnavailableException,
    TransactionInactiveException;

  /**
   * Get a Transaction that can be used to write metadata to Transactional
   * objects.
   * If current transaction is of correct type, it returns the current
   * transaction.
   * Otherwise it starts a new transaction of the correct type as a child of
   * the current transaction and returns this new transaction.
   */
  public Transaction getCurrentTransactionForMetadataWrite()
    throws TransactionTypeUnavailableException, TransactionInactiveException;

  /**
   * Prepare the current Transaction for commit.
   *
   * @throws NotCommittableException Some Participant has stated that the
   *    current Transaction can't be committed.
   * @throws TransactionInactiveException The current transaction has already
   *    been committed or rolled back.
   */
  public void prepareCurrentTransaction()
          throws NotCommittableException, TransactionInactiveException;

  /**
   * Roll back the current Transaction.
   *
   * @throws NotPreparedException The current Transaction hasn't been prepared,
   *    or it has been modified since the last time it was prepared.
   * @throws TransactionInactiveException The current transaction has already
   *    been committed or rolled back.
   */
  public void rollbackCurrentTransaction()
          throws NotPreparedException, TransactionInactiveException;

  /**
   * Set the current Transaction. This, along with getCurrentTransaction()
   * provides a way to pass around Transactions without exposing
   * them to the caller.
   *
   * @param transaction The new current Transaction.
   */
  public void setCurrentTransaction(Transaction transaction);
}

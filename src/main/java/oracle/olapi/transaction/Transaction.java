package oracle.olapi.transaction;

/**
 * This interface defines the basic behavior of Transaction objects. A
 * Transaction is often associated with a single thread. It stores the
 * changes made by this thread and commits them as a whole.<br>
 * Once the Transaction is committed, the changes in it are all propagated to
 * the parent Transaction one by one.<br>
 * If the Transaction is rolled back, all the changes made in it are discarded.<br>
 * There is a single top level Transaction, which is a parent of all other
 * Transactions.<br>
 * A caller can create intermediate Transactions to create a Transaction tree.
 * These can be thought of as nested Transactions: they propagate their
 * changes to their parents when they commit, and roll back their changes when
 * they are rolled back.
 *
 * @see SubTransaction
 * @see TransactionProvider
 * @see Participant
 * @see UpdateAwareParticipant
 *
 */
public interface Transaction
{
  /**
   * Status codes run 0 to 6 in lifecycle order: active, then preparing and prepared, then
   * committing and committed, or rolling back and rolled back.
   */
  public static final int STATUS_ACTIVE = 0;
  /**
   * Set while prepare() is asking each Participant whether it can commit; a
   * NotCommittableException from any of them stops the prepare.
   */
  public static final int STATUS_PREPARING = 1;
  /**
   * Every Participant accepted the prepare; commit() declares NotPreparedException for a
   * transaction that has not reached this point or was modified after it.
   */
  public static final int STATUS_PREPARED = 2;
  /**
   * Set while commit() passes each Participant the parent Transaction so that it can migrate its
   * changes upward.
   */
  public static final int STATUS_COMMITTING = 3;
  /**
   * Terminal status: later calls that declare TransactionInactiveException report it for a
   * committed transaction.
   */
  public static final int STATUS_COMMITTED = 4;
  /**
   * Set while each Participant's rollback() discards the changes made in this transaction.
   */
  public static final int STATUS_ROLLING_BACK = 5;
  /**
   * Terminal status like STATUS_COMMITTED; callers can test for both terminal states with
   * getStatus() >= STATUS_COMMITTED.
   */
  public static final int STATUS_ROLLED_BACK = 6;

  /**
   * Commit current transaction.
   *
   * @throws NotPreparedException This transaction hasn't been prepared, or it
   *   has been modified since the last time it was prepared.
   * @throws TransactionInactiveException This transaction has already been
   *    committed or rolled back.
   */
  public void commit()
          throws NotPreparedException, TransactionInactiveException;

  /**
   * Create a subtransaction which is used exclusively by the caller.
   * The created transaction will be of the same type as this transaction.
   *
   * @throws TransactionInactiveException This transaction has already been
   *    committed or rolled back.
   */
  public Transaction createSubtransaction()
    throws TransactionInactiveException;

  /**
   * Get the current status of this Transaction.
   */
  public int getStatus();

  /**
   * Get a Transaction that can be used to read data from Transactional objects.
   * If this Transaction is of the correct type, it returns this Transaction.
   * Otherwise it starts a new transaction of the correct type as a child of
   * this Transaction and returns this new transaction.
   *
   * @throws TransactionTypeUnavailableException This transaction provider
       does not provide the correct type transaction.
   * @throws TransactionInactiveException This transaction has already been
   *    committed or rolled back.
   */
  public Transaction getTransactionForDataRead()
    throws TransactionTypeUnavailableException, TransactionInactiveException;

  /**
   * Get a Transaction that can be used to write data to Transactional objects.
   * If this Transaction is of the correct type, it returns this Transaction.
   * Otherwise it starts a new transaction of the correct type as a child of
   * this Transaction and returns this new transaction.
   *
   * @throws TransactionTypeUnavailableException This transaction provider
        does not provide the correct type transaction.
   * @throws TransactionInactiveException This transaction has already been
   *    committed or rolled back.
   */
  public Transaction getTransactionForDataWrite()
    throws TransactionTypeUnavailableException, TransactionInactiveException;

  /**
   * Get a Transaction that can be used to read metadata from Transactional objects.
   * If this Transaction is of the correct type, it returns this Transaction.
   * Otherwise it starts a new transaction of the correct type as a child of
   * this Transaction and returns this new transaction.
   *
   * @throws TransactionTypeUnavailableException  This transaction provider
       does not provide the correct type transaction.
   * @throws TransactionInactiveException This transaction has already been
   *    committed or rolled back.
   */
  public Transaction getTransactionForMetadataRead()
    throws TransactionTypeUnavailableException, TransactionInactiveException;

  /**
   * Get a Transaction that can be used to write metadata to Transactional objects.
   * If this Transaction is of the correct type, it returns this Transaction.
   * Otherwise it starts a new transaction of the correct type as a child of
   * this Transaction and returns this new transaction.
   *
   * @throws TransactionTypeUnavailableException  This transaction provider
   *    does not provide the correct type transaction.
   * @throws TransactionInactiveException This transaction has already been
   *    committed or rolled back.
   */
  public Transaction getTransactionForMetadataWrite()
    throws TransactionTypeUnavailableException, TransactionInactiveException;

  /**
   * Get the provider that created this Transaction.
   */
  public TransactionProvider getTransactionProvider();

  /**
   * Check if a Transaction belongs to the transaction tree rooted at this
   * Transaction.
   * This method doesn't throw an exception if its parameter is null or
   * inactive.
   *
   * @param transaction The Transaction in question.
  */
  public boolean isAncestorOf(Transaction transaction);

  /**
   * Prepare this Transaction for committing.
   *
   * @throws NotCommittableException Some Participant has stated that this
   *    Transaction can't be committed.
   * @throws TransactionInactiveException This transaction has already been
   *    committed or rolled back.
   */
  public void prepare()
    throws NotCommittableException, TransactionInactiveException;

  /**
   * Register a Participant for the actions scheduled by the Transaction.
   * Registering the same Participant twice results in only one registration.
   *
   * @param participant A Participant to be registered.
   *
   * @throws TransactionInactiveException This transaction has already been
   *    committed or rolled back.
   */
  public void registerParticipant(Participant participant)
    throws TransactionInactiveException;

  /**
   * Register an UpdateAwareParticipant for multiple schedulings performed
   * by the Transaction.
   * Registering the same UpdateAwareParticipant twice results in only one
   * registration.
   * If the UpdateAwareParticipant is already registered, this method does
   * nothing.
   *
   * @param participant An UpdateAwareParticipant to be registered.
   *
   * @throws TransactionInactiveException This transaction has already been
   *    committed or rolled back.
   */
  public void registerUpdateAwareParticipant(
    UpdateAwareParticipant participant)
    throws TransactionInactiveException;

  /**
   * Roll back current transaction.
   *
   * @throws NotPreparedException This transaction hasn't been prepared, or it
   *    has been modified since the last time it was prepared.
   * @throws TransactionInactiveException This transaction has already been
   *    committed or rolled back.
   */
  public void rollback()
    throws NotPreparedException, TransactionInactiveException;

  /**
   * Unregister a Participant for scheduled actions.
   * The implementer is advised not to throw an exception from this method.
   * If the Participant is not registered, this method doesn't do anything.
   *
   * @param participant A Participant to be unregistered.
   */
  public void unregisterParticipant(Participant participant);

  /**
   * Unregister an UpdateAwareParticipant for scheduled actions.
   * If the UpdateAwareParticipant is not registered, this method does
   * nothing.
   *
   * @param participant An UpdateAwareParticipant to be unregistered.
   */
  public void unregisterUpdateAwareParticipant(
    UpdateAwareParticipant participant);
}

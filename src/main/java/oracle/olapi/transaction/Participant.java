package oracle.olapi.transaction;

/**
 * This interface forms the contract between an object engaged in a
 * Transaction and the Transaction object itself.<br>
 * Most implementers will inherit functionality by deriving from class
 * TransactionParticipant.
 *
 * @see Transaction
 * @see TransactionParticipant
 *
 */
public interface Participant
{
  /**
   * Commit the changes made within the scope of the Transaction.
   * This method is called by the Transaction's commit() method to notify
   * this Participant that the Transaction is being committed.
   * The Participant should migrate changes made in this Transaction
   * to the enclosing Transaction.
   *
   * @param parent The parent Transaction.
   */
  public void commit(Transaction parent);

  /**
   * Prepare for commit.
   * This method is called by the Transaction's prepare() method to notify this
   * Participant that the Transaction is attempting to be committed.
   * If the Participant isn't able to commit this Transaction, it informs the
   * caller by throwing a NotCommittableException.
   *
   * @param parent The parent Transaction.
   *
   * @throws NotCommittableException This Participant can't commit its changes.
   */
  public void prepare(Transaction parent) throws NotCommittableException;

  /**
   * Roll back any changes made in the current Transaction.
   * This method is called by the Transaction's rollback() method to notify
   * this Participant that the Transaction is being rolled back.
   */
  public void rollback();
}

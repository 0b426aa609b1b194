package oracle.olapi.transaction;

/**
 * This interface forms the contract between an object engaged in a Transaction
 * and the Transaction object itself.
 * It is similar to the Participant interface, but adds support for making
 * multiple schedulings within the scope of a Transaction.
 *
 * @see Transaction
 * @see Participant
 *
 */
public interface UpdateAwareParticipant
  extends Participant
{
  /**
   * Commit the changes made within the scope of the current Transaction's
   * last scheduling.
   * It is called when the Transaction is scheduling another set of changes.
   * The Participant should reset its `ready for commit` flag, and migrate
   * the changes made in this scheduling to the next level.
   */
  public void commitSubtransaction();

  /**
   * Prepare the changes made within the scope of the current Transaction for
   * commit.
   * If the Participant isn't able to commit this Transaction's last
   * scheduling, it informs the caller by throwing a NotCommittableException.
   *
   * @param parent The parent Transaction.
   *
   * @throws NotCommittableException This Participant can't commit its changes.
   */
  public void prepareSubtransaction(Transaction parent)
    throws NotCommittableException;

  /**
   * Roll back the changes made in the current Transaction's last scheduling.
   * After that, the Participant must be ready to commit or roll back previous
   * schedulings.
  */
  public void rollbackSubtransaction(Transaction transaction);
}

package oracle.olapi.transaction;

/**
 * This exception informs the caller that the operation cannot be performed
 * because the Transaction is no longer active: it has been committed or
 * rolled back, or it is not in a state that permits the operation.
 *
 * @see Transaction
 *
 */
public class TransactionInactiveException
  extends IllegalStateException
{
  /** Create an exception for the specified inactive Transaction.
   * Nothing reads the Transaction back, so it is not kept.
   */
  public TransactionInactiveException(Transaction transaction)
  {
    // No message text; as an IllegalStateException it is unchecked, so callers need not declare
    // it.
    super();
  }
}

package oracle.olapi.transaction;

/**
 * This exception informs the caller that a Transaction must be prepared
 * before it can be committed.
 *
 * @see Transaction
 *
 */
public class NotPreparedException
  extends Exception
{
  /** Create an exception for the specified Transaction that is not prepared.
   * Nothing reads the Transaction back, so it is not kept.
   */
  public NotPreparedException(Transaction transaction)
  {
    // No message text; the exception type alone reports the missing prepare.
    super();
  }
}

package oracle.olapi.transaction;

import java.util.List;

/**
 * This exception informs the caller that they cannot perform the specified
 * operation without first committing or rolling back all of the active
 * subtransactions. This is thrown when a caller attempts to commit or roll
 * back a Transaction with active subtransactions.
 *
 * @see Transaction
 * @see SubTransaction
 *
 */
public class ActiveSubtransactionsException
  extends IllegalStateException
{
  /**
   * Held as passed in, so the caller and this exception share one list object and later changes to
   * it show here.
   */
  private List _transactions;

  /** Create an exception with the specified list of active subtransactions.
   */
  public ActiveSubtransactionsException(List transactions)
  {
    // No message text; the detail lives only in the list returned by getActiveSubTransactions.
    super();
    _transactions = transactions;
  }

  /**
   * The list of active subtransactions that is not permitting the requested
   * operation to take place.
   *
   */
  public List getActiveSubTransactions()
  {
    return _transactions;
  }
}

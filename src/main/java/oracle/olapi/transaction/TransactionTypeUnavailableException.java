package oracle.olapi.transaction;

/**
 * This exception informs the caller that the Transaction cannot provide
 * a Transaction of the requested type.
 *
 * @see Transaction
 *
 */
public class TransactionTypeUnavailableException
  extends RuntimeException
{
  public TransactionTypeUnavailableException()
  {
    // Carries no message; the exception type names the failure.
    super();
  }
}

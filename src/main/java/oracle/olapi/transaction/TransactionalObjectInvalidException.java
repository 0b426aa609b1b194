package oracle.olapi.transaction;

/**
 * This exception informs the caller that a transactional object is not valid
 * in the Transaction in which it is used.
 *
 * @see TransactionalObject
 *
 */
public class TransactionalObjectInvalidException
  extends RuntimeException
{
  public TransactionalObjectInvalidException()
  {
    // Carries no message; MetadataStateManager throws it when no state answers.
    super();
  }
}

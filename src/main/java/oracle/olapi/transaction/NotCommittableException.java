package oracle.olapi.transaction;

/**
 * This exception informs the caller that a Transaction could not be prepared,
 * so it cannot be committed.
 *
 * @see Transaction
 *
 */
public class NotCommittableException
  extends Exception
{
  public NotCommittableException()
  {
    // No message; the String constructor says why preparation failed.
    super();
  }

  /** Create an exception with the specified description of the failure.
   */
  public NotCommittableException(String s)
  {
    super(s);
  }
}

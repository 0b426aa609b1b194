package oracle.express;

/**
 * A Runtime Exception thrown when the server reports a condition that cannot
 * occur at this point of a call.
 */
public class UnexpectedException
  extends RuntimeException
{
  public UnexpectedException(String s)
    {
    // This is unchecked, and the message is the only detail it carries.
    super(s);
    }
}

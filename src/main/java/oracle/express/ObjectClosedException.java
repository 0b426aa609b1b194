package oracle.express;

/**
 * A Runtime Exception thrown when a method is called on an object, or through a
 * connection, that has already been closed.
 */
public class ObjectClosedException
  extends RuntimeException
{
  /**
   * Connection throws this form, with no message, when a call is made after it is marked closed.
   */
  public ObjectClosedException()
    {
    super();
    }

  /**
   * The callers pass the text of the remote or SQL exception that reported the close.
   */
  public ObjectClosedException(String s)
    {
    super(s);
    }
}

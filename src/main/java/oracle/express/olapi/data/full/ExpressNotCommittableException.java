package oracle.express.olapi.data.full;

import oracle.express.ErrorStack;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.olapi.transaction.NotCommittableException;

/**
 * Thrown when the server refuses to prepare the definitions of a transaction; the message is the
 * server's error stack.
 */
public class ExpressNotCommittableException
  extends NotCommittableException
{
  private ErrorStack _errorStack;

  public ExpressNotCommittableException(ExpressException e)
  {
    super();
    _errorStack = new ErrorStack(e);
  }

  /**
   * Overridden because the superclass gets no message; the text is rendered from the error stack
   * on each call.
   */
  public String getMessage()
  {
    return _errorStack.toString();
  }
}

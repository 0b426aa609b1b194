package oracle.express;

import oracle.express.idl.ExpressModule.ExpressException;

/**
 *
 * A Runtime Exception thrown by a method that uses the remote Express server.
 *
 * @see oracle.express.ErrorStack
 * @see oracle.express.ErrorDescription
 */
public final class ExpressServerException
  extends RuntimeException
{
  private ErrorStack _errorStack;

  /**
   * No detail message is given here, so super.toString() shows only the class name.
   */
  public ExpressServerException(ExpressException e)
    {
    _errorStack = new ErrorStack(e);
    }

  public ExpressServerException(ExpressException e, String s)
    {
    super(s);
    _errorStack = new ErrorStack(e);
    }

  public final ErrorStack getErrorStack()
    {
    return _errorStack;
    }

  public final String toString()
    {
    // The stack text is appended directly after the base text with no separator.
    StringBuffer stringBuffer = new StringBuffer(super.toString());
    stringBuffer.append(_errorStack.toString());
    return stringBuffer.toString();
    }
}

/*
 * Carries one ExpressException in a public, reassignable field; the no-argument constructor leaves
 * it null.
 */
package oracle.express.idl.ExpressModule;

public final class ExpressExceptionHolder
{
  public oracle.express.idl.ExpressModule.ExpressException value;

  public ExpressExceptionHolder ()
  {
  }

  public ExpressExceptionHolder (oracle.express.idl.ExpressModule.ExpressException initialValue)
  {
    value = initialValue;
  }

}

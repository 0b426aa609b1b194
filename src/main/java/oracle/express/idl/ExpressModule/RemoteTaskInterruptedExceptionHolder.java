package oracle.express.idl.ExpressModule;

/**
 * Carries one RemoteTaskInterruptedException in a public, reassignable field; the no-argument
 * constructor leaves it null.
 */
public final class RemoteTaskInterruptedExceptionHolder
{
  public oracle.express.idl.ExpressModule.RemoteTaskInterruptedException value;

  public RemoteTaskInterruptedExceptionHolder ()
  {
  }

  public RemoteTaskInterruptedExceptionHolder (oracle.express.idl.ExpressModule.RemoteTaskInterruptedException initialValue)
  {
    value = initialValue;
  }

}

package oracle.express.idl.ExpressModule;

/**
 * Carries one RemoteObjectClosedException in a public, reassignable field; the no-argument
 * constructor leaves it null.
 */
public final class RemoteObjectClosedExceptionHolder
{
  public oracle.express.idl.ExpressModule.RemoteObjectClosedException value;

  public RemoteObjectClosedExceptionHolder ()
  {
  }

  public RemoteObjectClosedExceptionHolder (oracle.express.idl.ExpressModule.RemoteObjectClosedException initialValue)
  {
    value = initialValue;
  }

}

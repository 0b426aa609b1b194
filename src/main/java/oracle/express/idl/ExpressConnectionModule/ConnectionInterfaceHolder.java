/*
 * Mutable box whose public value field holds one ConnectionInterface, null unless it is set by the
 * constructor or assigned directly.
 */
package oracle.express.idl.ExpressConnectionModule;

public final class ConnectionInterfaceHolder
{
  public ConnectionInterface value = null;

  public ConnectionInterfaceHolder ()
  {
  }

  public ConnectionInterfaceHolder (ConnectionInterface __arg)
  {
    value = __arg;
  }

}

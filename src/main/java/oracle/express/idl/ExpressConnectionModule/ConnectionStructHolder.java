/*
 * Mutable box for one ConnectionStruct, so a callee can replace the value the caller reads back.
 */
package oracle.express.idl.ExpressConnectionModule;

public final class ConnectionStructHolder
{
  public ConnectionStruct value;

  public ConnectionStructHolder()
  {
  }

  public ConnectionStructHolder(ConnectionStruct initial)
  {
    value = initial;
  }

}

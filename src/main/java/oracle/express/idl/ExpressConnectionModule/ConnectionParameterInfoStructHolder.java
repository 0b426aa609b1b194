/*
 * Mutable box whose public value field holds one ConnectionParameterInfoStruct, null until it is
 * assigned or passed to the constructor.
 */
package oracle.express.idl.ExpressConnectionModule;

public final class ConnectionParameterInfoStructHolder
{
  public ConnectionParameterInfoStruct value = null;

  public ConnectionParameterInfoStructHolder ()
  {
  }

  public ConnectionParameterInfoStructHolder (ConnectionParameterInfoStruct __arg)
  {
    value = __arg;
  }

}

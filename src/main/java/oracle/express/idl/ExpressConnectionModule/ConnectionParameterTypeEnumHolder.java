/*
 * Mutable box whose public value field holds one ConnectionParameterTypeEnum, null until it is
 * assigned or passed to the constructor.
 */
package oracle.express.idl.ExpressConnectionModule;

public final class ConnectionParameterTypeEnumHolder
{
  public ConnectionParameterTypeEnum value = null;

  public ConnectionParameterTypeEnumHolder ()
  {
  }

  public ConnectionParameterTypeEnumHolder (ConnectionParameterTypeEnum __arg)
  {
    value = __arg;
  }

}

/*
 * Mutable box whose public value field holds a ConnectionParameterInfoStruct array; the field
 * starts null and the one-argument constructor stores the array it is given.
 */
package oracle.express.idl.ExpressConnectionModule;

public final class ConnectionParameterInfoSequenceHolder
{
  public ConnectionParameterInfoStruct[] value = null;

  public ConnectionParameterInfoSequenceHolder ()
  {
  }

  public ConnectionParameterInfoSequenceHolder (ConnectionParameterInfoStruct[] __arg)
  {
    value = __arg;
  }

}

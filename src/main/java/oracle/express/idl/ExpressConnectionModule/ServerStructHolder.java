/*
 * Mutable holder whose public value field lets a ServerStruct be passed out by reference.
 */
package oracle.express.idl.ExpressConnectionModule;

public final class ServerStructHolder
{
  // attributes
  public ServerStruct value ;

  // constructors
  public ServerStructHolder (){}
  public ServerStructHolder ( ServerStruct __arg)
  {
    value = __arg;
  }
}

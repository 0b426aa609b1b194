/*
 * Gives the repository id of ConnectionInterface and narrows a plain object to that interface,
 * passing through objects that already implement it and wrapping a matching InterfaceStub in a new
 * ConnectionInterfaceStub.
 */
package oracle.express.idl.ExpressConnectionModule;

import oracle.express.idl.util.InterfaceStub;

abstract public class ConnectionInterfaceHelper
{
  public static String id ()
  {
    return "IDL:ExpressConnectionModule/ConnectionInterface:1.0";
  } // id

  public static ConnectionInterface narrow (Object $object)
  {
    if ($object == null)
      return null;
    else if ($object instanceof ConnectionInterface)
      return (ConnectionInterface) $object;
    else if ($object instanceof InterfaceStub)

      // if it's an InterfaceStub for a ConnectionInterface
      // return a ConnectionInterfaceStub instead
      {
          InterfaceStub javaStub = (InterfaceStub) $object;
          // Only a stub whose real interface name matches is wrapped; stubs for other interfaces,
          // and any other object type, end up returning null.
          if (javaStub.getRealInterfaceName().equals("ExpressConnectionModule::ConnectionInterface"))
            return new ConnectionInterfaceStub(javaStub.getOlapiConnection(), javaStub.getRemoteObjectPointer(), javaStub.getRealInterfaceName());
      } // if
    return null;
  } // narrow


} // class ConnectionInterfaceHelper

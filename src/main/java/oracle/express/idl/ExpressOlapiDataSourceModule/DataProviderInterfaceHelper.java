/*
 * Turns an object into a DataProviderInterface. Null stays null, and an implementing object is
 * cast. An InterfaceStub whose real interface name matches is rewrapped as a
 * DataProviderInterfaceStub on the same connection and remote pointer.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import oracle.express.idl.util.InterfaceStub;

public abstract class DataProviderInterfaceHelper {
  public static DataProviderInterface narrow(Object obj) {
    if (obj == null)
      return null;
    if (obj instanceof DataProviderInterface)
      return (DataProviderInterface) obj;
    if (obj instanceof InterfaceStub) {
      InterfaceStub stub = (InterfaceStub) obj;
      if ((stub.getRealInterfaceName()).equals("ExpressOlapiDataSourceModule::DataProviderInterface"))
        return new DataProviderInterfaceStub(stub.getOlapiConnection(), stub.getRemoteObjectPointer(), stub.getRealInterfaceName());
    }
    // Any other object, or a stub for a different interface, gives null.
    return null;
  }
}

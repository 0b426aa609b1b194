/*
 * Supplies the IDL repository id for DefinitionManagerInterface, plus a narrow. The narrow casts
 * an implementing object, or rewraps an InterfaceStub whose real interface name matches as a
 * DefinitionManagerInterfaceStub sharing its connection and remote pointer.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import oracle.express.idl.util.InterfaceStub;

public abstract class DefinitionManagerInterfaceHelper {
  public static String id() {
    return "IDL:ExpressOlapiDataSourceModule/DefinitionManagerInterface:1.0";
  }

  public static DefinitionManagerInterface narrow(Object obj) {
    if (obj == null)
      return null;
    if (obj instanceof DefinitionManagerInterface)
      return (DefinitionManagerInterface) obj;
    if (obj instanceof InterfaceStub) {
      InterfaceStub stub = (InterfaceStub) obj;
      // The name must match exactly in the module::interface form, not the form returned by id().
      // Any other stub gives null.
      if ((stub.getRealInterfaceName()).equals("ExpressOlapiDataSourceModule::DefinitionManagerInterface"))
        return new DefinitionManagerInterfaceStub(stub.getOlapiConnection(), stub.getRemoteObjectPointer(), stub.getRealInterfaceName());
    }
    return null;
  }
}

/*
 * Supplies the repository id string and converts an arbitrary object to InterruptableInterface.
 * narrow returns null for null, returns an object that already implements the interface unchanged,
 * and rebuilds a generic InterfaceStub whose real interface name matches into a dedicated stub;
 * anything else also gives null.
 */
package oracle.express.idl.ExpressModule;

import oracle.express.idl.util.InterfaceStub;

public abstract class InterruptableInterfaceHelper
{

  public static String id()
  {
    return "IDL:ExpressModule/InterruptableInterface:1.0";
  }

  public static oracle.express.idl.ExpressModule.InterruptableInterface narrow(Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof oracle.express.idl.ExpressModule.InterruptableInterface)
      return (oracle.express.idl.ExpressModule.InterruptableInterface)obj;
    else if (obj instanceof InterfaceStub && 
             ((InterfaceStub)obj).getRealInterfaceName().equals("ExpressModule::InterruptableInterface"))
    {
      InterfaceStub objInterfaceStub = (InterfaceStub)obj;

      // The new stub takes the connection, remote object pointer and interface name from the
      // generic stub, so its calls reach the same remote object.
      oracle.express.idl.ExpressModule.InterruptableInterfaceStub connStub = 
            new InterruptableInterfaceStub(objInterfaceStub.getOlapiConnection(),objInterfaceStub.getRemoteObjectPointer(),objInterfaceStub.getRealInterfaceName());

      return connStub;
    }
    else
      return null;

  }



}

/*
 * Gives the repository id of ServerInterface and narrows a generic object to it.
 */
package oracle.express.idl.ExpressConnectionModule;

import oracle.express.idl.util.InterfaceStub;

/**
 *	Generated from IDL interface "ServerInterface"
 */

public abstract class ServerInterfaceHelper
{
    public static String id ()
    {
        return "IDL:ExpressConnectionModule/ServerInterface:1.0";
    }

    /**
     * Null gives null and any ServerInterface is returned as is. An InterfaceStub is rewrapped in
     * a new ServerInterfaceStub on the same connection and pointer only when its real interface
     * name matches exactly; otherwise the result is null.
     */
    public static ServerInterface narrow (Object obj)
    {
        if (obj == null)
            return null;
        else if (obj instanceof ServerInterface)
            return (ServerInterface)obj;
		else if (obj instanceof InterfaceStub) {
			InterfaceStub stub = (InterfaceStub)obj;
			if (stub.getRealInterfaceName().equals("ExpressConnectionModule::ServerInterface")) {
				return new ServerInterfaceStub(stub.getOlapiConnection(), stub.getRemoteObjectPointer(), stub.getRealInterfaceName());
			} else {
				return null;
			}
		}
        else
            return null;
    }

}

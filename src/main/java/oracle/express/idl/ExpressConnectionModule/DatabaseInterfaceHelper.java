/*
 * Gives the repository id of DatabaseInterface and narrows a generic object to it.
 */
package oracle.express.idl.ExpressConnectionModule;

import oracle.express.idl.util.InterfaceStub;

/**
 *	Generated from IDL interface "DatabaseInterface"
 */

public abstract class DatabaseInterfaceHelper
{
    public static String id ()
    {
        return "IDL:ExpressConnectionModule/DatabaseInterface:1.0";
    }

    /**
     * Null gives null, and any DatabaseInterface, a DatabaseInterfaceStub included, is returned
     * unchanged; a plain InterfaceStub is rewrapped only if its real interface name matches
     * exactly, and every other object gives null.
     */
    public static DatabaseInterface narrow (Object obj)
    {
        if (obj == null)
            return null;
        else if (obj instanceof DatabaseInterface)
            return (DatabaseInterface)obj;

	else if (obj instanceof InterfaceStub) {
	    InterfaceStub stub = (InterfaceStub)obj;
		if (stub.getRealInterfaceName().equals("ExpressConnectionModule::DatabaseInterface")) {
			// Each call builds a new stub, which prepares its own two statements on the shared
			// connection.
			return new DatabaseInterfaceStub(stub.getOlapiConnection(), stub.getRemoteObjectPointer(), stub.getRealInterfaceName());
		} else {
			return null;
		}
	}
        else
            return null;
    }

}

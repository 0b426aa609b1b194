/*
 * Static lookup for CursorManagerInterface. id gives the interface's repository id string, and
 * narrow converts an object to the interface when it can.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import oracle.express.idl.util.InterfaceStub;

public abstract class CursorManagerInterfaceHelper
{
  public static String id()
  {
    return "IDL:ExpressOlapiDataCursorModule/CursorManagerInterface:1.0";
  }

  public static CursorManagerInterface narrow(final Object object)
  {
    if (object == null)
      return null;

    if (object instanceof CursorManagerInterface)
      return (CursorManagerInterface)object;

    // A generic stub is accepted only if its real interface name matches the double-colon form,
    // not the id() string. A new typed stub is then built from the same connection, remote pointer
    // and name, and any other object gives null.
    if (object instanceof InterfaceStub)
    {
      final InterfaceStub temp = (InterfaceStub)object;

      if (temp.getRealInterfaceName().equals("ExpressOlapiDataCursorModule::CursorManagerInterface"))
        return new CursorManagerInterfaceStub(temp.getOlapiConnection(),
                                              temp.getRemoteObjectPointer(),
                                              temp.getRealInterfaceName());
    }

    return null;
  }
}

/*
 * Supplies the repository id for MetadataProviderInterface and narrows any object to it. Objects
 * that already implement the interface are cast directly. A generic InterfaceStub whose reported
 * remote interface is the metadata provider is rewrapped as a MetadataProviderInterfaceStub, built
 * from that stub's connection and remote pointer. Anything else, and null, gives null.
 */
package oracle.express.idl.ExpressMdmModule;

/**
 * Helper for MetadataProviderInterface.
 */

abstract public class MetadataProviderInterfaceHelper
{

  public static String id ()
  {
    return "IDL:ExpressMdmModule/MetadataProviderInterface:1.0";
  }

  public static MetadataProviderInterface narrow ( java.lang.Object objref )
  {
    if ( objref == null )
      return null;
    MetadataProviderInterface newRemoteRef = null;
    try {
      // A failed cast sends control to the catch block, where the generic stub is tried.
      newRemoteRef = (MetadataProviderInterface) objref;
    }
    catch (Exception exc)
    {
        // wrap a generic stub whose remote type is this interface
        if (objref instanceof
            oracle.express.idl.util.InterfaceStub)
        {
           oracle.express.idl.util.InterfaceStub inStub=
                (oracle.express.idl.util.InterfaceStub) objref;
           // Compared against the "::" scoped name, not the "IDL:...:1.0" string from id(), so
           // only an exact match of that form is rewrapped.
           if(inStub.getRealInterfaceName().equals(
                "ExpressMdmModule::MetadataProviderInterface"))
                    return new
                  oracle.express.idl.ExpressMdmModule.
                      MetadataProviderInterfaceStub (
                               inStub.getOlapiConnection(),
                               inStub.getRemoteObjectPointer(),
                               inStub.getRealInterfaceName());
             else return null;
        }
        else return null;
    }

      return newRemoteRef ;

  }

} // class MetadataProviderInterfaceHelper

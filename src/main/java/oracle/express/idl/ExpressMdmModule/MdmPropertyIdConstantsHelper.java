/*
 * Supplies the repository id for MdmPropertyIdConstants and a narrow that turns any object into
 * that type by a plain Java cast.
 */
package oracle.express.idl.ExpressMdmModule;

/** Helper for MdmPropertyIdConstants
 */
abstract public class MdmPropertyIdConstantsHelper
{

  public static String id ()
  {
    return "IDL:ExpressMdmModule/MdmPropertyIdConstants:1.0";
  }

  public static MdmPropertyIdConstants narrow ( java.lang.Object objref )
  {
    if ( objref == null )
      return null;
    MdmPropertyIdConstants newRemoteRef = null;
     try {
      newRemoteRef = (MdmPropertyIdConstants) objref;
    }
    catch (Exception exc)
    {
        // Reached when the cast throws, so any object that does not implement the interface
        // narrows to null.
        return null;
    }
     return newRemoteRef ;

  }

} // class MdmPropertyIdConstantsHelper

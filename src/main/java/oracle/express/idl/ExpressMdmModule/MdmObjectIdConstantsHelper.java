/*
 * Supplies the repository id for MdmObjectIdConstants and a narrow that turns any object into that
 * type by a plain Java cast.
 */
package oracle.express.idl.ExpressMdmModule;

/** Helper for MdmObjectIdConstants
 */
abstract public class MdmObjectIdConstantsHelper
{

  public static String id ()
  {
    return "IDL:ExpressMdmModule/MdmObjectIdConstants:1.0";
  }

  public static MdmObjectIdConstants narrow ( java.lang.Object objref )
  {
    if ( objref == null )
      return null;
    MdmObjectIdConstants newRemoteRef = null;
     try {
      newRemoteRef = (MdmObjectIdConstants) objref;
    }
    catch (Exception exc)
    {
        // A failed cast is caught here, so both null and any object not implementing
        // MdmObjectIdConstants come back from narrow as null.
        return null;
    }
     return newRemoteRef ;

  }

} // class MdmObjectIdConstantsHelper

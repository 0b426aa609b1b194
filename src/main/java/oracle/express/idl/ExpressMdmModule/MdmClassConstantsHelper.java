/*
 * Supplies the repository id for MdmClassConstants and a narrow that turns any object into that
 * type by a plain cast.
 */
package oracle.express.idl.ExpressMdmModule;

/** Helper for MdmClassConstants
 */
abstract public class MdmClassConstantsHelper
{

  public static String id ()
  {
    return "IDL:ExpressMdmModule/MdmClassConstants:1.0";
  }

  public static MdmClassConstants narrow ( java.lang.Object objref )
  {
    if ( objref == null )
      return null;
    MdmClassConstants newRemoteRef = null;
     try {
      newRemoteRef = (MdmClassConstants) objref;
    }
    catch (Exception exc)
    {
        // A failed cast lands here, so any non-null object that does not implement
        // MdmClassConstants narrows to null rather than throwing.
        return null;
    }
     return newRemoteRef ;

  }

} // class MdmClassConstantsHelper

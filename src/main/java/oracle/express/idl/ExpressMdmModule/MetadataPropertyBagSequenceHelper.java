/*
 * Converts a whole array of MetadataPropertyBagUnion to the SQL sequence type and back, one
 * element at a time through MetadataPropertyBagUnionHelper. Every exception is caught and dropped,
 * so bad input shows up as null results or null elements and never as a thrown error.
 */
package oracle.express.idl.ExpressMdmModule;

import oracle.express.idl.sqlcommon.SQLMetadataPropertyBagSeq;
import oracle.express.idl.sqlcommon.SQLMetadataPropertyBagSequence;
import oracle.express.idl.sqlcommon.SQLMetadataPropertyBagUnion;

/**
*  Helper class for MetadataPropertyBagSequence
*/
public class MetadataPropertyBagSequenceHelper
{

  private MetadataPropertyBagSequenceHelper ()
  {
  }

  /**
   * A null array throws at rIDLs.length, is caught, and leaves sidls null, which is then wrapped
   * as it is.
   */
  static public SQLMetadataPropertyBagSequence Java2SQL (
                  MetadataPropertyBagUnion rIDLs[])
  {
    SQLMetadataPropertyBagUnion sidls[] = null;
    try
    {
      sidls=new SQLMetadataPropertyBagUnion[rIDLs.length];
      for(int i=0; i<rIDLs.length; i++)
       sidls[i] = MetadataPropertyBagUnionHelper.Java2SQL(rIDLs[i]);
    }
    catch(Exception e)
    { ;
    } // end try/catch

    // Built in its own try, so a failure while converting elements still yields a sequence object,
    // possibly holding null.
    SQLMetadataPropertyBagSequence returnVal = null;
    try
    {
      returnVal = new SQLMetadataPropertyBagSequence ();
      returnVal.setSeq(
               new SQLMetadataPropertyBagSeq ( sidls));
    }
    catch(Exception e)
    { ;
    } //end try/catch

    return returnVal;
  } // end Java2SQL

  /**
   * Returns null when sqlidl is null or getSeq fails, since dIDLs is then never assigned.
   */
  static public MetadataPropertyBagUnion[] SQL2Java (
         SQLMetadataPropertyBagSequence sqlidl)
  {
    MetadataPropertyBagUnion dIDLs[] = null;
    try
    {
      SQLMetadataPropertyBagSeq sidls = sqlidl.getSeq();
      dIDLs = new MetadataPropertyBagUnion [sidls.length()];

      // Each element goes through the union helper, which catches its own exceptions, so one bad
      // element does not stop the loop.
      for (int i = 0; i < sidls.length(); i++)
        dIDLs[i] = MetadataPropertyBagUnionHelper.SQL2Java(sidls.getElement(i));
    }
    catch (Exception e)
    { ;
    } // end try/catch

    return dIDLs;
  }

} // end MetadataPropertyBagSequenceHelper

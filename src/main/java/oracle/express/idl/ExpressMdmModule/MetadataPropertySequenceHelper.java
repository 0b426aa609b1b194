/*
 * Converts arrays of MetadataPropertyStruct to the SQL sequence type and back, one element at a
 * time through MetadataPropertyStructHelper, swallowing any exception.
 */
package oracle.express.idl.ExpressMdmModule;

import oracle.express.idl.sqlcommon.SQLMetadataPropertySequence;
import oracle.express.idl.sqlcommon.SQLMetadataPropertyStruct;

/**
*  Helper class for MetadataPropertySequence
*/
public class MetadataPropertySequenceHelper
{

  private MetadataPropertySequenceHelper ()
  {
  }

  static public SQLMetadataPropertySequence Java2SQL (
         MetadataPropertyStruct rIDLs[])
  {
    SQLMetadataPropertyStruct sidls[] = null;
    try
    {
      // A null input throws here, is caught, and leaves sidls null.
      sidls = new SQLMetadataPropertyStruct[rIDLs.length];
      for(int i=0; i<rIDLs.length; i++)
       sidls[i] = MetadataPropertyStructHelper.Java2SQL(rIDLs[i]);
    }
    catch(Exception e)
    { ;
    } //end try/catch

    // Outside the try, so this constructor runs even after a failure, and for a null input it
    // receives a null array.
    return new SQLMetadataPropertySequence (sidls);

  } // end Java2SQL

  static public MetadataPropertyStruct[] SQL2Java (
         SQLMetadataPropertySequence sqlidl)
  {
    MetadataPropertyStruct dIDLs[] = null;
    try
    {
      // A null sqlidl throws here, so the method returns null.
      dIDLs = new MetadataPropertyStruct [sqlidl.length()];
      for (int i = 0; i < sqlidl.length(); i++)
        dIDLs[i] = MetadataPropertyStructHelper.SQL2Java(sqlidl.getElement(i));
    }
    catch (Exception e)
    { ;
    } // end try/catch

    return dIDLs;
  } // end SQL2Java

} // end MetadataPropertySequenceHelper

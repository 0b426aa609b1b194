/*
 * Maps one MetadataPropertyBagUnion to SQLMetadataPropertyBagUnion and back. The discriminator is
 * copied first, and then only the branch it names is converted. Properties go through
 * MetadataPropertySequenceHelper and the flag through BooleanHelper. Every exception is swallowed.
 */
package oracle.express.idl.ExpressMdmModule;

import oracle.express.idl.sqlcommon.SQLMetadataPropertyBagUnion;
import oracle.express.idl.util.BooleanHelper;

/**
*  Helper class for MetadataPropertyBagUnion
*/
public class MetadataPropertyBagUnionHelper
{

  private MetadataPropertyBagUnionHelper ()
  {}

  static public SQLMetadataPropertyBagUnion Java2SQL (
 MetadataPropertyBagUnion dIDL)
  {
    SQLMetadataPropertyBagUnion returnVal = null;
    try
    {
      returnVal=new SQLMetadataPropertyBagUnion ();
      // Set before the switch, so a discriminator outside 0 and 1, such as -32768 after _default,
      // still reaches the SQL side with no branch value.
      returnVal.setDiscriminator(
               new Integer(dIDL.discriminator ()));

      //conversion code begin
      switch (dIDL.discriminator ())
      {
        case 0://properties
          returnVal.setProperties (
                        MetadataPropertySequenceHelper.Java2SQL (dIDL.properties ()));
          break;
        case 1://notFound
          returnVal.setNotfound (
                        BooleanHelper.Java2SQL (dIDL.notFound ()));
          break;
      } //end conversion code 
    }
    catch(Exception e)
    { ;
    } //end try/catch

    // For null input the SQL object already exists when dIDL.discriminator() throws, so the caller
    // gets an empty SQL union rather than null.
    return returnVal;
  } // end Java2SQL

  static public MetadataPropertyBagUnion SQL2Java (
         SQLMetadataPropertyBagUnion sIDL)
  {
    // A discriminator other than 0 or 1 runs no case, and the fresh union then has _disc 0 and
    // null contents, so it reads as the properties branch with a null array.
    MetadataPropertyBagUnion returnVal = null;
    try
    {
      returnVal=new MetadataPropertyBagUnion ();
      //conversion code begin
      switch (sIDL.getDiscriminator ())
      {
        case 0://properties
          returnVal.properties (
                        MetadataPropertySequenceHelper.SQL2Java (sIDL.getProperties ()));
          break;
        case 1://notFound
          returnVal.notFound (
                        BooleanHelper.SQL2Java (sIDL.getNotfound ()));
          break;
      }// end conversion code
    }
    catch(Exception e)
    { ;
    } //end try/catch

    return returnVal;
  } //end SQL2Java

} // end MetadataPropertyBagUnionHelper

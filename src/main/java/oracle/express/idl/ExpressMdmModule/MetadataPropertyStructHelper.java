/*
 * Converts one MetadataPropertyStruct to SQLMetadataPropertyStruct and back. The id is copied as
 * it is, the value goes through MetadataPropertyValuesUnionHelper, and exceptions are swallowed.
 */
package oracle.express.idl.ExpressMdmModule;

import oracle.express.idl.sqlcommon.SQLMetadataPropertyStruct;

/**
*  Helper class for MetadataPropertyStruct
*/
public class MetadataPropertyStructHelper
{

  private MetadataPropertyStructHelper ()
  {
  }

  static public SQLMetadataPropertyStruct Java2SQL (
                    MetadataPropertyStruct dIDL)
  {
    SQLMetadataPropertyStruct returnVal = null;
    try
    {
      returnVal=new SQLMetadataPropertyStruct ();
      returnVal.setId(dIDL.id);
      // A null values field is still passed to the values helper, which returns an empty SQL union
      // rather than null, so propvalues ends up set.
      returnVal.setPropvalues(
                  MetadataPropertyValuesUnionHelper.Java2SQL(dIDL.values));
    }
    catch(Exception e)
    { ;
    }

    return returnVal;
  }

  static public MetadataPropertyStruct SQL2Java (
                         SQLMetadataPropertyStruct sIDL)
  {
    MetadataPropertyStruct returnVal = null;
    try
    {
      // Created before sIDL is touched, so a null sIDL yields a struct with id and values both
      // null.
      returnVal=new MetadataPropertyStruct ();
      returnVal.id=sIDL.getId();
      returnVal.values=
        MetadataPropertyValuesUnionHelper.SQL2Java(sIDL.getPropvalues());
    }
    catch(Exception e)
    { ;
    }
 
    return returnVal;
  }

} // end MetadataPropertyStructHelper

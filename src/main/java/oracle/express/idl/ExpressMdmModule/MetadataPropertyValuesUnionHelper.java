/*
 * Maps one MetadataPropertyValuesUnion to SQLMetadataPropertyValuesUnion and back. The
 * discriminator is copied, and then the named branch is converted. Literals use
 * DataSequenceUnionHelper, and the three String-array branches all use WstringSequenceHelper. Any
 * exception is caught and dropped, so the caller always gets whatever was built before the
 * failure.
 */
package oracle.express.idl.ExpressMdmModule;

import oracle.express.idl.ExpressModule.WstringSequenceHelper;
import oracle.express.idl.ExpressOlapiModule.DataSequenceUnionHelper;
import oracle.express.idl.sqlcommon.SQLMetadataPropertyValuesUnion;

/**
*  Helper class for MetadataPropertyValuesUnion
*/
public class MetadataPropertyValuesUnionHelper
{

  private MetadataPropertyValuesUnionHelper ()
  {
  }

  static public SQLMetadataPropertyValuesUnion Java2SQL (
                   MetadataPropertyValuesUnion rIDL)
  {
    SQLMetadataPropertyValuesUnion returnVal = null;
    try
    {
      returnVal=new SQLMetadataPropertyValuesUnion ();
      // Copied before the switch, so a value outside 0 to 3 still reaches the SQL side, only
      // without a branch value.
      returnVal.setDiscriminator(
              new Integer(rIDL.discriminator()));

      // Each case calls the getter that matches its own discriminator, so the BAD_OPERATION check
      // in the union cannot fire here.
      switch (rIDL.discriminator())
      {
        case 0: //literal
          returnVal.setLiterals(
                           DataSequenceUnionHelper.Java2SQL(rIDL.literals()));
          break;
        case 1: //mdmobjects
          returnVal.setMdmobjects(
                           WstringSequenceHelper.Java2SQL(rIDL.mdmObjects()));
          break;
        case 2: //mdmproperties
          returnVal.setMdmproperties(
                           WstringSequenceHelper.Java2SQL(rIDL.mdmProperties()));
          break;
        case 3: //fundamentalmetadataobjects
          returnVal.setFundamentalmetadataobjects(
                           WstringSequenceHelper.Java2SQL(rIDL.fundamentalMetadataObjects()));
          break;
      } //end switch

    }
    catch(Exception e)
    { ;
    } //end try/catch

    // For a null rIDL the SQL object was created before the NullPointerException, so an empty SQL
    // union is returned rather than null.
    return returnVal;

  } // end Java2SQL

  static public MetadataPropertyValuesUnion SQL2Java (
            SQLMetadataPropertyValuesUnion sIDL)
  {
    MetadataPropertyValuesUnion returnVal = null;
    try
    {
      // With an unknown discriminator no case runs, and this fresh union keeps _disc 0 and a null
      // object, so it reads as literals returning null.
      returnVal=new MetadataPropertyValuesUnion ();
      //conversion code begin
      switch (sIDL.getDiscriminator())
      {
        case 0://literals
            returnVal.literals(DataSequenceUnionHelper.SQL2Java(sIDL.getLiterals()));
          break;
        case 1: //mdmobjects
            returnVal.mdmObjects(WstringSequenceHelper.SQL2Java(sIDL.getMdmobjects()));
          break;
        case 2: //mdmproperties
            returnVal.mdmProperties
              (WstringSequenceHelper.SQL2Java(sIDL.getMdmproperties()));
          break;
        case 3: //fundamentalmetadataobjects
            returnVal.fundamentalMetadataObjects
              (WstringSequenceHelper.SQL2Java(sIDL.getFundamentalmetadataobjects()));
          break;
      } // end conversion code
    }
    catch(Exception e)
    { ;
    } //end try/catch

    return returnVal;
  } // end SQL2Java

} //end MetadataPropertyValuesUnionHelper

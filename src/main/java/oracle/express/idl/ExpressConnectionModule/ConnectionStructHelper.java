/*
 * Converts a ConnectionStruct to and from its SQL object form, field by field, in two static
 * methods that mirror each other. Most string fields go through WstringHelper, the boolean through
 * BooleanHelper and the group names through WstringSequenceHelper, while language, country and
 * variant are copied as they are. Neither method throws: any exception is caught and the object
 * built so far is returned.
 */
package oracle.express.idl.ExpressConnectionModule;

import oracle.express.idl.ExpressModule.WstringSequenceHelper;
import oracle.express.idl.sqlcommon.SQLConnectionStruct;
import oracle.express.idl.util.BooleanHelper;
import oracle.express.idl.util.WstringHelper;

public class ConnectionStructHelper
{

  /**
   * Private, so the class is used only through its static methods.
   */
  private ConnectionStructHelper()
  {
  }

  public static SQLConnectionStruct Java2SQL(ConnectionStruct cs)
  {
    SQLConnectionStruct scs = null;

    try
    {
      // Created before the first field is read, so a null argument still yields an empty
      // SQLConnectionStruct: the NullPointerException on the next line is caught and scs is
      // returned with no fields set.
      scs = new SQLConnectionStruct();

      scs.setHostname(WstringHelper.Java2SQL(cs.hostName));
      scs.setServicename(WstringHelper.Java2SQL(cs.serviceName));

      scs.setLanguage(cs.language);
      scs.setCountry(cs.country);
      scs.setVariant(cs.variant);

      scs.setUserid(WstringHelper.Java2SQL(cs.userID));
      scs.setProcessortype(WstringHelper.Java2SQL(cs.processorType));
      scs.setSharingallowed(BooleanHelper.Java2SQL(cs.sharingAllowed));

      scs.setSystem(WstringHelper.Java2SQL(cs.system));
      scs.setOsversion(WstringHelper.Java2SQL(cs.osVersion));
      scs.setGroupnames(WstringSequenceHelper.Java2SQL(cs.groupNames));

      scs.setEproduct(WstringHelper.Java2SQL(cs.eProduct));
      scs.setErelease(WstringHelper.Java2SQL(cs.eRelease));
      scs.setEversions(WstringHelper.Java2SQL(cs.eVersions));

      return scs;
    }
    catch(Exception e)
    {
    }

    return scs;
  }


  public static ConnectionStruct SQL2Java(SQLConnectionStruct scs)
  {
    ConnectionStruct cs = null;

    try
    {
      // Same pattern in reverse: with a null scs the first getter call throws, and a
      // ConnectionStruct with default fields comes back.
      cs = new ConnectionStruct();

      cs.hostName = WstringHelper.SQL2Java(scs.getHostname());
      cs.serviceName = WstringHelper.SQL2Java(scs.getServicename());

      cs.language = scs.getLanguage();
      cs.country = scs.getCountry();
      cs.variant = scs.getVariant();

      cs.userID = WstringHelper.SQL2Java(scs.getUserid());
      cs.processorType = WstringHelper.SQL2Java(scs.getProcessortype());
      cs.sharingAllowed = BooleanHelper.SQL2Java(scs.getSharingallowed());

      cs.system = WstringHelper.SQL2Java(scs.getSystem());
      cs.osVersion = WstringHelper.SQL2Java(scs.getOsversion());
      cs.groupNames = WstringSequenceHelper.SQL2Java(scs.getGroupnames());

      cs.eProduct = WstringHelper.SQL2Java(scs.getEproduct());
      cs.eRelease = WstringHelper.SQL2Java(scs.getErelease());
      cs.eVersions = WstringHelper.SQL2Java(scs.getEversions());

      return cs;
    }
    catch(Exception e)
    {
    }

    return cs;
  }
}

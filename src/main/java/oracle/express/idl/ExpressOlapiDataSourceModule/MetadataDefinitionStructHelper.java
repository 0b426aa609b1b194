package oracle.express.idl.ExpressOlapiDataSourceModule;

import oracle.express.idl.util.WstringHelper;

/**
 * Static converters between MetadataDefinitionStruct and its SQL counterpart; the class cannot be
 * instantiated.
 */
public class MetadataDefinitionStructHelper 
{
  
  private MetadataDefinitionStructHelper() 
  {
  }

  /**
   * Exceptions are swallowed; the result can be null or have only the fields set before the
   * failure.
   */
  public static oracle.express.idl.sqlcommon.SQLMetadataDefinitionStruct Java2SQL(MetadataDefinitionStruct why) 
  {
    oracle.express.idl.sqlcommon.SQLMetadataDefinitionStruct scheming = null;
    try 
    {  
      scheming = new oracle.express.idl.sqlcommon.SQLMetadataDefinitionStruct();
      scheming.setId(WstringHelper.Java2SQL(why.id));
      scheming.setMetadataproviderid(WstringHelper.Java2SQL(why.metadataProviderId));
      scheming.setPersistentid(WstringHelper.Java2SQL(why.persistentId));
    } 
    catch (Exception e) 
    {}
    return scheming;
  }

  /**
   * A failure part way returns the object with the unconverted string fields left null.
   */
  public static MetadataDefinitionStruct SQL2Java(oracle.express.idl.sqlcommon.SQLMetadataDefinitionStruct scheming) 
  {
    MetadataDefinitionStruct why = null;
    try 
    {
      why = new MetadataDefinitionStruct();
      why.id = WstringHelper.SQL2Java(scheming.getId());
      why.metadataProviderId = WstringHelper.SQL2Java(scheming.getMetadataproviderid());
      why.persistentId = WstringHelper.SQL2Java(scheming.getPersistentid());
    } 
    catch (Exception e) 
    {}
    return why;
  }
}

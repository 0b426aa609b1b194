/*
 * Converts MetadataDefinitionStruct to and from its SQL counterpart. All three strings pass
 * through WstringHelper in the same order both ways: id, provider id, persistent id.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import oracle.express.idl.util.WstringHelper;

public class MetadataDefinitionStructHelper 
{
  
  private MetadataDefinitionStructHelper() 
  {
  }

  public static oracle.express.idl.sqlcommon.SQLMetadataDefinitionStruct Java2SQL(MetadataDefinitionStruct struct) 
  {
    oracle.express.idl.sqlcommon.SQLMetadataDefinitionStruct sqlStruct = null;
    try 
    {  
      // Created before the struct is read, so a null struct returns this empty SQL object rather
      // than null.
      sqlStruct = new oracle.express.idl.sqlcommon.SQLMetadataDefinitionStruct();
      sqlStruct.setId(WstringHelper.Java2SQL(struct.id));
      sqlStruct.setMetadataproviderid(WstringHelper.Java2SQL(struct.metadataProviderId));
      sqlStruct.setPersistentid(WstringHelper.Java2SQL(struct.persistentId));
    } 
    catch (Exception e) 
    {}
    return sqlStruct;
  }

  public static MetadataDefinitionStruct SQL2Java(oracle.express.idl.sqlcommon.SQLMetadataDefinitionStruct sqlStruct) 
  {
    MetadataDefinitionStruct struct = null;
    try 
    {
      struct = new MetadataDefinitionStruct();
      struct.id = WstringHelper.SQL2Java(sqlStruct.getId());
      struct.metadataProviderId = WstringHelper.SQL2Java(sqlStruct.getMetadataproviderid());
      // An exception from any getter or conversion leaves the later fields null, and the partly
      // filled struct is still returned.
      struct.persistentId = WstringHelper.SQL2Java(sqlStruct.getPersistentid());
    } 
    catch (Exception e) 
    {}
    return struct;
  }
}

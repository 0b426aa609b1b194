/*
 * Converts a DynamicDefinitionStruct to and from its SQL counterpart. The id passes through
 * WstringHelper, and the short currentIndex is boxed to Integer one way and cast back the other.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import oracle.express.idl.util.WstringHelper;

public class DynamicDefinitionStructHelper 
{
  
  private DynamicDefinitionStructHelper() 
  {
  }

  public static oracle.express.idl.sqlcommon.SQLDynamicDefinitionStruct Java2SQL(DynamicDefinitionStruct struct) 
  {
    oracle.express.idl.sqlcommon.SQLDynamicDefinitionStruct sqlStruct = null;
    try 
    {  
      sqlStruct = new oracle.express.idl.sqlcommon.SQLDynamicDefinitionStruct();
      sqlStruct.setId(WstringHelper.Java2SQL(struct.id));
      sqlStruct.setCurrentindex(new Integer(struct.currentIndex));
    } 
    catch (Exception e) 
    {}
    return sqlStruct;
  }

  public static DynamicDefinitionStruct SQL2Java(oracle.express.idl.sqlcommon.SQLDynamicDefinitionStruct sqlStruct) 
  {
    DynamicDefinitionStruct struct = null;    
    try 
    {
      struct = new DynamicDefinitionStruct();
      struct.id=WstringHelper.SQL2Java(sqlStruct.getId());
      // The cast keeps the low 16 bits, so 40000 comes back as -25536. A null currentindex throws,
      // and the struct is returned with its id set and currentIndex 0.
      struct.currentIndex=(short)sqlStruct.getCurrentindex().intValue();
    } 
    catch (Exception e) 
    {}
    return struct;
  }
}

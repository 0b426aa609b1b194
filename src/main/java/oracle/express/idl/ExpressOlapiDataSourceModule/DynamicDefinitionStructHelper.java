package oracle.express.idl.ExpressOlapiDataSourceModule;

import oracle.express.idl.util.WstringHelper;

/**
 * Static converters between DynamicDefinitionStruct and its SQL counterpart; the class cannot be
 * instantiated.
 */
public class DynamicDefinitionStructHelper 
{
  
  private DynamicDefinitionStructHelper() 
  {
  }

  /**
   * Any exception during conversion is swallowed, so the result may be null or only partly filled;
   * a null argument yields an object with nothing set.
   */
  public static oracle.express.idl.sqlcommon.SQLDynamicDefinitionStruct Java2SQL(DynamicDefinitionStruct why) 
  {
    oracle.express.idl.sqlcommon.SQLDynamicDefinitionStruct scheming = null;
    try 
    {  
      scheming = new oracle.express.idl.sqlcommon.SQLDynamicDefinitionStruct();
      scheming.setId(WstringHelper.Java2SQL(why.id));
      scheming.setCurrentindex(new Integer(why.currentIndex));
    } 
    catch (Exception e) 
    {}
    return scheming;
  }

  public static DynamicDefinitionStruct SQL2Java(oracle.express.idl.sqlcommon.SQLDynamicDefinitionStruct scheming) 
  {
    DynamicDefinitionStruct why = null;    
    try 
    {
      why = new DynamicDefinitionStruct();
      why.id=WstringHelper.SQL2Java(scheming.getId());
      // Narrowing cast keeps only the low 16 bits, so a stored value of 40000 comes back as
      // -25536; a null index throws and leaves id set but currentIndex at 0.
      why.currentIndex=(short)scheming.getCurrentindex().intValue();
    } 
    catch (Exception e) 
    {}
    return why;
  }
}

package oracle.express.idl.ExpressOlapiDataSourceModule;

import oracle.express.idl.util.WstringHelper;

/**
 * Static converters between RangeDefinitionStruct and its SQL counterpart; the class cannot be
 * instantiated.
 */
public class RangeDefinitionStructHelper 
{
  
  private RangeDefinitionStructHelper() 
  {
  }

  /**
   * Exceptions are swallowed; the result may be null or partly filled.
   */
  public static oracle.express.idl.sqlcommon.SQLRangeDefinitionStruct Java2SQL(RangeDefinitionStruct why) 
  {
    oracle.express.idl.sqlcommon.SQLRangeDefinitionStruct scheming = null;
    try 
    {  
      scheming = new oracle.express.idl.sqlcommon.SQLRangeDefinitionStruct();
      scheming.setId(WstringHelper.Java2SQL(why.id));
      scheming.setStartindex(new Integer(why.startIndex));
      scheming.setEndindex(new Integer(why.endIndex));
    } 
    catch (Exception e) 
    {}
    return scheming;
  }

  public static RangeDefinitionStruct SQL2Java(oracle.express.idl.sqlcommon.SQLRangeDefinitionStruct scheming) 
  {
    RangeDefinitionStruct why = null;    
    try 
    {
      why = new RangeDefinitionStruct();
      why.id=WstringHelper.SQL2Java(scheming.getId());
      // A null index throws, leaving startIndex and endIndex at 0 with id already set; values over
      // 32767 wrap to negatives.
      why.startIndex=(short)scheming.getStartindex().intValue();
      why.endIndex=(short)scheming.getEndindex().intValue();
    } 
    catch (Exception e) 
    {}
    return why;
  }
}

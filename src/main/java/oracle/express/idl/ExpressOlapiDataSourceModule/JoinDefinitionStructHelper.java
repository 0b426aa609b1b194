package oracle.express.idl.ExpressOlapiDataSourceModule;

import oracle.express.idl.util.BooleanHelper;
import oracle.express.idl.util.WstringHelper;

/**
 * Static converters between JoinDefinitionStruct and its SQL counterpart; the class cannot be
 * instantiated.
 */
public class JoinDefinitionStructHelper 
{
  
  private JoinDefinitionStructHelper() 
  {
  }

  /**
   * Exceptions are swallowed; a failure part way leaves the later setters uncalled, so earlier
   * fields are set and later ones stay at their defaults.
   */
  public static oracle.express.idl.sqlcommon.SQLJoinDefinitionStruct Java2SQL(JoinDefinitionStruct why) 
  {
    oracle.express.idl.sqlcommon.SQLJoinDefinitionStruct scheming = null;
    try 
    {  
      scheming = new oracle.express.idl.sqlcommon.SQLJoinDefinitionStruct();
      scheming.setId(WstringHelper.Java2SQL(why.id));
      scheming.setBaseindex(new Integer(why.baseIndex));
      scheming.setJoineeindex(new Integer(why.joineeIndex));
      scheming.setComparisonindex(new Integer(why.comparisonIndex));
      scheming.setComparisonrule(ComparisonRuleEnumHelper.Java2SQL(why.comparisonRule));
      scheming.setVisible(BooleanHelper.Java2SQL(why.visible));
    } 
    catch (Exception e)  
    {}
    return scheming;
  }

  /**
   * Fields are read in order id, indexes, rule, visible; a failure at any step returns the object
   * with the remaining fields left at null, 0 or false.
   */
  public static JoinDefinitionStruct SQL2Java(oracle.express.idl.sqlcommon.SQLJoinDefinitionStruct scheming) 
  {
    JoinDefinitionStruct why = null;
    try 
    {
      why = new JoinDefinitionStruct();
      why.id=WstringHelper.SQL2Java(scheming.getId());
      // Narrowing to short keeps only the low 16 bits, so values beyond 32767 wrap to negatives.
      why.baseIndex=(short)scheming.getBaseindex().intValue();
      why.joineeIndex=(short)scheming.getJoineeindex().intValue();
      why.comparisonIndex=(short)scheming.getComparisonindex().intValue();
      why.comparisonRule=ComparisonRuleEnumHelper.SQL2Java(scheming.getComparisonrule());
      why.visible=BooleanHelper.SQL2Java(scheming.getVisible());
    } 
    catch (Exception e) 
    {}
    return why;
  }
}

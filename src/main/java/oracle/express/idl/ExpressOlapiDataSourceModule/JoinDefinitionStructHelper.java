/*
 * Maps JoinDefinitionStruct to and from its SQL form one field at a time: the id through
 * WstringHelper, the indexes between short and Integer, the rule through ComparisonRuleEnumHelper
 * and the flag through BooleanHelper. Each direction allocates its result first, then fills it
 * inside one try.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import oracle.express.idl.util.BooleanHelper;
import oracle.express.idl.util.WstringHelper;

public class JoinDefinitionStructHelper 
{
  
  private JoinDefinitionStructHelper() 
  {
  }

  public static oracle.express.idl.sqlcommon.SQLJoinDefinitionStruct Java2SQL(JoinDefinitionStruct struct) 
  {
    oracle.express.idl.sqlcommon.SQLJoinDefinitionStruct sqlStruct = null;
    try 
    {  
      // Allocated before any field is read, so a null struct still yields this object with nothing
      // set.
      sqlStruct = new oracle.express.idl.sqlcommon.SQLJoinDefinitionStruct();
      sqlStruct.setId(WstringHelper.Java2SQL(struct.id));
      sqlStruct.setBaseindex(new Integer(struct.baseIndex));
      sqlStruct.setJoineeindex(new Integer(struct.joineeIndex));
      sqlStruct.setComparisonindex(new Integer(struct.comparisonIndex));
      sqlStruct.setComparisonrule(ComparisonRuleEnumHelper.Java2SQL(struct.comparisonRule));
      sqlStruct.setVisible(BooleanHelper.Java2SQL(struct.visible));
    } 
    catch (Exception e)  
    {}
    return sqlStruct;
  }

  public static JoinDefinitionStruct SQL2Java(oracle.express.idl.sqlcommon.SQLJoinDefinitionStruct sqlStruct) 
  {
    JoinDefinitionStruct struct = null;
    try 
    {
      struct = new JoinDefinitionStruct();
      struct.id=WstringHelper.SQL2Java(sqlStruct.getId());
      // Casting keeps the low 16 bits, so 70000 comes back as 4464.
      struct.baseIndex=(short)sqlStruct.getBaseindex().intValue();
      struct.joineeIndex=(short)sqlStruct.getJoineeindex().intValue();
      struct.comparisonIndex=(short)sqlStruct.getComparisonindex().intValue();
      struct.comparisonRule=ComparisonRuleEnumHelper.SQL2Java(sqlStruct.getComparisonrule());
      // If any getter or helper throws, the fields after it keep their defaults (0, null, false)
      // in the returned struct.
      struct.visible=BooleanHelper.SQL2Java(sqlStruct.getVisible());
    } 
    catch (Exception e) 
    {}
    return struct;
  }
}

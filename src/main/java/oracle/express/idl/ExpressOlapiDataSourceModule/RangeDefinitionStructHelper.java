/*
 * Converts RangeDefinitionStruct to and from its SQL form. The id goes through WstringHelper, and
 * the start and end indexes are boxed to Integer and cast back to short.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import oracle.express.idl.util.WstringHelper;

public class RangeDefinitionStructHelper 
{
  
  private RangeDefinitionStructHelper() 
  {
  }

  public static oracle.express.idl.sqlcommon.SQLRangeDefinitionStruct Java2SQL(RangeDefinitionStruct struct) 
  {
    oracle.express.idl.sqlcommon.SQLRangeDefinitionStruct sqlStruct = null;
    try 
    {  
      // Allocated first, so a null struct yields an SQL object with no fields set.
      sqlStruct = new oracle.express.idl.sqlcommon.SQLRangeDefinitionStruct();
      sqlStruct.setId(WstringHelper.Java2SQL(struct.id));
      sqlStruct.setStartindex(new Integer(struct.startIndex));
      sqlStruct.setEndindex(new Integer(struct.endIndex));
    } 
    catch (Exception e) 
    {}
    return sqlStruct;
  }

  public static RangeDefinitionStruct SQL2Java(oracle.express.idl.sqlcommon.SQLRangeDefinitionStruct sqlStruct) 
  {
    RangeDefinitionStruct struct = null;    
    try 
    {
      struct = new RangeDefinitionStruct();
      struct.id=WstringHelper.SQL2Java(sqlStruct.getId());
      struct.startIndex=(short)sqlStruct.getStartindex().intValue();
      // The cast keeps the low 16 bits, so 65535 becomes -1. A null end index leaves endIndex 0
      // after the id and start have been set.
      struct.endIndex=(short)sqlStruct.getEndindex().intValue();
    } 
    catch (Exception e) 
    {}
    return struct;
  }
}

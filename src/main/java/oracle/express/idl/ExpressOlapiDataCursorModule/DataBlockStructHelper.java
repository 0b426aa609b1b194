/*
 * Converts a DataBlockStruct to and from SQLDataBlockStruct. Shorts travel as Integer, values go
 * through CursorValuesUnionHelper, and naMask goes through LongSequenceHelper.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import oracle.express.idl.ExpressOlapiModule.LongSequenceHelper;
import oracle.express.idl.sqlcommon.SQLDataBlockStruct;

public class DataBlockStructHelper
{
  private DataBlockStructHelper() {}

  public static SQLDataBlockStruct Java2SQL(DataBlockStruct struct)
  {
    SQLDataBlockStruct result = null;
    
    try
    {
      // Any exception, including one from a null struct, is caught and the partly filled result is
      // returned.
      result = new SQLDataBlockStruct();
      result.setId(new Integer(struct.id));
      result.setCursorvalues(CursorValuesUnionHelper.Java2SQL(struct.values));
      result.setNamask(LongSequenceHelper.Java2SQL(struct.naMask));
      result.setExteriordependencygroupindex(new Integer(struct.exteriorDependencyGroupIndex));
    }
    catch(Exception e)
    {
      
    }

    return result;
  }
  
  public static DataBlockStruct SQL2Java(SQLDataBlockStruct struct)
  {
    DataBlockStruct result = null;
    
    try
    {
      result = new DataBlockStruct();
      
      // The cast keeps only the low 16 bits, so an SQL id of 40000 comes back as -25536. Values
      // within short range round-trip unchanged.
      result.id = (short)struct.getId().intValue();
      result.values = CursorValuesUnionHelper.SQL2Java(struct.getCursorvalues());
      result.naMask = LongSequenceHelper.SQL2Java(struct.getNamask());
      result.exteriorDependencyGroupIndex = (short)struct.getExteriordependencygroupindex().intValue();
    }
    catch(Exception e)
    {
      
    }

    return result;
  }
  
}

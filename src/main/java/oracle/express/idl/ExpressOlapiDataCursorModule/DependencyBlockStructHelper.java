/*
 * Converts a DependencyBlockStruct to and from SQLDependencyBlockStruct, widening its two shorts
 * to Integer on the way out and casting back on the way in.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import oracle.express.idl.sqlcommon.SQLDependencyBlockStruct;

public class DependencyBlockStructHelper
{
  private DependencyBlockStructHelper() {}

  public static SQLDependencyBlockStruct Java2SQL(DependencyBlockStruct struct)
  {
    SQLDependencyBlockStruct result = null;

    try
    {
      result = new SQLDependencyBlockStruct();
      result.setValuecursorblockindex(new Integer(struct.valueCursorBlockIndex));
      result.setDependentindex(new Integer(struct.dependentIndex));
    }
    catch(Exception error)
    {
      
    }

    return result;
  }

  public static DependencyBlockStruct SQL2Java(SQLDependencyBlockStruct struct)
  {
    DependencyBlockStruct result = null;

    try
    {
      result = new DependencyBlockStruct();
      // The cast keeps the low 16 bits, so 65535 arrives as -1. A null Integer throws, is caught,
      // and leaves that index and any later one at 0.
      result.valueCursorBlockIndex = (short)struct.getValuecursorblockindex().intValue();
      result.dependentIndex = (short)struct.getDependentindex().intValue();
    }
    catch(Exception error)
    {
      
    }
    
    return result;
  }
}

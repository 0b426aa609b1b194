/*
 * Converts a CursorSpecifierStruct to and from its SQLCursorSpecifierStruct form field by field.
 * Numbers travel as Integer objects and the three flags go through BooleanHelper. The two methods
 * mirror each other, so a field added in one direction must be added in the other.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import oracle.express.idl.sqlcommon.SQLCursorSpecifierStruct;
import oracle.express.idl.util.BooleanHelper;

public class CursorSpecifierStructHelper
{
  private CursorSpecifierStructHelper() {}

  public static SQLCursorSpecifierStruct
    Java2SQL(CursorSpecifierStruct struct)
  {
    SQLCursorSpecifierStruct  result = null;
    
    // Any exception inside the try is caught and the partly filled result is returned. For a null
    // struct, that is an SQLCursorSpecifierStruct with none of these setters applied.
    try
    {
      result = new SQLCursorSpecifierStruct();
      result.setFetchsize(new Integer(struct.fetchSize));
      result.setExtent(BooleanHelper.Java2SQL(struct.extent));
      result.setParentstartindex(BooleanHelper.Java2SQL(struct.parentStartIndex));
      result.setParentendindex(BooleanHelper.Java2SQL(struct.parentEndIndex));
      result.setNumoutputs(new Integer(struct.numOutputs));
    }
    catch(Exception error)
    {
      
    }

    return result;
  }

  public static CursorSpecifierStruct
    SQL2Java(SQLCursorSpecifierStruct struct)
  {
    CursorSpecifierStruct result = null;

    // As in Java2SQL, a null struct yields a fresh CursorSpecifierStruct that keeps its default
    // field values.
    try
    {
      result = new CursorSpecifierStruct();
      result.fetchSize = struct.getFetchsize();
      result.extent = BooleanHelper.SQL2Java(struct.getExtent());
      result.parentStartIndex = BooleanHelper.SQL2Java(struct.getParentstartindex());
      result.parentEndIndex = BooleanHelper.SQL2Java(struct.getParentendindex());
      result.numOutputs = struct.getNumoutputs();
    }
    catch(Exception error)
    {
      
    }
    
    return result;
  }
}

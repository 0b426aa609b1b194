/*
 * Converts arrays of CursorValueUnion to and from SQLCursorValueUnionSequence. Each element is
 * handed to CursorValueUnionHelper, keeping element order and count.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import oracle.express.idl.sqlcommon.SQLCursorValueUnion;
import oracle.express.idl.sqlcommon.SQLCursorValueUnionSequence;

public class CursorValueUnionSequenceHelper
{
  private CursorValueUnionSequenceHelper() {}

  public static SQLCursorValueUnionSequence
    Java2SQL(CursorValueUnion[] sequence)
  {
    SQLCursorValueUnionSequence result = null;
    SQLCursorValueUnion[] elements = null;

    try
    {
      elements = new SQLCursorValueUnion[sequence.length];

      for(int i = 0; i < sequence.length; i++)
      {
        elements[i] = CursorValueUnionHelper.Java2SQL(sequence[i]);
      }
    }
    catch(Exception e){}

    // Built outside the try, so a null input array still yields a sequence, one that wraps a null
    // element array.
    result = new SQLCursorValueUnionSequence(elements);
    
    return result;
  }

  public static CursorValueUnion[]
    SQL2Java(SQLCursorValueUnionSequence sequence)
  {
    CursorValueUnion[] result = null;

    try
    {
      // A null sequence fails here; the exception is caught and the method returns null.
      result = new CursorValueUnion[sequence.length()];

      for(int i = 0; i < sequence.length(); i++)
      {
        result[i] = CursorValueUnionHelper.SQL2Java(sequence.getElement(i));
      }
    }
    catch(Exception error)
    {
      
    }

    return result;
  }
}

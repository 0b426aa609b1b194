/*
 * Converts DependencyBlockUnion arrays to and from SQLDependencyBlockSequence, whose elements sit
 * in an inner SQLDependencyBlockSeq reached through setSeq and getSeq. Each element goes through
 * DependencyBlockUnionHelper in index order.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import oracle.express.idl.sqlcommon.SQLDependencyBlockSeq;
import oracle.express.idl.sqlcommon.SQLDependencyBlockSequence;
import oracle.express.idl.sqlcommon.SQLDependencyBlockUnion;

public class DependencyBlockSequenceHelper
{
  private DependencyBlockSequenceHelper(){}

  public static SQLDependencyBlockSequence
    Java2SQL(DependencyBlockUnion[] sequence)
  {
    SQLDependencyBlockUnion[] s = null;

    try
    {
      s = new SQLDependencyBlockUnion[sequence.length];
    
      for(int i = 0; i < sequence.length; i++)
      {
        s[i] = DependencyBlockUnionHelper.Java2SQL(sequence[i]);
      }
    }
    catch(Exception error)
    {
      
    }

    // A second try wraps the converted array. A failure in the element loop therefore still
    // produces a sequence around whatever array was built, possibly null.
    SQLDependencyBlockSequence result = null;
    try
    {
      result = new SQLDependencyBlockSequence();
      result.setSeq(new SQLDependencyBlockSeq(s));
    }
    catch(Exception error)
    {
      
    }
    return result;
  }

  public static DependencyBlockUnion[] 
    SQL2Java(SQLDependencyBlockSequence sequence)
  {
    DependencyBlockUnion[] result = null;
    
    try
    {
      // A null sequence, or a null inner seq, is caught and the method returns null.
      SQLDependencyBlockSeq s = sequence.getSeq();
      result = new DependencyBlockUnion[s.length()];
      
      for(int i = 0; i < s.length(); i++)
      {
        result[i] = DependencyBlockUnionHelper.SQL2Java(s.getElement(i));
      }
    }
    catch(Exception error)
    {
      
    }

    return result;
  }
}

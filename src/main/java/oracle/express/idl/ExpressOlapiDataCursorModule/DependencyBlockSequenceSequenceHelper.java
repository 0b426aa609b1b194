/*
 * Converts a two-level array of DependencyBlockUnion to and from SQLDependencyBlockSequenceSequ by
 * handing each row to DependencyBlockSequenceHelper. The outer array is wrapped in an
 * SQLDependencyBlockSequenceSeq set through setSeq, mirroring the one-level helper.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import oracle.express.idl.sqlcommon.SQLDependencyBlockSequence;
import oracle.express.idl.sqlcommon.SQLDependencyBlockSequenceSeq;
import oracle.express.idl.sqlcommon.SQLDependencyBlockSequenceSequ;

public class DependencyBlockSequenceSequenceHelper
{
  private DependencyBlockSequenceSequenceHelper() {}

  public static SQLDependencyBlockSequenceSequ Java2SQL(DependencyBlockUnion[][] sequence)
  {
    SQLDependencyBlockSequence[] s = null;

    try
    {
      s = new SQLDependencyBlockSequence[sequence.length];
    
      for(int i = 0; i < sequence.length; i++)
      {
        // Rows keep their own lengths, so rows of 2 and 5 unions become inner sequences of 2 and
        // 5.
        s[i] = DependencyBlockSequenceHelper.Java2SQL(sequence[i]);
      }
    }
    catch(Exception error)
    {
      
    }

    SQLDependencyBlockSequenceSequ result = null;
    try
    {
      result = new SQLDependencyBlockSequenceSequ();
      result.setSeq(new SQLDependencyBlockSequenceSeq(s));
    }
    catch(Exception error)
    {
      
    }

    return result;
  }

	public static DependencyBlockUnion[][] SQL2Java(SQLDependencyBlockSequenceSequ sequence)
  {
    DependencyBlockUnion[][] result = null;

    try
    {
      SQLDependencyBlockSequenceSeq s = sequence.getSeq();
      // Only the outer dimension is allocated here. Each row array comes from the one-level helper
      // and may be null.
      result = new DependencyBlockUnion[s.length()][];
    
      for(int i = 0; i < s.length(); i++)
      {
        result[i] = DependencyBlockSequenceHelper.SQL2Java(s.getElement(i));
      }
    }
    catch(Exception error)
    {
      
    }

    return result;
  }
}

/*
 * Converts DataBlockStruct arrays to and from SQLDataBlockSequence one element at a time through
 * DataBlockStructHelper, keeping order and length.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import oracle.express.idl.sqlcommon.SQLDataBlockSequence;
import oracle.express.idl.sqlcommon.SQLDataBlockStruct;

public class DataBlockSequenceHelper
{
  private DataBlockSequenceHelper() {}

  public static SQLDataBlockSequence
    Java2SQL(DataBlockStruct[] sequence)
  {
    SQLDataBlockStruct[] s = null;

    try
    {
      s = new SQLDataBlockStruct
        [sequence.length];

      for(int i = 0; i < sequence.length; i++)
      {
        s[i] = DataBlockStructHelper.Java2SQL(sequence[i]);
      }
    }
    catch(Exception error)
    {
      
    }

    // Built after the try, so a null input array still produces a sequence, one holding a null
    // element array.
    SQLDataBlockSequence result = new SQLDataBlockSequence(s);
    
    return result;
  }

  public static DataBlockStruct[]
    SQL2Java(SQLDataBlockSequence sequence)
  {
    DataBlockStruct[] result = null;

    try
    {
      // A null sequence ends the try here and the method returns null.
      result = new DataBlockStruct[sequence.length()];

      for(int i = 0; i < sequence.length(); i++)
      {
        result[i] = DataBlockStructHelper.SQL2Java(sequence.getElement(i));
      }
    }
    catch(Exception error)
    {
      
    }

    return result;
  }
}

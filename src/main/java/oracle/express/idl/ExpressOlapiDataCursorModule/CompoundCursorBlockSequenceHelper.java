/*
 * Converts arrays of CompoundCursorBlockStruct to and from SQLCompoundCursorBlockSequence. Each
 * element is handed to CompoundCursorBlockStructHelper, and element order is kept.
 * CursorBlockStructHelper uses it for the compoundCursorBlocks field.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import oracle.express.idl.sqlcommon.SQLCompoundCursorBlockSequence;
import oracle.express.idl.sqlcommon.SQLCompoundCursorBlockStruct;

public class CompoundCursorBlockSequenceHelper
{
  private CompoundCursorBlockSequenceHelper()
  {
    // statics only
  }

  static public SQLCompoundCursorBlockSequence Java2SQL(final CompoundCursorBlockStruct[] sequence)
  {
    SQLCompoundCursorBlockStruct[] temp = null;

    // If sequence is null, reading its length throws and the exception is caught, so a sequence
    // wrapping null is returned.
    try
    {
      temp = new SQLCompoundCursorBlockStruct[sequence.length];

      for (int i = 0; i < sequence.length; i++)
        temp[i] = CompoundCursorBlockStructHelper.Java2SQL(sequence[i]);
    }
    catch (Exception e)
    {
    }

    return new SQLCompoundCursorBlockSequence(temp);
  }

  static public CompoundCursorBlockStruct[] SQL2Java(final SQLCompoundCursorBlockSequence seq)
  {
    CompoundCursorBlockStruct[] ret = null;

    try
    {
      // A null seq makes this line throw, and the catch leaves ret null, so null is returned.
      ret = new CompoundCursorBlockStruct[seq.length()];

      for (int i = 0; i < seq.length(); i++)
      {
        ret[i] = CompoundCursorBlockStructHelper.SQL2Java(seq.getElement(i));
      }
    }
    catch (Exception e)
    {
    }

    return(ret);
  }
}

/*
 * Converts whole arrays of ValueCursorBlockStruct to and from the SQL sequence type, handing each
 * element to ValueCursorBlockStructHelper in index order.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import oracle.express.idl.sqlcommon.SQLValueCursorBlockSequence;
import oracle.express.idl.sqlcommon.SQLValueCursorBlockStruct;

public class ValueCursorBlockSequenceHelper
{
  private ValueCursorBlockSequenceHelper()
  {
  }

  public static SQLValueCursorBlockSequence Java2SQL(ValueCursorBlockStruct[] s)
  {
    SQLValueCursorBlockStruct[] res = null;
    // Any exception is swallowed; with a null argument res stays null and a sequence wrapping null
    // is returned.
    try
    {
      res = new SQLValueCursorBlockStruct[s.length];
      for (int i = 0; i < s.length; i++)
      {
        res[i] = ValueCursorBlockStructHelper.Java2SQL(s[i]);
      }
    }
    catch (Exception ex)
    {
    }
    return new SQLValueCursorBlockSequence(res);
  }

  public static ValueCursorBlockStruct[] SQL2Java(SQLValueCursorBlockSequence s)
  {
    // On any exception the method returns null, or a partly filled array whose slots after the
    // failing element stay null.
    ValueCursorBlockStruct[] res = null;
    try
    {
      res = new ValueCursorBlockStruct[s.length()];
      for (int i = 0; i < s.length(); i++)
      {
        res[i] = ValueCursorBlockStructHelper.SQL2Java(s.getElement(i));
      }
    }
    catch (Exception ex)
    {
    }
    return res;
  }

}

/*
 * Converts a single ValueCursorBlockStruct to and from its SQL form field by field, delegating the
 * index block and the starts array to their helpers; exceptions are swallowed, so the result may
 * be null or partly filled.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import oracle.express.idl.ExpressOlapiModule.LongSequenceHelper;
import oracle.express.idl.sqlcommon.SQLValueCursorBlockStruct;

public class ValueCursorBlockStructHelper
{
  private ValueCursorBlockStructHelper()
  {
  }

  public static SQLValueCursorBlockStruct Java2SQL(ValueCursorBlockStruct s)
  {
    SQLValueCursorBlockStruct res = null;
    try
    {
      res = new SQLValueCursorBlockStruct();
      res.setIndexblock(IndexBlockStructHelper.Java2SQL(s.indexBlock));
      res.setStarts(LongSequenceHelper.Java2SQL(s.starts));
      // The short index is widened and boxed as an Integer for the SQL setter.
      res.setDependencyvaluecursorblockinde(new Integer(s.dependencyValueCursorBlockIndex));
    }
    catch (Exception ex)
    {
    }
    return res;
  }

  public static ValueCursorBlockStruct SQL2Java(SQLValueCursorBlockStruct s)
  {
    ValueCursorBlockStruct res = null;
    try
    {
      res = new ValueCursorBlockStruct();
      res.indexBlock = IndexBlockStructHelper.SQL2Java(s.getIndexblock());
      res.starts = LongSequenceHelper.SQL2Java(s.getStarts());
      // Narrowing cast: a stored value outside the short range wraps, so 40000 comes back as
      // -25536.
      res.dependencyValueCursorBlockIndex = (short)s.getDependencyvaluecursorblockinde().intValue();
    }
    catch (Exception ex)
    {
    }
    return res;
  }

}

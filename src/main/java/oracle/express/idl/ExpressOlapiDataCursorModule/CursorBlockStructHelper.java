/*
 * Converts a whole CursorBlockStruct to and from its SQL counterpart. Each of the six array fields
 * goes to its own sequence helper, in the same field order in both directions.
 * ParentStartEndBlockSequenceHelper serves both the parent start and the parent end arrays.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import oracle.express.idl.sqlcommon.SQLCursorBlockStruct;

public class CursorBlockStructHelper
{
  private CursorBlockStructHelper()
  {
    // statics only
  }

  static public SQLCursorBlockStruct Java2SQL(final CursorBlockStruct orig)
  {
    SQLCursorBlockStruct temp = null;

    // All six conversions share one try block, so an exception in any helper skips the rest. The
    // struct is still returned with only the earlier fields set, or null if construction failed.
    try
    {
      temp = new SQLCursorBlockStruct();
      temp.setValuecursorblocks(ValueCursorBlockSequenceHelper.Java2SQL(orig.valueCursorBlocks));
      temp.setCompoundcursorblocks(CompoundCursorBlockSequenceHelper.Java2SQL(orig.compoundCursorBlocks));
      temp.setDatablocks(DataBlockSequenceHelper.Java2SQL(orig.dataBlocks));
      temp.setParentstartblocks(ParentStartEndBlockSequenceHelper.Java2SQL(orig.parentStartBlocks));
      temp.setParentendblocks(ParentStartEndBlockSequenceHelper.Java2SQL(orig.parentEndBlocks));
      temp.setDependencygroups(DependencyBlockSequenceSequenceHelper.Java2SQL(orig.dependencyGroups));
    }
    catch (Exception e)
    {
    }

    return temp;
  }

  static public CursorBlockStruct SQL2Java(final SQLCursorBlockStruct orig)
  {
    CursorBlockStruct ret = null;

    // A null orig throws at the first getter, so the result is a struct with every field null.
    try
    {
      ret = new CursorBlockStruct();
      ret.valueCursorBlocks = ValueCursorBlockSequenceHelper.SQL2Java(orig.getValuecursorblocks());
      ret.compoundCursorBlocks = CompoundCursorBlockSequenceHelper.SQL2Java(orig.getCompoundcursorblocks());
      ret.dataBlocks = DataBlockSequenceHelper.SQL2Java(orig.getDatablocks());
      ret.parentStartBlocks = ParentStartEndBlockSequenceHelper.SQL2Java(orig.getParentstartblocks());
      ret.parentEndBlocks = ParentStartEndBlockSequenceHelper.SQL2Java(orig.getParentendblocks());
      ret.dependencyGroups = DependencyBlockSequenceSequenceHelper.SQL2Java(orig.getDependencygroups());      
    }
    catch (Exception e)
    {
    }

    return ret;
  }
}

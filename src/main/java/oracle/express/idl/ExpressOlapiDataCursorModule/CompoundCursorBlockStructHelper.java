/*
 * Copies one CompoundCursorBlockStruct field by field into its SQL counterpart and back. The index
 * block goes through IndexBlockStructHelper, and the two shorts are boxed or unboxed.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import oracle.express.idl.sqlcommon.SQLCompoundCursorBlockStruct;

public class CompoundCursorBlockStructHelper
{
  private CompoundCursorBlockStructHelper()
  {
    // statics only
  }

  static public SQLCompoundCursorBlockStruct Java2SQL(final CompoundCursorBlockStruct orig)
  {
    SQLCompoundCursorBlockStruct temp = null;

    try
    {
      temp = new SQLCompoundCursorBlockStruct();
      temp.setIndexblock(IndexBlockStructHelper.Java2SQL(orig.indexBlock));
      // Widening a short into an Integer keeps the value exactly.
      temp.setInteriordependencygroupindex(new Integer(orig.interiorDependencyGroupIndex));
      temp.setExtentdependencygroupindex(new Integer(orig.extentDependencyGroupIndex));
    }
    catch (Exception e)
    {
    }

    return temp;
  }

  static public CompoundCursorBlockStruct SQL2Java(final SQLCompoundCursorBlockStruct orig)
  {
    CompoundCursorBlockStruct ret = null;

    try
    {
      ret = new CompoundCursorBlockStruct();
      ret.indexBlock = IndexBlockStructHelper.SQL2Java(orig.getIndexblock());
      // The narrowing cast keeps only the low 16 bits, so a stored 40000 comes back as -25536. A
      // null getter result throws, and the catch returns ret with only its earlier fields set.
      ret.interiorDependencyGroupIndex = (short)orig.getInteriordependencygroupindex().intValue();
      ret.extentDependencyGroupIndex = (short)orig.getExtentdependencygroupindex().intValue();
    }
    catch (Exception e)
    {
    }

    return(ret);    
  }
}

/*
 * Carries one CursorValueUnion array in a public field that a callee can replace, so the caller
 * sees the new array.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public final class CursorValueUnionSequenceHolder
{
  public oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnion value[];

  public CursorValueUnionSequenceHolder() {}
  public CursorValueUnionSequenceHolder(CursorValueUnion[] initial) { value = initial; }
}

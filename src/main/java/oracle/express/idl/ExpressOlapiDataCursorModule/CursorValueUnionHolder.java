/*
 * Carries one CursorValueUnion in a public field that a callee can replace, so the caller sees the
 * new value.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public final class CursorValueUnionHolder
{
  public oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnion value;

  public CursorValueUnionHolder() {}
  public CursorValueUnionHolder(CursorValueUnion initial) { value = initial; }
}

/*
 * Carries one CursorValuesUnion in a public field that a callee can replace, so the caller sees
 * the new value.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public final class CursorValuesUnionHolder
{
  public oracle.express.idl.ExpressOlapiDataCursorModule.CursorValuesUnion value;

  public CursorValuesUnionHolder() {}
  public CursorValuesUnionHolder(CursorValuesUnion initial) { value = initial; }
}

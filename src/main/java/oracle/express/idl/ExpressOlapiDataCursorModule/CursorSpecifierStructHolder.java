/*
 * Carries one CursorSpecifierStruct in a public field that a callee can replace, so the caller
 * sees the new value.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public final class CursorSpecifierStructHolder
{
  public oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct value;

  public CursorSpecifierStructHolder() {}
  public CursorSpecifierStructHolder(CursorSpecifierStruct initial) { value = initial; }
}

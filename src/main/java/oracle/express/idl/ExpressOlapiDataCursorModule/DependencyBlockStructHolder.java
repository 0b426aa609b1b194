/*
 * Carries one DependencyBlockStruct in a public field that a callee can replace, so the caller
 * sees the new value.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public final class DependencyBlockStructHolder
{
  public oracle.express.idl.ExpressOlapiDataCursorModule.DependencyBlockStruct value;

  public DependencyBlockStructHolder() {}
  public DependencyBlockStructHolder(DependencyBlockStruct initial) { value = initial; }
}

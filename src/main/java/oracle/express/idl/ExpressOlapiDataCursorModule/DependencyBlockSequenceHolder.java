/*
 * Carries one DependencyBlockUnion array in a public field that a callee can replace, so the
 * caller sees it.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public final class DependencyBlockSequenceHolder
{
  public oracle.express.idl.ExpressOlapiDataCursorModule.DependencyBlockUnion value[];

  public DependencyBlockSequenceHolder() {}
  public DependencyBlockSequenceHolder(DependencyBlockUnion[] initial) { value = initial; }
}

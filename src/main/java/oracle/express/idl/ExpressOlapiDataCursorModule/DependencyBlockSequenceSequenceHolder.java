/*
 * Carries one two-level DependencyBlockUnion array in a public field that a callee can replace, so
 * the caller sees the new array.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public final class DependencyBlockSequenceSequenceHolder
{
  public oracle.express.idl.ExpressOlapiDataCursorModule.DependencyBlockUnion value[][];

  public DependencyBlockSequenceSequenceHolder() {}
  public DependencyBlockSequenceSequenceHolder(DependencyBlockUnion[][] initial) { value = initial; }
}

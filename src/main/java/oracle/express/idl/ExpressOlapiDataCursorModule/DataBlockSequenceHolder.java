/*
 * Carries one DataBlockStruct array in a public field that a callee can replace, so the caller
 * sees it.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public final class DataBlockSequenceHolder
{
  public oracle.express.idl.ExpressOlapiDataCursorModule.DataBlockStruct value[];

  public DataBlockSequenceHolder() {}
  public DataBlockSequenceHolder(DataBlockStruct[] initial) { value = initial; }
}

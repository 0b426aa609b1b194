/*
 * Carries one DataBlockStruct in a public field that a callee can replace for the caller.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public final class DataBlockStructHolder
{
  public oracle.express.idl.ExpressOlapiDataCursorModule.DataBlockStruct value;

  public DataBlockStructHolder() {}
  public DataBlockStructHolder(DataBlockStruct initial) { value = initial; }
}

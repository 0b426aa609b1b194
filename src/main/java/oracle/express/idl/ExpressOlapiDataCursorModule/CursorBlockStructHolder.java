/*
 * Mutable box used as an out parameter by fetchBlocksAndSpecifiers and synchronize.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public final class CursorBlockStructHolder
{
  public CursorBlockStruct value;

  public CursorBlockStructHolder()
  {    
  }
  public CursorBlockStructHolder(final CursorBlockStruct value)
  {
    this.value = value;
  }

}

/*
 * Mutable box that lets a callee hand back a single CompoundCursorBlockStruct through its public
 * value field.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public final class CompoundCursorBlockStructHolder
{
  public CompoundCursorBlockStruct value;

  public CompoundCursorBlockStructHolder()
  {    
  }

  public CompoundCursorBlockStructHolder(final CompoundCursorBlockStruct value)
  {
    this.value = value;
  }
}

/*
 * Mutable box that lets a callee hand back a CompoundCursorBlockStruct array through its public
 * value field.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public final class CompoundCursorBlockSequenceHolder
{
  public CompoundCursorBlockStruct[] value;

  public CompoundCursorBlockSequenceHolder()
  {    
  }

  public CompoundCursorBlockSequenceHolder(final CompoundCursorBlockStruct[] value)
  {
    this.value = value;
  }
}

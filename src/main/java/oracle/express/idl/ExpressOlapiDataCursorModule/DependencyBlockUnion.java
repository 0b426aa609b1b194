/*
 * Holds one of two dependency-block forms picked by a short discriminator: 0 for an excluded block
 * as a DependencyBlockStruct, 1 for an IncludedDependencyBlockStruct. Setting an arm replaces the
 * value and discriminator together. Reading the other arm throws BAD_OPERATION.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

public final class DependencyBlockUnion implements java.io.Serializable
{
  private Object _object;
  private short _disc;
  /**
   * _default() sets -32768, which matches neither arm, so both getters throw. A new instance
   * starts at 0 with a null excluded block.
   */
  private short _defdisc = -32768;

  public void _default() { _object = null; _disc = _defdisc; }
  public short discriminator() { return _disc; }

  public oracle.express.idl.ExpressOlapiDataCursorModule.DependencyBlockStruct excludedDependencyBlock()
  {
    if (_disc != (short)0)
      throw new org.omg.CORBA.BAD_OPERATION("excludedDependencyBlock");
    return (DependencyBlockStruct)_object;
  }

  public void excludedDependencyBlock(oracle.express.idl.ExpressOlapiDataCursorModule.DependencyBlockStruct _arg) { _object = _arg; _disc = (short)0; }

  public oracle.express.idl.ExpressOlapiDataCursorModule.IncludedDependencyBlockStruct includedDependencyBlock()
  {
    if (_disc != (short)1)
      throw new org.omg.CORBA.BAD_OPERATION("includedDependencyBlock");
    return (IncludedDependencyBlockStruct)_object;
  }

  public void includedDependencyBlock(oracle.express.idl.ExpressOlapiDataCursorModule.IncludedDependencyBlockStruct _arg) {_object = _arg; _disc = (short)1; }

public String toString()
{
  return org.omg.CORBA.ORB.init().create_any().toString();
}
}

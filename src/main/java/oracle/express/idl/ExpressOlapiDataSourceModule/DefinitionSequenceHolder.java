/*
 * Mutable box for a DefinitionUnion array that a callee can replace for its caller.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public final class DefinitionSequenceHolder
{
  public DefinitionUnion[] value;

  public DefinitionSequenceHolder()
  {
  }

  public DefinitionSequenceHolder(DefinitionUnion [] initialValue)
  {
    value = initialValue;
  }
}

/*
 * Mutable box for one DefinitionUnion that a callee can replace for its caller.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public final class DefinitionUnionHolder
{
  public DefinitionUnion value;

  public DefinitionUnionHolder()
  {
  }

  public DefinitionUnionHolder(DefinitionUnion initialValue)
  {
    value = initialValue;
  }
}

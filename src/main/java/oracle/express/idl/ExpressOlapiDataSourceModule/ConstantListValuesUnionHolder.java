/*
 * Wraps one ConstantListValuesUnion in a public field that callers can read and replace.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

/**
 * Holder for a ConstantListValuesUnion.
 */
public final class ConstantListValuesUnionHolder
{
  public ConstantListValuesUnion value;

  public ConstantListValuesUnionHolder()
  {
  }

  public ConstantListValuesUnionHolder(ConstantListValuesUnion initialValue)
  {
    value = initialValue;
  }

}

/*
 * Marks a dimension as an alias of another one. It keeps the base dimension that
 * MdmDimension.createAliasDimension passes in, and visitors reach it through
 * visitMdmAliasDefinition.
 */
package oracle.express.mdm;

public class
MdmAliasDimensionDefinition
  extends MdmDimensionDefinition
{
  private MdmDimension _aliasBaseDimension = null;

  public
  MdmAliasDimensionDefinition(MdmDimension aliasBaseDimension)
  {
    setAliasBaseDimension(aliasBaseDimension);
  }

  public Object
  acceptVisitor(MdmDimensionDefinitionVisitor visitor,
                Object arg)
  {
    return visitor.visitMdmAliasDefinition(this, arg);
  }

  public MdmDimension
  getAliasBaseDimension()
  {
    return _aliasBaseDimension;
  }

  protected void
  setAliasBaseDimension(MdmDimension aliasBaseDimension)
  {
    _aliasBaseDimension = aliasBaseDimension;
  }
}

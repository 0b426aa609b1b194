package oracle.express.mdm;

/**
 * Definition of a dimension that is neither an alias nor a union of other dimensions.
 */
public class
MdmBaseDimensionDefinition
  extends MdmDimensionDefinition
{
  public
  MdmBaseDimensionDefinition()
  {
  }

  public Object
  acceptVisitor(MdmDimensionDefinitionVisitor visitor,
                Object arg)
  {
    // This class always dispatches to visitMdmBaseDefinition and returns the visitor's result
    // unchanged.
    return visitor.visitMdmBaseDefinition(this, arg);
  }
}

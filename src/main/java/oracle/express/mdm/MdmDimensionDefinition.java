/*
 * Abstract, visitable definition of a dimension; MdmDimension sets the back-reference to its
 * dimension when the definition is attached.
 */
package oracle.express.mdm;

public abstract class
MdmDimensionDefinition
{
  private MdmDimension _dimension = null;

  public abstract Object
  acceptVisitor(MdmDimensionDefinitionVisitor visitor,
                Object arg);

  public MdmDimension
  getDimension()
  {
    return _dimension;
  }

  void
  setDimension(MdmDimension dimension)
  {
    _dimension = dimension;
  }
}

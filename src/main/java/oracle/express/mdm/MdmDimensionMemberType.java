/*
 * Abstract member kind of one dimension, fixed at construction. The two description getters look
 * up their attribute through the dimension's getPropertyValue and cast it to MdmAttribute.
 */
package oracle.express.mdm;

public abstract class
MdmDimensionMemberType
{
  private MdmDimension _dimension = null;

  MdmDimensionMemberType(MdmDimension dimension)
  {
    setDimension(dimension);
  }

  public abstract Object
  acceptVisitor(MdmDimensionMemberTypeVisitor visitor,
                Object arg);

  public final MdmDimension
  getDimension()
  {
    return _dimension;
  }

  public final MdmAttribute
  getShortValueDescription()
    throws MetadataNotFoundException
  {
    // A failed lookup surfaces as the dimension's MetadataNotFoundException.
    return (MdmAttribute)getDimension().getPropertyValue("Mdm.ShortValueDescription");
  }

  public final MdmAttribute
  getValueDescription()
    throws MetadataNotFoundException
  {
    return (MdmAttribute)getDimension().getPropertyValue("Mdm.ValueDescription");
  }

  private final void
  setDimension(MdmDimension dimension)
  {
    _dimension = dimension;
  }
}

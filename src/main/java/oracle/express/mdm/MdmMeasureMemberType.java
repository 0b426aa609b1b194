/*
 * Member type that MdmDimension picks when Mdm.Class is MeasureDimension. It reads the measures
 * and the value format from that dimension's metadata bag.
 */
package oracle.express.mdm;

import java.util.List;

public class
MdmMeasureMemberType
  extends MdmDimensionMemberType
{
  MdmMeasureMemberType(MdmDimension dimension)
  {
    super(dimension);
  }

  public Object
  acceptVisitor(MdmDimensionMemberTypeVisitor visitor,
                Object arg)
  {
    return visitor.visitMdmMeasureMemberType(this, arg);
  }

  /**
   * Reads the Mdm.Measures list straight from the dimension's bag rather than through
   * getPropertyValue.
   */
  public final List
  getMeasures()
  {
    return getDimension().getMetadataPropertyBag().getMetadataObjectPropertyValues("Mdm.Measures");
  }

  private final MdmSchema
  getSchema()
    throws MetadataNotFoundException
  {
    return (MdmSchema)getDimension().getPropertyValue("Mdm.Schema");
  }

  public final String
  getValueFormat()
    throws MetadataNotFoundException
  {
    return getDimension().getMetadataPropertyBag().getStringPropertyValue("Mdm.ValueFormat");
  }
}

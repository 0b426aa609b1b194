/*
 * Schema node that reads its dimensions, measures, sub-schemas and measure dimension from its
 * property bag. Every getter goes through getMetadataPropertyBag(), so it may fetch the bag again
 * after an update and throws MetadataObjectDeletedException once the schema is deleted.
 */
package oracle.express.mdm;

import java.util.List;

public class MdmSchema
  extends MdmObject
{
  protected MdmSchema(
    String id,
    MetadataPropertyBag bag,
    MdmMetadataProvider metadataProvider)
  {
    super(id, bag, metadataProvider);
  }

  public Object acceptVisitor(
    MdmObjectVisitor visitor,
    Object context)
  {
    return visitor.visitMdmSchema(this, context);
  }

  public List getDimensions()
  {
    return getMetadataPropertyBag().getMetadataObjectPropertyValues
      ("Mdm.Dimensions");
  }

  public MdmDimension getMeasureDimension()
    throws MetadataNotFoundException
  {
    // The cast assumes that the measure dimension property holds an MdmDimension.
    return (MdmDimension)getMetadataPropertyBag().getMetadataObjectPropertyValue(
      "Mdm.MeasureDimension");
  }

  public List getMeasures()
  {
    return getMetadataPropertyBag().getMetadataObjectPropertyValues(
      "Mdm.Measures");
  }

  public List getSubSchemas()
  {
    return getMetadataPropertyBag().getMetadataObjectPropertyValues(
      "Mdm.SubSchemas");
  }
}

/*
 * Dimensioned object whose format and short description are read from the metadata bag; it gets
 * its Source definition the same way MdmDimension does.
 */
package oracle.express.mdm;

import oracle.olapi.data.source.DataProvider;

public class
MdmMeasure
  extends MdmDimensionedObject
{
  protected
  MdmMeasure(String uniqueId,
             MetadataPropertyBag metadataPropertyBag,
             MdmMetadataProvider metadataProvider,
             DataProvider dataProvider)
  {
    super(uniqueId, metadataPropertyBag, metadataProvider, dataProvider);
  }

  public Object
  acceptVisitor(MdmObjectVisitor visitor, 
                Object arg)
  {
    return visitor.visitMdmMeasure(this, arg);
  }

  public String getDefaultFormat()
   throws MetadataNotFoundException
  {
    return getMetadataPropertyBag().getStringPropertyValue("Mdm.DefaultFormat");
  }

  public String
  getShortDescription()
    throws MetadataNotFoundException
  {
    return getMetadataPropertyBag().getStringPropertyValue("Mdm.ShortDescription");
  }

  /**
   * Builds an MdmSourceDefinition from this measure, its metadata provider and that provider's
   * data provider.
   */
  void
  initializeSourceDefinition()
  {
    setSourceDefinition(new MdmSourceDefinition(this.getMetadataProvider(), this, getMetadataProvider().getDataProvider()));
  }
}

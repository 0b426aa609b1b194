/*
 * Adds to a dimension the two relation attributes that describe its hierarchy, each read from the
 * metadata bag and cast to MdmAttribute.
 */
package oracle.express.mdm;

import oracle.olapi.data.source.DataProvider;

public abstract class
MdmHierarchicalDimension
  extends MdmDimension
{
  protected
  MdmHierarchicalDimension(String uniqueId,
                           MetadataPropertyBag metadataPropertyBag,
                           MdmMetadataProvider metadataProvider,
                           DataProvider dataProvider,
                           MdmDimensionDefinition definition)
  {
    super(uniqueId, metadataPropertyBag, metadataProvider, dataProvider, definition);
  }

  /**
   * Each of the two getters reads one object property: Mdm.AncestorsRelation here and
   * Mdm.ParentRelation below.
   */
  public MdmAttribute
  getAncestorsRelation()
    throws MetadataNotFoundException
  {
    return (MdmAttribute)getMetadataPropertyBag().getMetadataObjectPropertyValue("Mdm.AncestorsRelation");
  }

  public MdmAttribute
  getParentRelation()
    throws MetadataNotFoundException
  {
    return (MdmAttribute)getMetadataPropertyBag().getMetadataObjectPropertyValue("Mdm.ParentRelation");
  }
}

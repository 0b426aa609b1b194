/*
 * Dimension that extends MdmDimension directly, so it has no parent or ancestors relation getters.
 * It adds only visitor dispatch through visitMdmListDimension and alias creation.
 */
package oracle.express.mdm;

import oracle.olapi.data.source.DataProvider;

public class
MdmListDimension
  extends MdmDimension
{
  protected
  MdmListDimension(String uniqueId,
                   MetadataPropertyBag metadataPropertyBag,
                   MdmMetadataProvider metadataProvider,
                   DataProvider dataProvider,
                   MdmDimensionDefinition definition)
  {
    super(uniqueId, metadataPropertyBag, metadataProvider, dataProvider, definition);
  }

  public Object
  acceptVisitor(MdmObjectVisitor visitor, 
                Object arg)
  {
    return visitor.visitMdmListDimension(this, arg);
  }

  /**
   * Builds the alias as another MdmListDimension carrying the given definition. The constructor
   * chain links that definition back to the new object, while this dimension stays the alias base.
   */
  protected MdmDimension
  newInstance(String uniqueId,
              MetadataPropertyBag metadataPropertyBag,
              MdmMetadataProvider metadataProvider,
              DataProvider dataProvider,
              MdmDimensionDefinition definition)
  {
    return new MdmListDimension(uniqueId,
                                        metadataPropertyBag,
                                        metadataProvider,
                                        dataProvider,
                                        definition);
  }
}

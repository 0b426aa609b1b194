/*
 * Level of a hierarchical dimension. Beyond the relation attributes it inherits, it adds only
 * visitor dispatch and alias creation.
 */
package oracle.express.mdm;

import oracle.olapi.data.source.DataProvider;

public class
MdmLevel
  extends MdmHierarchicalDimension
{

  protected
  MdmLevel(String uniqueId,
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
    return visitor.visitMdmLevel(this, arg);
  }

  /**
   * Returns a new MdmLevel with the given definition, so createAliasDimension on a level yields a
   * level whose definition names this one as its base.
   */
  protected MdmDimension
  newInstance(String uniqueId,
              MetadataPropertyBag metadataPropertyBag,
              MdmMetadataProvider metadataProvider,
              DataProvider dataProvider,
              MdmDimensionDefinition definition)
  {
    return new MdmLevel(uniqueId,
                                metadataPropertyBag,
                                metadataProvider,
                                dataProvider,
                                definition);
  }
}

/*
 * Base for objects laid out over dimensions. getDimensions returns the metadata objects under
 * Mdm.Inputs, and MdmAttribute treats the first of them as the attribute's dimension.
 */
package oracle.express.mdm;

import java.util.List;

import oracle.olapi.data.source.DataProvider;

public abstract class
MdmDimensionedObject
  extends MdmSource
{
  protected
  MdmDimensionedObject(String uniqueId,
                       MetadataPropertyBag metadataPropertyBag,
                       MdmMetadataProvider metadataProvider,
                       DataProvider dataProvider)
  {
    super(uniqueId, metadataPropertyBag, metadataProvider, dataProvider);
  }

  public List
  getDimensions()
  {
    return getMetadataPropertyBag().getMetadataObjectPropertyValues("Mdm.Inputs");
  }
}

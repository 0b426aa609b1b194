/*
 * Represents a dimensioned attribute whose Property checks a hierarchy Source against the
 * attribute's first dimension before returning the attribute's own Source.
 */
package oracle.express.mdm;

import oracle.olapi.data.source.AliasDefinition;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.HiddenDefinition;
import oracle.olapi.data.source.Property;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.SourceDefinition;

public class
MdmAttribute
  extends MdmDimensionedObject
{
  private class
  AttributeProperty
    implements Property
  {
    AttributeProperty()
    {
    }

    /**
     * Returns the attribute's Source in every accepted case, so the real work is validation. The
     * dimension's own Source passes at once. Any other hierarchy has its definition unwrapped
     * through aliases down to a HiddenDefinition, whose metadata object must be the dimension, its
     * type, or its type's type.
     */
    public Source
    value(Source hierarchy)
    {
      MdmAttribute attr = MdmAttribute.this;
      // Only the first entry of the Mdm.Inputs list is checked, and an empty list makes get(0)
      // throw.
      MdmSource dim = (MdmDimension)attr.getDimensions().get(0);

      if (hierarchy == dim.getSource())
      {
        return attr.getSource();
      }

      SourceDefinition hierDef = hierarchy.getDefinition();
      while (hierDef instanceof AliasDefinition)
      {
        hierDef = ((AliasDefinition)hierDef).getBase();
      }
      if (!(hierDef instanceof HiddenDefinition))
      {
        throw new RuntimeException("Source does not refer to a Hidden definition.");
      }
      Source hiddenSource = hierDef.getSource();
      MdmMetadataProvider mdp = (MdmMetadataProvider)hiddenSource.getMetadataProvider();
      MdmSource hidden = (MdmSource)mdp.getMetadataObject(hiddenSource.getPersistentID());
      if (
        ! (
          (hidden == dim)              ||
          (hidden.getType() == dim)    ||
          (((MdmSource)hidden.getType()).getType() == dim)
        ) 
      )
      {
        throw new RuntimeException("In attr.value(hier), hier is not a subtype of the attribute's dimension.");
      }
      return attr.getSource();
    }
  }

  protected
  MdmAttribute(String uniqueId,
               MetadataPropertyBag metadataPropertyBag,
               MdmMetadataProvider metadataProvider,
               DataProvider dataProvider)
  {
    super(uniqueId, metadataPropertyBag, metadataProvider, dataProvider);
  }

  /**
   * There is one property per attribute, bound to it through the inner class, so getProperty
   * returns the same object every time.
   */
  private Property _property = new AttributeProperty();
  
  public Object
  acceptVisitor(MdmObjectVisitor visitor, 
                Object arg)
  {
    return visitor.visitMdmAttribute(this, arg);
  }

  public final Property
  getProperty()
  {
    return _property;
  }
}

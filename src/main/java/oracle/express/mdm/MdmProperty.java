package oracle.express.mdm;

import oracle.olapi.data.source.AliasDefinition;
import oracle.olapi.data.source.FundamentalMetadataObject;
import oracle.olapi.data.source.HiddenDefinition;
import oracle.olapi.data.source.Property;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.SourceDefinition;
import oracle.olapi.metadata.MetadataObject;

/**
 * Represents a physical Mdm metadata object property defined by the
 * Express engine that provides a wrapper object to be returned to
 * Express clients as well as an object that can be used to infer
 * the data type and underlying Express source for a given property.
 *
 */
public class MdmProperty
  implements MetadataObject
{
  //
  // metadata object instance fields
  //

  /**
   * The metadata object identifier.
   */
  private String _id;

  /**
   * The type of the property, i.e., TEXT or INTEGER, etc.
   */
  private FundamentalMetadataObject _type;

  /**
   * The property.
   */
  private Property _property;

  /**
   * The constructor for MdmProperty objects.
   */
  protected MdmProperty(
    String id,
    FundamentalMetadataObject type,
    Property property)
    {
    _id = id;
    _type = type;
    _property = property;
    }

  /**
   * Returns the metadata identifier for this MetadataObject.
   */
  public final String getID()
    {
    return _id;
    }

  /**
   * Gets the property represented by this MdmProperty
   *
   *  @return the property represented by this MdmProperty
   */
  public Property getProperty()
    {
    return _property;
    }

  /**
   * Returns the metadata object that represents the type of the value of the
   * property represented by this Mana property metadata instance.

   * @return the metadata object that represents the type of the value of the
   * property represented by this Mana property metadata instance
   */
  public final MetadataObject getType()
    {
    return _type;
    }

  public static abstract class GenericProperty implements Property
    {
    protected abstract MdmAttribute _getAttribute(MdmDimension dimension) throws ClassCastException, NullPointerException;

    /**
     * Follows alias definitions down to the base; only a source with a hidden definition resolves
     * to an attribute, and any other source returns null.
     */
    public Source value(final Source source)
      {
      try
        {
        SourceDefinition sourceDef = source.getDefinition();
        while(sourceDef instanceof AliasDefinition)
          {
          sourceDef = ((AliasDefinition)sourceDef).getBase();
          }
        if (!(sourceDef instanceof HiddenDefinition))
          {
          return null;
          }
        Source baseSource = sourceDef.getSource();
        // the base source is expected to be a dimension; anything else
        // fails the casts below
        MdmMetadataProvider provider = (MdmMetadataProvider)
          baseSource.getMetadataProvider();
        MdmDimension dimension = (MdmDimension)provider.
          getMetadataObject(baseSource.getPersistentID());
        return _getAttribute(dimension).getProperty().value(baseSource);
        }

      // Any of these mean that we do not understand what is going
      // on, just prevent access.
      catch (ClassCastException cce)
        {
        // A base source that is not an Mdm dimension, or a dimension that lacks the needed
        // attribute, yields null rather than an error.
        return null;
        }
      catch (NullPointerException npe)
        {
        return null;
        }
      }
    }
}

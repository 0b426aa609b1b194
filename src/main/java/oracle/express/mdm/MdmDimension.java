/*
 * Base for dimensions whose metadata is read from a MetadataPropertyBag under Mdm.* keys. Each
 * dimension is linked both ways with its MdmDimensionDefinition at construction. An alias is built
 * by wrapping this dimension in an MdmAliasDimensionDefinition and letting the subclass's
 * newInstance create a dimension of its own class. The member type is worked out from the bag on
 * first request and then cached.
 */
package oracle.express.mdm;

import java.util.List;

import oracle.olapi.data.source.DataProvider;

public abstract class
MdmDimension
  extends MdmSource
{
  private MdmDimensionMemberType _memberType = null;
  private MdmDimension _aliasBaseDimension = null;
  private MdmDimensionDefinition _definition = null;

  protected
  MdmDimension(String uniqueId,
               MetadataPropertyBag metadataPropertyBag,
               MdmMetadataProvider metadataProvider,
               DataProvider dataProvider,
               MdmDimensionDefinition definition)
  {
    super(uniqueId, metadataPropertyBag, metadataProvider, dataProvider);
    setDefinition(definition);
  }

  /**
   * The new dimension gets the alias definition, whose base is this dimension. Its constructor
   * then links the definition back to the new dimension, so the definition's getDimension returns
   * the alias and getAliasBaseDimension returns this.
   */
  MdmDimension
  createAliasDimension(String uniqueId,
                       MetadataPropertyBag metadataPropertyBag,
                       MdmMetadataProvider metadataProvider,
                       DataProvider dataProvider)
  {
    MdmDimensionDefinition definition =
      new MdmAliasDimensionDefinition(this);
    return newInstance(uniqueId, metadataPropertyBag, metadataProvider, dataProvider, definition);
  }

  private MdmDimensionMemberType
  createMemberType()
  {
    MdmDimensionMemberType memberType = null;

    String className = getMetadataPropertyBag().getStringPropertyValue("Mdm.Class");
    // A Mdm.Class of exactly MeasureDimension selects the measure type. Otherwise a dimension with
    // both Mdm.EndDate and Mdm.TimeSpan present becomes a time dimension, and a
    // MetadataNotFoundException for either one falls back to the standard type.
    if (className.equals("MeasureDimension"))
    {
      memberType = new MdmMeasureMemberType(this);
    }
    else
    {
      try
      {
        MdmAttribute valueEndDate = (MdmAttribute)getMetadataPropertyBag().getMetadataObjectPropertyValue("Mdm.EndDate");
        MdmAttribute valueTimeSpan = (MdmAttribute)getMetadataPropertyBag().getMetadataObjectPropertyValue("Mdm.TimeSpan");
        memberType = new MdmTimeMemberType(this,
                                                   valueEndDate,
                                                   valueTimeSpan);
      }
      catch (MetadataNotFoundException e)
      {
        memberType = new MdmStandardMemberType(this);
      }
    }

    return memberType;
  }

  public List
  getAttributes()
  {
    return getMetadataPropertyBag().getMetadataObjectPropertyValues("Mdm.Attributes");
  }

  public MdmDimension
  getContainer()
    throws MetadataNotFoundException
  {
    return (MdmDimension)getMetadataPropertyBag().getMetadataObjectPropertyValue("Mdm.Dimension");
  }

  public MdmDimensionDefinition
  getDefinition()
  {
    return _definition;
  }

  public MdmDimensionMemberType
  getMemberType()
  {
    // Built on the first call and kept, so later calls return the same member type.
    if (_memberType == null)
    {
      setMemberType(createMemberType());
    }
    return _memberType;
  }

  public String
  getPluralDescription()
    throws MetadataNotFoundException
  {
    return getMetadataPropertyBag().getStringPropertyValue("Mdm.PluralDescription");
  }

  protected Object
  getPropertyValue(String propertyName)
    throws MetadataNotFoundException
  {
    // A null name fails with MetadataNotFoundException before the bag is consulted. The member
    // type classes read their properties through this method.
    if (propertyName == null)
    {
      throw new MetadataNotFoundException();
    }
    return getMetadataPropertyBag().getMetadataObjectPropertyValue(propertyName);
  }

  protected List
  getPropertyValues(String propertyName)
    throws MetadataNotFoundException
  {
    if (propertyName == null)
    {
      throw new MetadataNotFoundException();
    }
    return getMetadataPropertyBag().getMetadataObjectPropertyValues(propertyName);
  }

  public String
  getShortDescription()
    throws MetadataNotFoundException
  {
    return getMetadataPropertyBag().getStringPropertyValue("Mdm.ShortDescription");
  }

  public String
  getShortPluralDescription()
    throws MetadataNotFoundException
  {
    return getMetadataPropertyBag().getStringPropertyValue("Mdm.ShortPluralDescription");
  }

  public String
  getValueFormat()
    throws MetadataNotFoundException
  {
    return getMetadataPropertyBag().getStringPropertyValue("Mdm.ValueFormat");
  }

  void
  initializeSourceDefinition()
  {
    setSourceDefinition(new MdmSourceDefinition(this.getMetadataProvider(), this, getMetadataProvider().getDataProvider()));
  }

  /**
   * Each subclass returns an instance of its own class, which lets createAliasDimension give an
   * alias the same kind as its base.
   */
  protected abstract MdmDimension
  newInstance(String uniqueId,
              MetadataPropertyBag metadataPropertyBag,
              MdmMetadataProvider metadataProvider,
              DataProvider dataProvider,
              MdmDimensionDefinition definition);

  private void
  setDefinition(MdmDimensionDefinition definition)
  {
    _definition = definition;
    // Sets the back-link from the definition; a null definition fails here.
    definition.setDimension(this);
  }

  private void
  setMemberType(MdmDimensionMemberType memberType)
  {
    _memberType = memberType;
  }
}

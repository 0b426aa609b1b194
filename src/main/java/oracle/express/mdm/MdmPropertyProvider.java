package oracle.express.mdm;

import java.util.HashMap;

import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.metadata.MetadataProvider;

/**
 * Provides a metadata provider that makes available MdmProperty objects
 * which represent the dimension to attribute relations, such as
 * descriptions, level, level depth, parent and ancestors.
 */
public class MdmPropertyProvider
  implements MetadataProvider
{
  //
  // class data
  //

  /**
   * The known MdmProperty type.
   */
  private MdmProperty _description;

  /**
   * The known MdmProperty type.
   */
  private MdmProperty _shortDescription;

  /** The known MdmProperty type */
  private MdmProperty _levelDepth;

  /** The known MdmProperty type */
  private MdmProperty _parent;

  /** The known MdmProperty type */
  private MdmProperty _ancestors;

  /** The known MdmProperty type */
  private MdmProperty _level;

  /**
   * The local cache of metadata objects assoicated with this provider.
   */
  private HashMap _metadataObjectMap = new HashMap(3);

  /**
   * The constructor for MdmPropertyProvider creates the MdmProperty types
   * and registers this provider with the given DataProvider. This
   * construtor should be called at most once for a given DataProvider.
   */
  MdmPropertyProvider(DataProvider dp)
    {
    // Each of the six properties is registered under its id string, which is the key later passed
    // to getMetadataObject.
    register(_description = new MdmProperty
      ("Description",
       dp.getFundamentalMetadataProvider().getStringDataType(),
       new MdmProperty.GenericProperty()
         {
         public MdmAttribute _getAttribute(MdmDimension dimension)
           {
           return dimension.getMemberType().getValueDescription();
          }
         }));
    register(_shortDescription = new MdmProperty
      ("ShortDescription",
       dp.getFundamentalMetadataProvider().getStringDataType(),
       new MdmProperty.GenericProperty()
         {
         public MdmAttribute _getAttribute(MdmDimension dimension)
           {
           return dimension.getMemberType().getShortValueDescription();
           }
         }));
    register(_levelDepth = new MdmProperty
      ("LevelDepth",
       dp.getFundamentalMetadataProvider().getIntegerDataType(),
       new MdmProperty.GenericProperty()
         {
         public MdmAttribute _getAttribute(MdmDimension dimension)
           {
           // This property only works for dimensions with a union definition; any other kind fails
           // the cast and value() returns null.
           return ((MdmUnionDimensionDefinition)
             dimension.getDefinition()).getRegionNumberAttribute();
           }
         }));
    register(_level = new MdmProperty
      ("Level",
       dp.getFundamentalMetadataProvider().getValueDataType(),
       new MdmProperty.GenericProperty()
         {
         public MdmAttribute _getAttribute(MdmDimension dimension)
           {
           return ((MdmUnionDimensionDefinition)
             dimension.getDefinition()).getRegionAttribute();
           }
         }));
    register(_parent = new MdmProperty
      ("Parent",
       dp.getFundamentalMetadataProvider().getValueDataType(),
       new MdmProperty.GenericProperty()
         {
         public MdmAttribute _getAttribute(MdmDimension dimension)
           {
           // This property only works for hierarchies; any other dimension fails the cast and
           // value() returns null.
           return  ((MdmHierarchy)dimension).getParentRelation();
           }
         }));
    register(_ancestors = new MdmProperty
      ("Ancestors",
       dp.getFundamentalMetadataProvider().getValueDataType(),
       new MdmProperty.GenericProperty()
         {
         public MdmAttribute _getAttribute(MdmDimension dimension)
           {
           return  ((MdmHierarchy)dimension).getAncestorsRelation();
           }
         }));
    // Registering with the DataProvider makes this provider visible to the double-checked lookup
    // in MdmMetadataProvider.
    dp.registerMetadataProvider(this);
    }

  //
  // class methods
  //

  /**
   * Returns the identifier of this provider.
   */
  final public String getID()
    {
    return MdmPropertyProvider.ID;
    }

  /**
   * Returns the MdmProperty corresponding to the given identifier.
   */
  final public MdmProperty getMetadataObject(String id)
    {
    // Returns null for any id other than the six registered names.
    return (MdmProperty)_metadataObjectMap.get(id);
    }

  /**
   * Returns null.
   */
  final public Source getSource(String id)
    {
    return null;
    }

  /**
   * Registers the given MdmProperty.
   */
  private final void register(MdmProperty mmpmo)
    {
    _metadataObjectMap.put(mmpmo.getID(), mmpmo);
    }

  /** The identifier of this provider.
   */
  final static public String ID="MdmProperty";
}

/*
 * Turns a fetched property bag into the matching MdmObject subclass, chosen by the string in the
 * bag's "Mdm.Class" property. Dimension and hierarchy bags get extra inspection to pick a
 * dimension definition and a hierarchy type number. Every object created here registers itself
 * with the given MdmMetadataProvider through the MdmObject constructor, so the caller does not
 * need to keep the return value. A single shared factory instance is created on first request.
 */
package oracle.express.mdm;

import java.util.List;

import oracle.olapi.Debug;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.log.LogStartEvent;
import oracle.olapi.log.OlapiLog;

public class MdmObjectFactory
{
  ////////////////////////////////////////////////////////////////
  // Private Static Data
  ////////////////////////////////////////////////////////////////

  private static MdmObjectFactory _sInstance = null;


  ////////////////////////////////////////////////////////////////
  // Protected Constructors
  ////////////////////////////////////////////////////////////////

  protected MdmObjectFactory()
  {
  }


  ////////////////////////////////////////////////////////////////
  // Private Methods
  ////////////////////////////////////////////////////////////////

  private MdmObject createMdmAlias(
    String id,
    MetadataPropertyBag bag,
    MdmMetadataProvider metadataProvider,
    DataProvider dataProvider)
  {
    // The alias is built by the dimension named in "Mdm.BaseMemberList", so its concrete class
    // follows that base dimension; a value that is not an MdmDimension fails the cast.
    MdmDimension baseMemberList = (MdmDimension)bag
      .getMetadataObjectPropertyValue("Mdm.BaseMemberList");
    return baseMemberList.newInstance(id, bag, metadataProvider,
      dataProvider, new MdmAliasDimensionDefinition(baseMemberList));
  }

  private MdmObject createMdmDimension(
    String id,
    MetadataPropertyBag bag,
    MdmMetadataProvider metadataProvider,
    DataProvider dataProvider)
  {
    try
    {
      // A MetadataNotFoundException thrown here or further down in this block falls through to the
      // plain list dimension at the end of the method.
      List hierarchies = bag.getMetadataObjectPropertyValues(
        "Mdm.Hierarchies");
      if (hierarchies != null && (!hierarchies.isEmpty()))
      {
        // A non-empty hierarchy list makes the dimension itself an MdmHierarchy with hierarchy
        // type 1, built on a union over its hierarchies.
        MdmUnionDimensionDefinition dimensionDefinition =
          new MdmUnionDimensionDefinition("Mdm.Hierarchies",
            null, null);
        MdmObject defaultHierarchy = null;
        try
        {
          // A missing default hierarchy is not an error; the dimension is still built, only
          // without a tagged default.
          defaultHierarchy = (MdmObject)bag.getMetadataObjectPropertyValue(
            "Mdm.DefaultHierarchy");
        }
        catch (MetadataNotFoundException mnfe)
        {
        }
        if (defaultHierarchy != null)
        {
          // The tag goes onto the hierarchy object, so callers can find a dimension's default
          // hierarchy with hasMdmTag(DEFAULT_HIERARCHY_TAG).
          defaultHierarchy.addMdmTag(MdmMetadataProvider.DEFAULT_HIERARCHY_TAG);
        }
        return new MdmHierarchy(id, bag, metadataProvider, dataProvider,
          dimensionDefinition, 1);
      }
    }
    catch (MetadataNotFoundException mnfe)
    {
    }
    return new MdmListDimension(id, bag, metadataProvider, dataProvider,
      new MdmBaseDimensionDefinition());
  }

  private MdmObject createMdmHierarchy(
    String id,
    MetadataPropertyBag bag,
    MdmMetadataProvider metadataProvider,
    DataProvider dataProvider)
  {
    // Determine which type of hierarchy it has.
    int hierarchyType = -1;
    MdmDimensionDefinition definition = null;
    try
    {
      // Try to get property, Mdm.LevelRelation, checking to see whether
      // the dimension definition is based on (Levels(levelRelation(
      // ValueLevelDepth))) or is a base dimension definition.
      if (bag.getMetadataObjectPropertyValue("Mdm.LevelRelation")
        != null)
      {
        // We got this property, so the hierarchy is part of a union
        definition = new MdmUnionDimensionDefinition(
          "Mdm.Levels", "Mdm.LevelRelation",
          "Mdm.ValueLevelDepth");
        hierarchyType = 2;
      }
      else
      {
        // We couldn't find the property, so the hierarchy is not part of a union
        definition = new MdmBaseDimensionDefinition();
        hierarchyType = 3;
      }
    }
    catch (MetadataNotFoundException mnfe)
    {
      // We couldn't find the property, so the hierarchy is not part of a union
      definition = new MdmBaseDimensionDefinition();
      hierarchyType = 3;
    }
    return new MdmHierarchy(id, bag, metadataProvider, dataProvider,
      definition, hierarchyType);
  }


  ////////////////////////////////////////////////////////////////
  // Public Methods
  ////////////////////////////////////////////////////////////////

  public MdmObject createMdmObject(
    String id,
    MetadataPropertyBag bag,
    MdmMetadataProvider metadataProvider,
    DataProvider dataProvider)
  {
    // The class string is read before logging starts, so a failure here leaves no start event
    // without a matching end event.
    String type = bag.getStringPropertyValue("Mdm.Class");
    LogStartEvent se = OlapiLog.createStartEvent(1, "MdmObjectFactory: createObject(" + id + ")");
    try
    {
      OlapiLog.addMessage(se);
      if (type.equals("Measure"))
      {
        return new MdmMeasure(id, bag, metadataProvider, dataProvider);
      }
      else if (type.equals("SCHEMA"))
      {
        return new MdmSchema(id, bag, metadataProvider);
      }
      else if (type.equals("Attribute"))
      {
        return new MdmAttribute(id, bag, metadataProvider, dataProvider);
      }
      else if (type.equals("Hierarchy"))
      {
        return createMdmHierarchy(id, bag, metadataProvider, dataProvider);
      }
      else if (type.equals("Level"))
      {
        return new MdmLevel(id, bag, metadataProvider, dataProvider,
          new MdmBaseDimensionDefinition());
      }
      else if (type.equals("Dimension"))
      {
        return createMdmDimension(id, bag, metadataProvider, dataProvider);
      }
      else if (type.equals("MeasureDimension"))
      {
        // Measure dimensions are built by the same path as ordinary dimensions.
        return createMdmDimension(id, bag, metadataProvider, dataProvider);
      }
      else if (type.equals("Alias"))
      {
        return createMdmAlias(id, bag, metadataProvider, dataProvider);
      }
      else
      {
        // Unknown class, assert
        Debug.assert_(false);
      }
      // Reached only for an unrecognized class string, and then only if the assertion above does
      // not throw.
      return null;
    }
    finally
    {
      // The end event is logged on every exit, including returns from inside the branches and
      // thrown exceptions.
      OlapiLog.addMessage(OlapiLog.createEndEvent(se));
    }
  }

  public static MdmObjectFactory getMdmObjectFactoryInstance()
  {
    // The instance is created on the first call and the same one is returned on every later call.
    if (_sInstance == null)
    {
      _sInstance = new MdmObjectFactory();
    }
    return _sInstance;
  }
}

/*
 * Hierarchical dimension that also carries an integer hierarchy type, which is given at
 * construction and passed on to any alias made from it.
 */
package oracle.express.mdm;

import oracle.olapi.data.source.DataProvider;

public class
MdmHierarchy
  extends MdmHierarchicalDimension
{

  /**
   * Named values for the hierarchy type; the constructor stores whatever int it gets without
   * checking it against these.
   */
  public static final int UNION_HIERARCHY = 1;
  public static final int LEVEL_HIERARCHY = 2;
  public static final int VALUE_HIERARCHY = 3;

  /**
   * Holds -1 only until the constructor sets the real value.
   */
  private int _hierarchyType = -1;

  protected
  MdmHierarchy(String uniqueId,
               MetadataPropertyBag metadataPropertyBag,
               MdmMetadataProvider metadataProvider,
               DataProvider dataProvider,
               MdmDimensionDefinition definition,
               int hierarchyType)
  {
    super(uniqueId, metadataPropertyBag, metadataProvider, dataProvider, definition);
    setHierarchyType(hierarchyType);
  }

  public Object
  acceptVisitor(MdmObjectVisitor visitor, 
                Object arg)
  {
    return visitor.visitMdmHierarchy(this, arg);
  }

  public int
  getHierarchyType()
  {
    return _hierarchyType;
  }

  /**
   * Copies this hierarchy's type into the new instance, so an alias of a level hierarchy (2) is
   * also a level hierarchy.
   */
  protected MdmDimension
  newInstance(String uniqueId,
              MetadataPropertyBag metadataPropertyBag,
              MdmMetadataProvider metadataProvider,
              DataProvider dataProvider,
              MdmDimensionDefinition definition)
  {
    return new MdmHierarchy(uniqueId,
                                    metadataPropertyBag,
                                    metadataProvider,
                                    dataProvider,
                                    definition,
                                    getHierarchyType());
  }

  private void
  setHierarchyType(int hierarchyType)
  {
    _hierarchyType = hierarchyType;
  }
}

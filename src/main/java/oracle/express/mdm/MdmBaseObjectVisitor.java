package oracle.express.mdm;

/**
 * Visitor whose methods each pass the object on to the method of its superclass, up to
 * visitMdmObject, so a subclass overrides only the levels of the class tree it cares about.
 * visitMdmObject itself returns null.
 */
public class MdmBaseObjectVisitor
  implements MdmObjectVisitor
{
  public MdmBaseObjectVisitor()
  {
  }

  /**
   * Attributes and measures both pass through visitMdmDimensionedObject before visitMdmSource, so
   * overriding that one method covers both.
   */
  public Object visitMdmAttribute(MdmAttribute attribute, Object context)
  {
    return visitMdmDimensionedObject(attribute, context);
  }

  public Object visitMdmDimension(MdmDimension dimension, Object context)
  {
    return visitMdmSource(dimension, context);
  }

  public Object visitMdmDimensionedObject(MdmDimensionedObject object, Object context)
  {
    return visitMdmSource(object, context);
  }

  public Object visitMdmHierarchicalDimension(MdmHierarchicalDimension dimension, Object context)
  {
    return visitMdmDimension(dimension, context);
  }

  public Object visitMdmHierarchy(MdmHierarchy hierarchy, Object context)
  {
    // Hierarchies and levels both reach visitMdmHierarchicalDimension, then visitMdmDimension,
    // then visitMdmSource.
    return visitMdmHierarchicalDimension(hierarchy, context);
  }

  public Object visitMdmLevel(MdmLevel level, Object context)
  {
    return visitMdmHierarchicalDimension(level, context);
  }

  public Object visitMdmListDimension(MdmListDimension dimension, Object context)
  {
    return visitMdmDimension(dimension, context);
  }

  public Object visitMdmMeasure(MdmMeasure measure, Object context)
  {
    return visitMdmDimensionedObject(measure, context);
  }

  public Object visitMdmObject(MdmObject object, Object context)
  {
    // Every chain ends here, so a visit that no subclass overrides returns null whatever the
    // context.
    return null;
  }

  /**
   * Schemas skip visitMdmSource and go straight to visitMdmObject.
   */
  public Object visitMdmSchema(MdmSchema schema, Object context)
  {
    return visitMdmObject(schema, context);
  }

  public Object visitMdmSource(MdmSource source, Object context)
  {
    return visitMdmObject(source, context);
  }
}

package oracle.express.mdm;

/**
 * Visitor over the concrete metadata object classes; each object calls the method for its class.
 */
public interface MdmObjectVisitor
{
  /**
   * The value returned and the context are passed through unchanged by acceptVisitor, as MdmSchema
   * shows.
   */
  Object visitMdmAttribute(MdmAttribute attribute, Object context);

  Object visitMdmHierarchy(MdmHierarchy hierarchy, Object context);

  Object visitMdmLevel(MdmLevel level, Object context);

  Object visitMdmListDimension(MdmListDimension dimension, Object context);

  Object visitMdmMeasure(MdmMeasure measure, Object context);

  Object visitMdmSchema(MdmSchema schema, Object context);
}

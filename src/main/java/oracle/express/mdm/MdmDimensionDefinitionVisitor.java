package oracle.express.mdm;

/**
 * Visitor over the kinds of dimension definition; each definition calls the method for its kind.
 */
public interface
MdmDimensionDefinitionVisitor
{
  Object
  visitMdmAliasDefinition(MdmAliasDimensionDefinition definition,
                          Object arg);

  /**
   * MdmBaseDimensionDefinition.acceptVisitor calls this for dimensions that are neither alias nor
   * union.
   */
  Object
  visitMdmBaseDefinition(MdmBaseDimensionDefinition definition,
                         Object arg);

  Object
  visitMdmUnionDefinition(MdmUnionDimensionDefinition definition,
                          Object arg);
}

/*
 * Default visit targets for the definition classes. Every visit method other than
 * visitSourceDefinition forwards to the method for the definition's parent class, and the chain
 * ends at visitSourceDefinition, which returns null. Most kinds pass through
 * visitImmutableDefinition on the way; dynamic and hidden definitions skip it. A subclass can
 * override one parent method to handle all of that method's children at once.
 */
package oracle.olapi.data.source;

/**
 * DataDescriptorDefinitionVisitors are used to walk the parent hierarchy
 * of the various Definition sub-classes.
 */
public abstract class DataDescriptorDefinitionVisitor
{

  protected DataDescriptorDefinitionVisitor()
  {
    super();
  }
  public Object visitAliasDefinition(AliasDefinition p_def,
                                     Object p_arg)
  {
    return visitImmutableDefinition(p_def, p_arg);
  }
  public Object visitConstantListDefinition(ConstantListDefinition p_def,
                                            Object p_arg)
  {
    return visitImmutableDefinition(p_def, p_arg);
  }
  public Object visitDistinctDefinition(DistinctDefinition p_def,
                                        Object p_arg)
  {
    return visitImmutableDefinition(p_def, p_arg);
  }
  /**
   * Dynamic definitions go straight to visitSourceDefinition, so an override of
   * visitImmutableDefinition never sees them; hidden definitions behave the same way.
   */
  public Object visitDynamicDefinition(DynamicDefinition p_def,
                                       Object p_arg)
  {
    return visitSourceDefinition(p_def, p_arg);
  }
  public Object visitExtractDefinition(ExtractDefinition p_def,
                                       Object p_arg)
  {
    return visitImmutableDefinition(p_def, p_arg);
  }
  public Object visitHiddenDefinition(HiddenDefinition p_def,
                                      Object p_arg)
  {
    return visitSourceDefinition(p_def, p_arg);
  }
  public Object visitImmutableDefinition(ImmutableDefinition p_def,
                                         Object p_arg)
  {
    return visitSourceDefinition(p_def, p_arg);
  }
  public Object visitJoinDefinition(JoinDefinition p_def, Object p_arg)
  {
    return visitImmutableDefinition(p_def, p_arg);
  }
  public Object visitPositionDefinition(PositionDefinition p_def,
                                        Object p_arg)
  {
    return visitImmutableDefinition(p_def, p_arg);
  }
  public Object visitRangeDefinition(RangeDefinition p_def,
                                     Object p_arg)
  {
    return visitImmutableDefinition(p_def, p_arg);
  }
  /**
   * Root of the chain. The null returned here is what any visit method yields unless it is
   * overridden, and p_arg reaches this point unchanged.
   */
  public Object visitSourceDefinition(SourceDefinition p_def,
                                      Object p_arg)
  {
    return null;
  }
  public Object visitValueDefinition(ValueDefinition p_def,
                                     Object p_arg)
  {
    return visitImmutableDefinition(p_def, p_arg);
  }
}

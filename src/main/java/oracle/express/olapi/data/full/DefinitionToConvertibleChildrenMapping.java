/*
 * Lists the child definitions of a source definition, using a shared visitor that is created
 * lazily. A single-child kind returns a new one-element list. Join, range and value return their
 * children in the same order that DefinitionUnionAdder converts them: base, joined, comparison;
 * bottom, top; base, input. A dynamic definition returns its current definition. A definition with
 * no children returns the shared empty list, which cannot be modified.
 */
package oracle.express.olapi.data.full;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.olapi.data.source.AliasDefinition;
import oracle.olapi.data.source.ConstantListDefinition;
import oracle.olapi.data.source.DataDescriptorDefinitionVisitor;
import oracle.olapi.data.source.DistinctDefinition;
import oracle.olapi.data.source.DynamicDefinition;
import oracle.olapi.data.source.ExtractDefinition;
import oracle.olapi.data.source.JoinDefinition;
import oracle.olapi.data.source.PositionDefinition;
import oracle.olapi.data.source.RangeDefinition;
import oracle.olapi.data.source.SourceDefinition;
import oracle.olapi.data.source.ValueDefinition;

// --------------------------------------------------------------------------
// PACKAGE PRIVATE CLASSES
// --------------------------------------------------------------------------
  
final class DefinitionToConvertibleChildrenMapping extends DataDescriptorDefinitionVisitor
{
  private static DefinitionToConvertibleChildrenMapping _sInstance;

  private DefinitionToConvertibleChildrenMapping() {}

  private static final DefinitionToConvertibleChildrenMapping _getInstance()
  {
    if (_sInstance == null)
      _sInstance = new DefinitionToConvertibleChildrenMapping();
    
    return _sInstance;
  }

  /**
   * The only entry point. It passes a null context, which no visit method reads, and casts the
   * visitor's result to List.
   */
  public static final List getConvertibleChildren(SourceDefinition definition)
  {
    return (List)definition.acceptVisitor(_getInstance(), null);
  }
  
  public Object visitAliasDefinition(AliasDefinition definition, Object context)
  {
    List result = new ArrayList(1);
    result.add(definition.getBase());
    return result;
  }

  public Object visitConstantListDefinition(ConstantListDefinition definition, Object context)
  {
    List elements = definition.getElements();

    // An empty list has no first element to test, so it maps to no children.
    if (elements.isEmpty() == true)
      return Collections.EMPTY_LIST;
    
    // Only the first element is checked. If it is a SourceDefinition, the list from getElements is
    // returned as is. A list of literal values, such as Short or String, has no children and gives
    // the empty list; DefinitionUnionAdder draws the same line.
    Object temp = elements.get(0);
    if (temp instanceof SourceDefinition == true)
      return elements;
    else
      return Collections.EMPTY_LIST;
  }

  public Object visitDistinctDefinition(DistinctDefinition definition, Object context)
  {
    List result = new ArrayList(1);
    result.add(definition.getBase());
    return result;
  }

  /**
   * The child is the definition that is current at the moment of the call, not a fixed one.
   */
  public Object visitDynamicDefinition(DynamicDefinition definition, Object context)
  {
    List result = new ArrayList(1);
    result.add(definition.getCurrent());
    return result;
  }

  public Object visitExtractDefinition(ExtractDefinition definition, Object context)
  {
    List result = new ArrayList(1);
    result.add(definition.getBase());
    return result;
  }

  /**
   * Three children are returned in the order base, joined, comparison, and that order is fixed for
   * callers that rely on positions.
   */
  public Object visitJoinDefinition(JoinDefinition definition, Object context)
  {
    List result = new ArrayList(3);
    result.add(definition.getBase());
    result.add(definition.getJoined());
    result.add(definition.getComparison());
    return result;
  }

  public Object visitPositionDefinition(PositionDefinition definition, Object context)
  {
    List result = new ArrayList(1);
    result.add(definition.getBase());
    return result;
  }

  public Object visitRangeDefinition(RangeDefinition definition, Object context)
  {
    List result = new ArrayList(2);
    result.add(definition.getBottom());
    result.add(definition.getTop());
    return result;
  }

  public Object visitSourceDefinition(SourceDefinition definition, Object context)
  {
    return Collections.EMPTY_LIST;
  }

  public Object visitValueDefinition(ValueDefinition definition, Object context)
  {
    List result = new ArrayList(2);
    result.add(definition.getBase());
    result.add(definition.getInput());
    return result;
  }
}

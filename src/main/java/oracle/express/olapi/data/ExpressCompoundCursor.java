/*
 * A cursor node with children: one child cursor per output structure plus a value cursor, all
 * built recursively from a CompoundCursorStructure during construction. A request below marks this
 * node and each ancestor as descendant-requested. A broadcast down marks every child, and through
 * them every deeper cursor, as ancestor-requested. Aggregating and allocating interior positions
 * are handed to the structure.
 */
package oracle.express.olapi.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oracle.olapi.data.cursor.CompoundCursor;
import oracle.olapi.data.cursor.ValueCursor;

class ExpressCompoundCursor extends ExpressCursor implements CompoundCursor
{
  private ExpressValueCursor _valueCursor;
  private List _outputs;
  
  public ExpressCompoundCursor(
    CompoundCursorStructure structure,
    ExpressCompoundCursor parent,
    CursorTreeManager manager)
  {
    super(structure,parent,manager);
    List c = structure._getOutputs();
    _outputs = new ArrayList(c.size());
    Iterator i = c.iterator();
    while (i.hasNext())
    {
      // Outputs are built while _valueCursor is still null; each child gets this node as its
      // parent.
      _outputs.add(CursorFactory._createExpressCursor((CursorStructure)i.next(),this,manager));
    }//while (i.hasNext())
    // getOutputs hands out this read-only view.
    _outputs = Collections.unmodifiableList(_outputs);
    _valueCursor = new ExpressValueCursor(structure._getValueCursorStructure(),this,manager);
  }//()

  protected final void aggregatePositionFromInteriorDependencies(CursorValidationContext context)
  {
    ((CompoundCursorStructure)getCursorStructure()).aggregatePositionFromInteriorDependencies(context);
  }//aggregatePositionFromInteriorDependencies(CursorValidationContext)
  
  protected final void allocatePositionToInteriorDependencies(CursorValidationContext context)
  {
    ((CompoundCursorStructure)getCursorStructure()).allocatePositionToInteriorDependencies(context);
  }//allocatePositionToInteriorDependencies(CursorValidationContext)
  
  protected final void broadcastPositionRequestToDescendants()
  {
    Iterator i = getOutputs().iterator();
    while (i.hasNext())
    {
      ((ExpressCursor)i.next()).ancestorRequested();
    }
    ((ExpressValueCursor)getValueCursor()).ancestorRequested();
  }//broadcastPositionRequestToDescendants()
  
  public final void descendantRequested()
  {
    // Each ancestor's descendantRequested repeats this step, so the state climbs to the root.
    setPositionToInvalid(DescendantRequestedCursorPositionState.INSTANCE);
    broadcastPositionRequestToAncestors();
  }//descendantRequested()

  public final List getOutputs()
  {
    return _outputs;
  }//getOutputs()

  public final ValueCursor getValueCursor()
  {
    return _valueCursor;
  }//getValueCursor()
  
  public final void setDescendantPositionsToOne()
  {
    setPositionToValid(1,-1,-1);
    Iterator i = _outputs.iterator();
    while (i.hasNext())
    {
      ((ExpressCursor)i.next()).setDescendantPositionsToOne();
    }
    _valueCursor.setDescendantPositionsToOne();
  }//setDescendantPositionsToOne()
  
  public void validateAncestorRequestedLeaves()
  {
    Iterator i = _outputs.iterator();
    while (i.hasNext())
    {
      ((ExpressCursor)i.next()).validateAncestorRequestedLeaves();
    }
    _valueCursor.validateAncestorRequestedLeaves();
  }//validateAncestorRequestedLeaves()
}//class ExpressCompoundCursor

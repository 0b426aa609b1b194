/*
 * Singleton position state for a compound cursor whose output or value cursor received a requested
 * position, so that its own position has to be rebuilt from its children. Exterior dependency
 * notices and request validation do nothing in this state.
 */
package oracle.express.olapi.data;

import java.util.Iterator;

final class DescendantRequestedCursorPositionState
  implements CursorPositionState
{
  public static final DescendantRequestedCursorPositionState INSTANCE = new DescendantRequestedCursorPositionState();
  
  private DescendantRequestedCursorPositionState()
  {
  }//()

  public final void exteriorDependencyRequested(ExpressCursor cursor)
  {
  }//exteriorDependencyRequested(ExpressCursor)
  
  /**
   * A request made directly on this cursor replaces the descendant state and notifies its
   * ancestors, its descendants and its exterior dependents.
   */
  public final void requestPosition(long position, ExpressCursor cursor)
  {
    cursor.setPositionToRequested(position);
    cursor.broadcastPositionRequestToAncestors();
    cursor.broadcastPositionRequestToDescendants();
    cursor.broadcastPositionRequestToExteriorDependents();
  }//requestPosition(long,ExpressCursor)
  
  public final void validatePosition(CursorValidationContext context, ExpressCursor cursor)
  {
    // Assumes the cursor is compound. Every output and the value cursor are validated before
    // aggregatePositionFromInteriorDependencies runs.
    ExpressCompoundCursor compoundCursor = (ExpressCompoundCursor)cursor;
    Iterator outputs = compoundCursor.getOutputs().iterator();
    while (outputs.hasNext())
    {
      ((ExpressCursor)outputs.next()).validatePosition(context);
    }
    ((ExpressValueCursor)compoundCursor.getValueCursor()).validatePosition(context);
    cursor.aggregatePositionFromInteriorDependencies(context);
  }//validatePosition(CursorValidationContext,ExpressCursor)
  
  public final void validateRequest(CursorValidationContext context, ExpressCursor cursor)
  {
  }//validateRequest(CursorValidationContext,ExpressCursor)
}//class DescendantRequestedCursorPositionState

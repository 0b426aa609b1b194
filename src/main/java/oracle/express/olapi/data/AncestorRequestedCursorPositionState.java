/*
 * Stateless singleton position state: position requests revalidate the cursor tree first, and
 * validation forwards request checks up the parent chain before gathering the position from
 * interior dependencies.
 */
package oracle.express.olapi.data;

final class AncestorRequestedCursorPositionState implements CursorPositionState
{
  public final static AncestorRequestedCursorPositionState INSTANCE = new AncestorRequestedCursorPositionState();

  
  
  private AncestorRequestedCursorPositionState()
  {
    super();
  }


  public final void exteriorDependencyRequested(ExpressCursor cursor)
  {
    // do nothing
  }


  public final void requestPosition(long position, ExpressCursor cursor)
  {
    // Revalidation runs before the request so the tree is current when the position is applied.
    cursor.getCursorTreeManager().revalidate();
    cursor.requestPosition(position);
  }

  public final void validatePosition(CursorValidationContext context, ExpressCursor cursor)
  {
    cursor.validateRequest(context);
    cursor.aggregatePositionFromInteriorDependencies(context);    
  }

  public final void validateRequest(CursorValidationContext context, ExpressCursor cursor)
  {                
    if (cursor.getParent() != null)
    {
      cursor.getParent().validateRequest(context);
    }        
  }      
}

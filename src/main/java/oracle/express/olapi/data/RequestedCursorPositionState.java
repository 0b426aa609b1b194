/*
 * Stateless singleton CursorPositionState for the requested state: a new request only overwrites
 * the requested position, with no broadcasting, and validatePosition writes the cursor's direct
 * position into the context before allocating it to interior dependencies.
 */
package oracle.express.olapi.data;

final class RequestedCursorPositionState
  implements CursorPositionState
{
  public static final RequestedCursorPositionState INSTANCE = new RequestedCursorPositionState();

  private RequestedCursorPositionState()
  {
  }

  public final void exteriorDependencyRequested(ExpressCursor cursor)
  {
    // Intentionally left blank
  }

  public final void requestPosition(long position,
                                    ExpressCursor cursor)
  {
    cursor.setPositionToRequested(position);
  }

  public final void validatePosition(CursorValidationContext context,
                                     ExpressCursor cursor)
  {
    // The position is in the context before allocation runs, so an allocation that reads
    // context.getPosition for this id sees it.
    context.setNewPosition(cursor.getId(),
                           cursor.getPositionDirect());

    cursor.allocatePositionToInteriorDependencies(context);
  }

  public final void validateRequest(CursorValidationContext context,
                                    ExpressCursor cursor)
  {
    cursor.validatePosition(context);
  }
}

/*
 * Stateless singleton position state for a cursor whose position is already valid. A new request
 * marks the position as requested and broadcasts it to ancestors, descendants and exterior
 * dependents; both validation calls do nothing.
 */
package oracle.express.olapi.data;

final class ValidCursorPositionState
  implements CursorPositionState
{
  public static final ValidCursorPositionState INSTANCE = new ValidCursorPositionState();

  private ValidCursorPositionState()
  {
  }

  public final void exteriorDependencyRequested(ExpressCursor cursor)
  {
    // An exterior dependency's request makes the cursor re-request its current position, so the
    // value is unchanged but passes through the request path again.
    cursor.requestPosition(cursor.getPositionDirect());
  }

  public final void requestPosition(long position,
                                    ExpressCursor cursor)
  {
    cursor.setPositionToRequested(position);
    cursor.broadcastPositionRequestToAncestors();
    cursor.broadcastPositionRequestToDescendants();
    cursor.broadcastPositionRequestToExteriorDependents();
  }

  public final void validatePosition(CursorValidationContext context,
                                     ExpressCursor cursor)
  {
    // intentionally empty
  }

  public final void validateRequest(CursorValidationContext context,
                                    ExpressCursor cursor)
  {
    // Intentionally left blank
  }
}

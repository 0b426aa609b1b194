package oracle.express.olapi.data;

// Interface defining cursor dependencies.
// Group of methods operating on a single cursor.
interface CursorPositionState
{
    /**
     * Implementations act on one cursor and receive the parent cursor that asks, so the state can
     * tell which parent caused the call.
     */
    void exteriorDependencyRequested(ExpressCursor parentCursor);
    void requestPosition(long newPosition, ExpressCursor parentCursor);
    void validatePosition(CursorValidationContext validationContext, ExpressCursor parentCursor);
    void validateRequest(CursorValidationContext validationContext, ExpressCursor parentCursor);
}

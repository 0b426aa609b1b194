package oracle.express.olapi.data;

// Passed to ExpressCursors through the cursor tree to validate or invalidate
// the cursor tree for positions associated with a given CursorBlock.
class CursorValidationContext
{

    // CursorBlock with respect to which positions will be validated/invalidated.
    private CursorBlock _cursorBlock;

    // CursorTreeManager under which the validation/invalidation will occur.
    private CursorTreeManager _cursorTreeManager;

    // Mapping from cursor id to new position.  A new position of -1 means the
    // old position remains valid.
    private long[] _newPositions;

    // Mapping from cursor id to new index.  A -1 means no new index has been
    // set yet.
    private int[] _newIndices;

    // Mapping from cursor id to new data index.  Same rules apply as for
    // _newIndices.
    private int[] _newDataIndices;

    // Creates a new cursor validation context for the given cursor tree
    // manager and cursor block.
    public CursorValidationContext(CursorTreeManager cursorTreeManager, CursorBlock cursorBlock)
    {
        super();
        this._cursorTreeManager = cursorTreeManager;
        this._cursorBlock = cursorBlock;

        // All three arrays are sized by cursor id, and -1 in each means not yet set.
        int numCursors = cursorTreeManager.getNumCursors();
        this._newPositions = new long[numCursors];
        this._newIndices = new int[numCursors];
        this._newDataIndices = new int[numCursors];
        for (int i = 0; i < numCursors; i++)
        {
            this._newPositions[i] = -1;
            this._newIndices[i] = -1;
            this._newDataIndices[i] = -1;
        }
    }

    // Commits the state of the cursor so that it becomes valid.  Should be
    // called only after all appropriate cursors have been successfully
    // validated.
    public final void commitState()
    {
        for (int i = 0; i < getCursorTreeManager().getNumCursors(); i++)
        {
            // Every cursor is written, including ones left untouched, so positions that were never
            // changed keep their old value through getPosition.
            getCursorTreeManager().getCursor(i).setPositionToValid(getPosition(i), getIndex(i), getDataIndex(i));
        }
    }

    // Get the cursor associated with a given id.
    public final ExpressCursor getCursor(int cursorId)
    {
        return getCursorTreeManager().getCursor(cursorId);
    }

    // Get the CursorBlock that is being considered valid/invalid.
    public final CursorBlock getCursorBlock()
    {
        return this._cursorBlock;
    }

    // Get the CursorTreeManager relating all of the cursors in the tree.
    public final CursorTreeManager getCursorTreeManager()
    {
        return this._cursorTreeManager;
    }

    // Get the data index of the cursor corresponding to its position in this._cursorBlock.
    public final int getDataIndex(int cursorId)
    {
        // This value can still be -1 when no data index was ever set; it is passed on as -1 in
        // that case.
        return getNewDataIndices()[cursorId];
    }

    // Get the index of the cursor corresponding to its position in this._cursorBlock.
    public final int getIndex(int cursorId)
    {
        // The index is computed lazily and cached, so a cursor's getIndex runs at most once per
        // context unless its index is set again.
        if (getNewIndices()[cursorId] == -1)
        {
            // No index set yet, so ask the cursor for it.
            setNewIndex(cursorId, this.getCursorTreeManager().getCursor(cursorId).getIndex(this));
        }
        return getNewIndices()[cursorId];
    }

    // Get the array mapping from id to new data index.
    private int[] getNewDataIndices()
    {
        return this._newDataIndices;
    }

    // Get the array mapping from cursor id to new index.
    private int[] getNewIndices()
    {
        return this._newIndices;
    }

    // Get the new position mapping.
    private long[] getNewPositions()
    {
        return this._newPositions;
    }

    // Get the position associated with a cursor with a given id.
    public final long getPosition(int cursorId)
    {
        // Because -1 is the marker for keeping the old position, -1 cannot be stored as a real new
        // position.
        if (getNewPositions()[cursorId] == -1)
        {
            // A position of -1 indicates that the old position should be
            // preserved.
            return getCursorTreeManager().getCursor(cursorId).getPositionDirect();
        }
        return getNewPositions()[cursorId];
    }

    // Set the data index of the position corresponding to a given id.
    public final void setNewDataIndex(int cursorId, int newDataIndex)
    {
        getNewDataIndices()[cursorId] = newDataIndex;
    }

    // Set the index of the position corresponding to a given id.
    public final void setNewIndex(int cursorId, int newIndex)
    {
        getNewIndices()[cursorId] = newIndex;
    }

    // Set the new position of a cursor with a given id.
    public final void setNewPosition(int cursorId, long newPosition)
    {
        getNewPositions()[cursorId] = newPosition;
    }

    // Set the new position and index of a cursor with a given id.
    public final void setNewPositionAndIndex(int cursorId, long newPosition, int newIndex)
    {
        setNewPosition(cursorId, newPosition);
        setNewIndex(cursorId, newIndex);
    }
}

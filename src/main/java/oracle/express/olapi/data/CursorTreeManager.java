package oracle.express.olapi.data;

import java.util.HashSet;
import java.util.Set;

import java.util.Date;

import oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnion;
import oracle.express.idl.ExpressOlapiModule.DataUnion;
import oracle.olapi.data.cursor.CursorInput;
import oracle.olapi.data.cursor.NoDataAvailableException;

// Manages the state of cursor tree during validation.
public class CursorTreeManager
{

    // Table from id to cursor.
    private ExpressCursor[] _idToCursorTable;

    // CursorBlockProvider associated with all of the cursors in the
    // _idToCursorTable.
    private CursorBlockProvider _cursorBlockProvider;

    // Current CursorBlock, or null if none has been set.
    private CursorBlock _currentCursorBlock;

    // Whether or not the cursor tree is currently valid (_currentCursorBlock
    // contains valid data and the positions on all child cursors are valid).
    // A separate boolean is used since the fact that _currentCursorBlock
    // is non-null does not necessarily imply that the current tree is valid.
    private boolean _valid;

    // Array of CursorInputs corresponding to the inputs of this cursor.
    private CursorInput[] _cursorInputs;

    // Creates a cursor tree manager.
    public CursorTreeManager(int numCursors, CursorBlockProvider cursorBlockProvider, CursorInput[] cursorInputs)
    {
        super();
        this._idToCursorTable = new ExpressCursor[numCursors];
        this._cursorBlockProvider = cursorBlockProvider;
        this._currentCursorBlock = null;
        this._cursorInputs = cursorInputs;
        // A new tree always starts invalid so the first revalidate fetches a block.
        setInvalid();
    }

    // Returns whether the current cursor block matches the cursor input values.
    // Throws NoDataAvailableException if a matching block is empty.
    public boolean checkEmpty()
    {
        boolean isMatch = false;
        if (getCurrentCursorBlock() != null)
        {
            // The inputs are read again on each call, so a changed input value makes the current
            // block stop matching.
            CursorValueUnion[] cursorInputValueUnions = getCursorInputValues(getCursorInputs());

            // If it's invalid then it must not match
            isMatch = getCurrentCursorBlock().matchesCursorInputValues(cursorInputValueUnions);

        }
        // An empty block throws only when it still matches the inputs; a stale empty block just
        // marks the tree invalid.
        if (getCurrentCursorBlock() != null && getCurrentCursorBlock().isEmpty() && isMatch)
        {
            // Empty MutableResultSet
            throw new NoDataAvailableException();
        }
        if (!isMatch)
        {
            setInvalid();
        }
        return isMatch;
    }

    // Returns the currently valid cursor block or null if no valid cursor block
    // exists.
    public final CursorBlock getCurrentCursorBlock()
    {
        return this._currentCursorBlock;
    }

    // Returns the cursor corresponding to the given unique integer.
    public final ExpressCursor getCursor(int id)
    {
        return getCursorTable()[id];
    }

    // Returns the CursorBlockManager under this cursor tree manager.
    public final CursorBlockManager getCursorBlockManager()
    {
        return getCursorBlockProvider().getCursorBlockManager();
    }

    // Returns the CursorBlockProvider of this cursor tree manager.
    public final CursorBlockProvider getCursorBlockProvider()
    {
        return this._cursorBlockProvider;
    }

    // Static helper method to convert regular values to CursorValueUnions
    public final static CursorValueUnion[] getCursorInputValues(CursorInput[] cursorInputs)
    {
        if (cursorInputs == null)
        {
            return new CursorValueUnion[0];
        }

        CursorValueUnion[] result = new CursorValueUnion[cursorInputs.length];
        for (int i = 0; i < cursorInputs.length; i++)
        {
            // Each input is mapped by its runtime type, and anything not matched below is cast to
            // Date, so an input of another type throws ClassCastException.
            Object value = cursorInputs[i].getCurrentValue();
            DataUnion literalValue = new DataUnion();

            if (value instanceof String)
            {
                literalValue.wstringValue((String) value);
            }
            else if (value instanceof Boolean)
            {
                literalValue.booleanValue(((Boolean) value).booleanValue());
            }
            else if (value instanceof Short)
            {
                literalValue.shortValue(((Short) value).shortValue());
            }
            else if (value instanceof Integer)
            {
                // Integer inputs go into the union's long slot.
                literalValue.longValue(((Integer) value).intValue());
            }
            else if (value instanceof Float)
            {
                literalValue.floatValue(((Float) value).floatValue());
            }
            else if (value instanceof Double)
            {
                literalValue.doubleValue(((Double) value).doubleValue());
            }
            else
            // Date input
            {
                // CursorInput Date value must be a java.util.Date object
                // Translate into seconds since midnight 1/1/1970
                long olapValue = ((Date) value).getTime() / 1000l;
                // Milliseconds are cut down to whole seconds and narrowed to int, for example 1500
                // ms becomes 1.
                literalValue.dateValue((int) olapValue);
            }

            CursorValueUnion cursorInputUnion = new CursorValueUnion();
            cursorInputUnion.literal(literalValue);
            result[i] = cursorInputUnion;
        }
        return result;
    }

    // Returns the CursorInputs associated with this cursor tree manager.
    public final CursorInput[] getCursorInputs()
    {
        return this._cursorInputs;
    }

    // Returns the array of cursors indexed by unique integer.
    private ExpressCursor[] getCursorTable()
    {
        return this._idToCursorTable;
    }

    // Returns the total number of cursors resident in this cursor tree manager.
    public final int getNumCursors()
    {
        return getCursorTable().length;
    }

    // Returns whether the cursor tree is in a valid state.
    public final boolean isValid()
    {
        return this._valid;
    }

    // Registers a cursor with this cursor tree manager.
    public final void registerCursor(int cursorId, ExpressCursor cursor)
    {
        getCursorTable()[cursorId] = cursor;
    }

    // Revalidates the cursor tree if necessary.
    public final void revalidate()
    {
        if (isValid())
        {
            return;
        }
        // Blocks that have already failed are collected here so the provider does not hand the
        // same block back.
        Set previousBlocks = new HashSet();
        // Check current cursor block for validity
        if (getCurrentCursorBlock() != null)
        {
            if (validateWithBlock(getCurrentCursorBlock(), previousBlocks))
            {
                setValid();
                return;
            }
            else
            {
                previousBlocks.add(getCurrentCursorBlock());
            }
        }
        // Since currentCursorBlock is not valid - retrieve a new CursorBlock
        setCurrentCursorBlock(getCursorBlockProvider().getCursorBlock(this, previousBlocks));
        setValid();
        checkEmpty();
    }

    // Sets the currently valid cursor block.
    private void setCurrentCursorBlock(CursorBlock cursorBlock)
    {
        this._currentCursorBlock = cursorBlock;
    }

    // Sets the cursor tree as invalid.
    public final void setInvalid()
    {
        this._valid = false;
    }

    // Sets the cursor tree as valid.
    private void setValid()
    {
        this._valid = true;
    }

    // Validates the cursor tree for the given cursor block.
    public final boolean validateWithBlock(CursorBlock cursorBlock, Set invalidatedCursorBlocks)
    {
        // A block already rejected in this round fails at once, with no need to compare inputs
        // again.
        if (invalidatedCursorBlocks.contains(cursorBlock))
        {
            return false;
        }

        // the cursor input values must match for this to continue
        if (!cursorBlock.matchesCursorInputValues(getCursorInputValues(getCursorInputs())))
        {
            return false;
        }

        // An empty block that matches the inputs counts as valid without touching any cursor; this
        // loop skips commitState.
        if (cursorBlock.isEmpty())
        {
            return true;
        }

        CursorValidationContext validationContext = new CursorValidationContext(this, cursorBlock);
        // Every id slot is used here, so every cursor must be registered first, or the null entry
        // causes a NullPointerException.
        for (int i = 0; i < getCursorTable().length; i++)
        {
            ExpressCursor cursor = getCursorTable()[i];

            boolean firstStillValid = true;
            try
            {
                firstStillValid = cursor.validateWithBlock(validationContext);
            }
            catch (InvalidCursorBlockException e)
            {
                // A block rejected with this exception counts as a failed validation, not as an
                // error to pass on.
                firstStillValid = false;
            }
            if (!firstStillValid)
            {
                return false;
            }
        }
        // Positions are committed only after all cursors pass, so a partial failure leaves the old
        // positions unchanged.
        validationContext.commitState();
        return true;
    }
}

package oracle.express.olapi.data;

import oracle.express.idl.ExpressOlapiDataCursorModule.DataBlockStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.MultiplierBlockStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.ParentStartEndBlockUnion;
import oracle.olapi.data.cursor.NotSpecifiedException;
import oracle.olapi.data.cursor.SourceIdentifier;

// Base class for cursor structures.  Stores generic information about cursor
// structures such as the id and source identifier and defines the common
// interface for all cursor structures.
public abstract class CursorStructure
{

    // Unique integer identifying the cursor.
    private int _id;

    // Source identifier of the cursor.
    private SourceIdentifier _sourceIdentifier;

    // Whether or not it is specified how to calculate the extent.
    private boolean _extentCalculationSpecified;

    // Whether or not it is specified how to calculate the parent start of
    // the cursor.
    private boolean _parentStartCalculationSpecified;

    // Whether or not it is specified how to calculate the parent end of
    // the cursor.
    private boolean _parentEndCalculationSpecified;

    // Default fetch size of the cursor.  A value of -1 means the fetch size
    // cannot be set.
    private int _defaultFetchSize;

    // Creates a cursor structure.
    CursorStructure(int id, SourceIdentifier sourceIdentifier, boolean extentCalculationSpecified,
            boolean parentStartCalculationSpecified, boolean parentEndCalculationSpecified, int defaultFetchSize)
    {
        // A defaultFetchSize of -1 marks the fetch size as fixed; the fetch size getter and setter
        // both throw NotSpecifiedException for it.
        super();
        this._id = id;
        this._sourceIdentifier = sourceIdentifier;
        this._extentCalculationSpecified = extentCalculationSpecified;
        this._parentStartCalculationSpecified = parentStartCalculationSpecified;
        this._parentEndCalculationSpecified = parentEndCalculationSpecified;
        this._defaultFetchSize = defaultFetchSize;
    }

    // Accepts the given visitor.
    abstract Object _acceptVisitor(CursorStructureVisitor visitor, Object o);

    // Returns the default fetch size of the cursor.
    final int _getDefaultFetchSize()
    {
        return this._defaultFetchSize;
    }

    // Returns the extent of the cursor in the current cursor block according
    // to the given cursor tree manager.
    abstract long _getExtent(CursorTreeManager cursorTreeManager);

    // Returns the current fetch size.
    final int _getFetchSize(CursorTreeManager cursorTreeManager) throws NotSpecifiedException
    {
        if (this._defaultFetchSize == -1)
        {
            // The fetch size cannot be set.
            throw new NotSpecifiedException();
        }
        // The stored default is not returned here; the live value is read from the cursor
        // registered under this id, so that cursor must already be registered.
        return cursorTreeManager.getCursor(this._getId()).getFetchSizeDirect();
    }

    // Returns the integer identifying the cursor.
    protected final int _getId()
    {
        return this._id;
    }

    // Returns the parent end of the cursor in the current cursor block
    // according to the given cursor tree manager.
    final long _getParentEnd(CursorTreeManager cursorTreeManager)
    {
        // Callers must be ready for NotSpecifiedException whenever the structure was built without
        // a way to compute the parent end.
        if (!this._parentEndCalculationSpecified)
        {
            throw new NotSpecifiedException();
        }
        else
        {
            // This reads the current cursor block, so the tree must have one; with no block set,
            // getCurrentCursorBlock returns null and this call fails.
            return this._getParentStartEndValue(cursorTreeManager.getCurrentCursorBlock().getParentEndBlock(
                    this._getId()), cursorTreeManager);
        }
    }

    // Returns the parent start of the cursor in the current cursor block
    // according to the given cursor tree manager.
    final long _getParentStart(CursorTreeManager cursorTreeManager)
    {
        if (!this._parentStartCalculationSpecified)
        {
            throw new NotSpecifiedException();
        }
        else
        {
            return this._getParentStartEndValue(cursorTreeManager.getCurrentCursorBlock().getParentStartBlock(
                    this._getId()), cursorTreeManager);
        }
    }

    // Returns the value of the parent start or end from a data block according
    // to the index in that cursor's parent cursor of the current position.
    private long _getParentStartEndValue(DataBlockStruct parentStartEndDataBlock, int parentIndex)
    {
        // parentIndex picks the entry from a stored array and must fall inside that array's range.
        return parentStartEndDataBlock.values.literals().longValues()[parentIndex];
    }

    // Returns the value of the parent start or end from a multiplier block
    // according to the index in that cursor's parent cursor of the current
    // position.
    private long _getParentStartEndValue(MultiplierBlockStruct parentStartEndMultiplierBlock, int parentIndex)
    {
        // The value is computed as a linear function instead of being stored, for example factor
        // 3, offset 1, parent index 4 gives 13; the int product is widened to long only after the
        // multiply.
        return parentIndex * parentStartEndMultiplierBlock.factor + parentStartEndMultiplierBlock.offset;
    }

    // Returns the value of the parent start or end from a union value
    private long _getParentStartEndValue(ParentStartEndBlockUnion parentStartEndBlockUnion, CursorTreeManager cursorTreeManager)
    {
    	// Discriminator 0 selects the data block variant; any other value is read as the
    	// multiplier block.
    	short dependencyGroupIndex = -1;
    	// get the correct dependency group index from one of the union values
    	if (parentStartEndBlockUnion.discriminator() == 0)
    		dependencyGroupIndex = parentStartEndBlockUnion.dataBlock().exteriorDependencyGroupIndex;
    	else
            dependencyGroupIndex = parentStartEndBlockUnion.multiplierBlock().exteriorDependencyGroupIndex;
            
        // The parent index comes from the exterior dependency group in a fresh validation context
        // on the current block, so the answer tracks the parent's present position.
        int index = DependencyGroupUser.getDependencyGroupIndex(dependencyGroupIndex,
                new CursorValidationContext(cursorTreeManager, cursorTreeManager.getCurrentCursorBlock()), true);
        long result = -1;

        // retrieve the correct value from one of the union values        
        if (parentStartEndBlockUnion.discriminator() == 0)
        	result = _getParentStartEndValue(parentStartEndBlockUnion.dataBlock(), index);
        else
        	result = _getParentStartEndValue(parentStartEndBlockUnion.multiplierBlock(), index);
        return result;
    }

    // Returns the cursor's index according to the given validation context.
    public abstract int getIndex(CursorValidationContext validationContext);

    // Returns the source identifier identifying the cursor.
    final SourceIdentifier _getSourceIdentifier()
    {
        return this._sourceIdentifier;
    }

    // Returns whether or not a next value exists for the cursor in the
    // current cursor block according to the given cursor tree manager.
    abstract boolean _hasNext(CursorTreeManager cursorTreeManager);

    // Moves the cursor to the next position.  Returns whether or not it was
    // possible to do so.
    abstract boolean _next(CursorTreeManager cursorTreeManager);

    // Moves the child cursor to the next position or resets it if no next
    // position exists.  Returns whether or not it was possible to move
    // to a next position.
    abstract boolean _nextOrReset(CursorTreeManager cursorTreeManager);

    // Sets the fetch size of the cursor.
    final void _setFetchSize(int size, CursorTreeManager cursorTreeManager) throws NotSpecifiedException
    {
        if (this._defaultFetchSize == -1)
        {
            throw new NotSpecifiedException();
        }
        else
        {
            cursorTreeManager.getCursor(this._getId()).setFetchSizeDirect(size);
            return;
        }
    }

    // Sets the new position of the cursor.
    abstract void _setPosition(long newPosition, ExpressCursor parentCursor);
}

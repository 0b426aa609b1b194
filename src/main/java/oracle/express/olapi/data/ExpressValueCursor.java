/*
 * Leaf cursor of a cursor tree that hands out the value at its current position. Each value getter
 * takes the lock of the shared CursorTreeManager, calls checkEmpty and then revalidate on it, and
 * only then asks the ValueCursorStructure for the value, passing the same manager so the structure
 * reads from the tree's present state. The hooks for interior dependencies and descendants are
 * empty because nothing hangs below this cursor. The data index is a plain stored int that is set
 * and read without the manager.
 */
package oracle.express.olapi.data;

import java.util.Date;

import oracle.olapi.data.cursor.SourceIdentifier;
import oracle.olapi.data.cursor.ValueCursor;

class ExpressValueCursor
  extends ExpressCursor
  implements ValueCursor
{
  /**
   * Kept as its concrete type so the getters can call the typed _getCurrent methods without a
   * cast; the same object is also handed to the superclass constructor.
   */
  private ValueCursorStructure _valueCursorStructure;
  /**
   * Defaults to 0 until setDataIndex is called; no method here derives it.
   */
  private int _dataIndex;

  public ExpressValueCursor(ValueCursorStructure valueCursorStructure,
                            ExpressCompoundCursor parentCursor,
                            CursorTreeManager cursorTreeManager)
  {
    super(valueCursorStructure, parentCursor, cursorTreeManager);
    _valueCursorStructure = valueCursorStructure;
  }

  protected final void aggregatePositionFromInteriorDependencies(CursorValidationContext context)
  {
    // don't expect any interior dependencies.
  }

  protected final void allocatePositionToInteriorDependencies(CursorValidationContext context)
  {
    // do nothing
  }

  protected final void broadcastPositionRequestToDescendants()
  {
    // End of the line
  }

// -------------------------------------------------------------------------------------------

  public final boolean getCurrentBoolean()
  {
    // The tree manager is the lock for every getter here, so checkEmpty, revalidate and the read
    // happen as one step; another thread cannot move or revalidate the tree between the check and
    // the read. The same pattern repeats in each typed getter below and in hasCurrentValue.
    synchronized(getCursorTreeManager())
    {
      // checkEmpty always runs before revalidate, so the empty check comes before any validation
      // work.
      getCursorTreeManager().checkEmpty();
      getCursorTreeManager().revalidate();

      // The structure decides how the value is read and turned into a boolean; the cursor only
      // supplies the manager.
      return _valueCursorStructure._getCurrentBoolean(getCursorTreeManager());
    }
  }

// -------------------------------------------------------------------------------------------

  public final Date getCurrentDate()
  {
    synchronized(getCursorTreeManager())
    {
      getCursorTreeManager().checkEmpty();
      getCursorTreeManager().revalidate();

      return _valueCursorStructure._getCurrentDate(getCursorTreeManager());
    }
  }

// -------------------------------------------------------------------------------------------

  public final double getCurrentDouble()
  {
    synchronized(getCursorTreeManager())
    {
      getCursorTreeManager().checkEmpty();
      getCursorTreeManager().revalidate();

      return _valueCursorStructure._getCurrentDouble(getCursorTreeManager());
    }
  }

// -------------------------------------------------------------------------------------------

  public final float getCurrentFloat()
  {
    synchronized(getCursorTreeManager())
    {
      getCursorTreeManager().checkEmpty();
      getCursorTreeManager().revalidate();

      return _valueCursorStructure._getCurrentFloat(getCursorTreeManager());
    }
  }

// -------------------------------------------------------------------------------------------

  public final int getCurrentInteger()
  {
    synchronized(getCursorTreeManager())
    {
      getCursorTreeManager().checkEmpty();
      getCursorTreeManager().revalidate();

      return _valueCursorStructure._getCurrentInteger(getCursorTreeManager());
    }
  }

// -------------------------------------------------------------------------------------------

  public final short getCurrentShort()
  {
    synchronized(getCursorTreeManager())
    {
      getCursorTreeManager().checkEmpty();
      getCursorTreeManager().revalidate();

      return _valueCursorStructure._getCurrentShort(getCursorTreeManager());
    }
  }

// -------------------------------------------------------------------------------------------

  public final SourceIdentifier getCurrentSource()
  {
    synchronized(getCursorTreeManager())
    {
      getCursorTreeManager().checkEmpty();
      getCursorTreeManager().revalidate();

      return _valueCursorStructure._getCurrentSource(getCursorTreeManager());
    }
  }

// -------------------------------------------------------------------------------------------

  public final String getCurrentString()
  {
    synchronized(getCursorTreeManager())
    {
      getCursorTreeManager().checkEmpty();
      getCursorTreeManager().revalidate();

      return _valueCursorStructure._getCurrentString(getCursorTreeManager());
    }
  }

// -------------------------------------------------------------------------------------------

  public final Object getCurrentValue()
  {
    synchronized(getCursorTreeManager())
    {
      getCursorTreeManager().checkEmpty();
      getCursorTreeManager().revalidate();

    // Untyped form of the getters above; the structure chooses which object is returned.
    return _valueCursorStructure._getCurrentValue(getCursorTreeManager());
    }
  }

// -------------------------------------------------------------------------------------------

  public final int getDataIndex()
  {
    // Unlike the value getters, this neither takes the tree manager's lock nor revalidates; it
    // returns whatever setDataIndex last stored.
    return _dataIndex;
  }

// -------------------------------------------------------------------------------------------

  public final boolean hasCurrentValue()
  {
    synchronized(getCursorTreeManager())
    {
      getCursorTreeManager().checkEmpty();
      getCursorTreeManager().revalidate();

      // Goes through the same checkEmpty and revalidate steps as the getters before the structure
      // is asked.
      return _valueCursorStructure._hasCurrentValue(getCursorTreeManager());
    }
  }

// -------------------------------------------------------------------------------------------

  public final void setDataIndex(int dataIndex)
  {
    _dataIndex = dataIndex;
  }

// -------------------------------------------------------------------------------------------

  public final void setDescendantPositionsToOne()
  {
    // Puts this cursor at position 1 in the valid state; with no descendants there is nothing
    // further to reset. The two -1 arguments are passed to setPositionToValid as they stand.
    setPositionToValid(1l, -1, -1);
  }

// --------------------------------------------------------------------------

  public final void validateAncestorRequestedLeaves()
  {
    // A leaf has no requested leaves below it, so this only applies
    // setPositionToOneIfAncestorRequested to itself.
    setPositionToOneIfAncestorRequested();
  }

// -------------------------------------------------------------------------------------------

  public final boolean validateWithBlock(CursorValidationContext context)
  {
    // do the 'base' validation
    if (super.validateWithBlock(context) == false)
      return false;

    // Then do the structure-specific validation
    return ((ValueCursorStructure) getCursorStructure()).validateWithBlock(context);
  }

// -------------------------------------------------------------------------------------------

}

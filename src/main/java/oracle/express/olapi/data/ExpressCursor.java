/*
 * Base of the cursor tree. It holds a cursor's position, index, fetch size and cached extent, and
 * passes position behaviour to a swappable CursorPositionState singleton. Reads call checkEmpty on
 * the CursorTreeManager, revalidate when needed, then read from the CursorStructure. Position
 * changes mark the manager invalid before acting. Several public methods synchronize on the shared
 * manager. Subclasses supply broadcasting to descendants, aggregating and allocating interior
 * positions, and the recursive resets.
 */
package oracle.express.olapi.data;

import java.util.Iterator;

import oracle.olapi.data.cursor.Cursor;
import oracle.olapi.data.cursor.NotSpecifiedException;
import oracle.olapi.data.cursor.PositionOutOfBoundsException;
import oracle.olapi.data.cursor.SourceIdentifier;

abstract class ExpressCursor
  implements Cursor
{
  private CursorStructure _cursorStructure;
  /**
   * 1-based position; setPositionToInvalid sets it to -1, and in the requested state it holds the
   * requested value.
   */
  private long _position;
  private int _fetchSize;
  private ExpressCompoundCursor _parent;
  private CursorTreeManager _cursorTreeManager;
  private CursorPositionState _positionState;
  private int _index;
  /**
   * Cached extent; -1 means not yet computed, and every setPositionToValid clears it.
   */
  private long _extent;
  
  protected ExpressCursor(
    CursorStructure cursorStructure,
    ExpressCompoundCursor parent,
    CursorTreeManager cursorTreeManager)
  {
    _cursorStructure = cursorStructure;
    _fetchSize = cursorStructure._getDefaultFetchSize();
    _parent = parent;
    _cursorTreeManager = cursorTreeManager;
    // The cursor starts valid at position 1 with index 0 and data index 0; registering under the
    // structure's id lets the manager find it by id.
    setPositionToValid(1,0,0);
    _extent = -1;
    cursorTreeManager.registerCursor(cursorStructure._getId(),this);
  }//ExpressCursor(CursorStructure,ExpressCompoundCursor,CursorTreeManager)
  
  protected abstract void aggregatePositionFromInteriorDependencies(CursorValidationContext context);
  
  protected abstract void allocatePositionToInteriorDependencies(CursorValidationContext context);
  
  /**
   * Marks this cursor ancestor-requested, then pushes the same state down, so every cursor below
   * is marked too.
   */
  protected final void ancestorRequested()
  {
    setPositionToInvalid(AncestorRequestedCursorPositionState.INSTANCE);
    broadcastPositionRequestToDescendants();
  }//ancestorRequested()
  
  protected void broadcastPositionRequestToAncestors()
  {
    if (_parent != null)
    {
      _parent.descendantRequested();
    }
  }//broadcastPositionRequestToAncestors()
  
  protected abstract void broadcastPositionRequestToDescendants();
  
  protected final void broadcastPositionRequestToExteriorDependents()
  {
    Iterator i = getCursorTreeManager().getCursorBlockManager()._getExteriorDependentIds(getCursorStructure()._getId(),getCursorTreeManager()).iterator();
    while (i.hasNext())
    {
      int id = ((Integer)i.next()).intValue();
      // Ids at or above the manager's cursor count are skipped.
      if (id < getCursorTreeManager().getNumCursors())
      {
        getCursorTreeManager().getCursor(id).exteriorDependencyRequested();
      }
    }//while (i.hasNext())
  }//broadcastPositionRequestToExteriorDependents()
  
  public final void exteriorDependencyRequested()
  {
    _positionState.exteriorDependencyRequested(this);
  }//exteriorDependencyRequested()
  
  protected final CursorStructure getCursorStructure()
  {
    return _cursorStructure;
  }//getCursorStructure()

  final CursorTreeManager getCursorTreeManager()
  {
    return _cursorTreeManager;
  }//getCursorTreeManager()
  
  public final long getExtent() throws NotSpecifiedException
  {
    synchronized (getCursorTreeManager())
    {
      // The cached extent is used only when the state is valid, the extent has been computed and
      // checkEmpty returns true. Otherwise the tree is revalidated and the extent is recomputed
      // and cached.
      boolean blockMatches = getCursorTreeManager().checkEmpty();
      if (isValid()
          && (_extent != -1) && blockMatches)
      {
        return _extent;
      }
      getCursorTreeManager().revalidate();
      _extent = _cursorStructure._getExtent(getCursorTreeManager());
      return _extent;
    }
  }//getExtent()	
  
  public final int getFetchSize()
  {
    return _cursorStructure._getFetchSize(getCursorTreeManager());
  }//getFetchSize()
  
  public final int getFetchSizeDirect()
  {
    return _fetchSize;
  }//getFetchSizeDirect()
  
  final int getId()
  {
    return getCursorStructure()._getId();
  }//getId()
        
  public int getIndex(CursorValidationContext context)
  {
    // The stored index is used only when the state is valid and the manager's current cursor block
    // is the context's block; otherwise the structure computes the index from the context.
    return (isValid()) && (getCursorTreeManager().getCurrentCursorBlock() == context.getCursorBlock()) ? _index : _cursorStructure.getIndex(context);
  }//getIndex(CursorValidationContext)
  
  public final int getIndexDirect()
  {
    return _index;
  }//getIndexDirect()
  
  final ExpressCompoundCursor getParent()
  {
    return _parent;
  }//getParent()
  
  public final long getParentEnd() throws NotSpecifiedException
  {
    synchronized (getCursorTreeManager())
    {
      getCursorTreeManager().checkEmpty();
      getCursorTreeManager().revalidate();
      return _cursorStructure._getParentEnd(getCursorTreeManager());
    }
  }//getParentEnd()
  
  public final long getParentStart() throws NotSpecifiedException
  {
    synchronized (getCursorTreeManager())
    {
      getCursorTreeManager().checkEmpty();
      getCursorTreeManager().revalidate();
      return _cursorStructure._getParentStart(getCursorTreeManager());
    }
  }//getParentStart()
  
  public final long getPosition()
  {
    // This method does not synchronize on the manager; it revalidates only when the state is not
    // valid or checkEmpty returns false.
    boolean blockMatches = getCursorTreeManager().checkEmpty();
    if ((!isValid())
        || (!blockMatches))
    {
      getCursorTreeManager().revalidate();
    }
    return getPositionDirect();
  }//getPosition()

  public final long getPositionDirect()
  {
    return _position;
  }//getPositionDirect()

  public final SourceIdentifier getSource()
  {
    return _cursorStructure._getSourceIdentifier();
  }//getSource()

  final boolean isRequested()
  {
    return _positionState == RequestedCursorPositionState.INSTANCE;
  }//isRequested()
  
  final boolean isValid()
  {
    return _positionState == ValidCursorPositionState.INSTANCE;
  }//isValid()
  
  public final boolean next()
  {
    synchronized (getCursorTreeManager())
    {
      getCursorTreeManager().checkEmpty();
      // Positions are settled first, then the manager is marked invalid, because the move made by
      // the structure changes them.
      getCursorTreeManager().revalidate();
      getCursorTreeManager().setInvalid();
      return _cursorStructure._next(getCursorTreeManager());
    }
  }//next()
  
  public final void requestPosition(long position)
  {
    // The manager is marked invalid before the state acts, so the next read revalidates; the
    // current state decides how the request is stored and broadcast.
    getCursorTreeManager().setInvalid();
    _positionState.requestPosition(position,this);
  }//requestPosition(long)
  
  /**
   * Hook that does nothing here; setPositionToValid calls it with the data index.
   */
  public void setDataIndex(int dataIndex)
  {
  }//setDataIndex(int)
  
  public abstract void setDescendantPositionsToOne();
  
  public final void setFetchSize(int fetchSize)  throws NotSpecifiedException
  {
    // Fetch sizes below 1 are rejected. The structure applies the new size, and getFetchSize reads
    // it from the structure rather than from _fetchSize.
    if (fetchSize < 1)
    {
      throw new IllegalArgumentException();
    }
    _cursorStructure._setFetchSize(fetchSize,getCursorTreeManager());
  }//setFetchSize(int)
  
  public final void setFetchSizeDirect(int fetchSizeDirect)
  {
    _fetchSize = fetchSizeDirect;
  }//setFetchSizeDirect(int)
  
  public final void setPosition(long position) throws PositionOutOfBoundsException
  {
    // Positions are 1-based, so 0 and negative values throw before any state changes.
    if (position < 1)
    {
      throw new PositionOutOfBoundsException();
    }
    synchronized (getCursorTreeManager())
    {
      getCursorTreeManager().checkEmpty();
      getCursorTreeManager().setInvalid();
      _cursorStructure._setPosition(position,this);
    }
  }//setPosition(long)
  
  public final void setPositionToInvalid(CursorPositionState positionState)
  {
    // isValid returns false from here until setPositionToValid runs.
    _position = -1l;
    _positionState = positionState;
  }//setPositionToInvalid(CursorPositionState)

  public final void setPositionToOneIfAncestorRequested()
  {
    if (_positionState == AncestorRequestedCursorPositionState.INSTANCE)
    {
      // This is the same position 1 with index and data index -1 that ExpressCompoundCursor uses
      // in setDescendantPositionsToOne.
      setPositionToValid(1,-1,-1);
    }
  }//setPositionToOneIfAncestorRequested()
  
  public final void setPositionToRequested(long position)
  {
    _position = position;
    _positionState = RequestedCursorPositionState.INSTANCE;
  }//setPositionToRequested(long)

  public final void setPositionToValid(long position, int index, int dataIndex)
  {
    _position = position;
    _index = index;
    setDataIndex(dataIndex);
    // Each new valid position drops the cached extent, so the next getExtent recomputes it.
    _extent = -1;
    _positionState = ValidCursorPositionState.INSTANCE;
  }//setPositionToValid(long,int,int)

  public abstract void validateAncestorRequestedLeaves();
  
  public final void validatePosition(CursorValidationContext context)
  {
    _positionState.validatePosition(context,this);
  }//validatePosition(CursorValidationContext)
  
  public final void validateRequest(CursorValidationContext context)
  {
    _positionState.validateRequest(context,this);
  }//validateRequest(CursorValidationContext)
  
  /**
   * Validates through the current state and then returns true.
   */
  public boolean validateWithBlock(CursorValidationContext context)
  {
    validatePosition(context);
    return true;
  }//validateWithBlock(CursorValidationContext)
}//class ExpressCursor

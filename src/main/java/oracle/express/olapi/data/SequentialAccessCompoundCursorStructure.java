/*
 * Compound cursor structure for sequential access, where positions and extents are not available:
 * _getExtent, _getPosition, _setPosition and allocatePositionToInteriorDependencies throw
 * NotSpecifiedException. Stepping works like an odometer over the outputs in list order followed
 * by the value cursor, with the value cursor turning fastest. _next and _nextOrReset start
 * recursive helpers that share one iterator, so each helper call consumes the structures after the
 * current one.
 */
package oracle.express.olapi.data;

import java.util.Iterator;
import java.util.List;

import oracle.olapi.data.cursor.NotSpecifiedException;
import oracle.olapi.data.cursor.SourceIdentifier;

public final class SequentialAccessCompoundCursorStructure
  extends CompoundCursorStructure
{
// -------------------------------------------------------------------------------------------

  public SequentialAccessCompoundCursorStructure(int id,
                                                 SourceIdentifier sourceIdentifier,
                                                 boolean extentCalculationSpecified,
                                                 boolean parentStartCalculationSpecified,
                                                 boolean parentEndCalculationSpecified,
                                                 int defaultFetchSize,
                                                 ValueCursorStructure valueCursor,
                                                 List outputs)
  {
    super(id,
          sourceIdentifier,
          extentCalculationSpecified,
          parentStartCalculationSpecified,
          parentEndCalculationSpecified,
          defaultFetchSize,
          valueCursor,
          outputs);
  }

// -------------------------------------------------------------------------------

  final Object _acceptVisitor(CursorStructureVisitor visitor, Object parameter)
  {
    return visitor.visitSequentialAccessCompoundCursorStructure(this,
                                                                parameter);
  }

// -------------------------------------------------------------------------------

  final long _getExtent(CursorTreeManager cursorTreeManager)
  {
    // Sequential access gives no extent, so callers must not ask for one.
    throw new NotSpecifiedException();
  }

// -------------------------------------------------------------------------------

  final long _getPosition(ExpressCursor cursor)
  {
    throw new NotSpecifiedException();
  }

// -------------------------------------------------------------------------------

  final boolean _hasNext(CursorTreeManager cursorTreeManager)
  {
    // There is a next position if any output or the value cursor still has one.
    for (Iterator iterator = _getOutputs().iterator(); iterator.hasNext();)
      if (((CursorStructure) iterator.next())._hasNext(cursorTreeManager) == true)
        return true;

    return _getValueCursorStructure()._hasNext(cursorTreeManager);
  }

// -------------------------------------------------------------------------------

  final boolean _next(CursorTreeManager cursorTreeManager)
  {
    return _nextHelper(_getOutputs().iterator(),
                       cursorTreeManager);
  }

// -------------------------------------------------------------------------------

  private final boolean _nextHelper(Iterator iterator,
                                    CursorTreeManager cursorTreeManager)
  {
    // With no output left, the value cursor's own _next decides the result.
    if (iterator.hasNext() == false)
      return _getValueCursorStructure()._next(cursorTreeManager);

    CursorStructure cursorStructure = (CursorStructure) iterator.next();

    // Outputs without a next are skipped and keep their position. For the first one that has a
    // next, everything after it is stepped with nextOrReset, and this output advances only if all
    // of those wrap. With outputs A and B and value cursor V, V advances first, B once V wraps,
    // and A once B and V both wrap.
    if (cursorStructure._hasNext(cursorTreeManager) == true)
      return (_nextOrResetHelper(iterator,
                                 cursorTreeManager) == true) || (cursorStructure._next(cursorTreeManager) == true);

    // The shared iterator has already moved past this output, so the recursion continues with the
    // next one.
    return _nextHelper(iterator,
                       cursorTreeManager);
  }

// -------------------------------------------------------------------------------

  final boolean _nextOrReset(CursorTreeManager cursorTreeManager)
  {
    return _nextOrResetHelper(_getOutputs().iterator(),
                              cursorTreeManager);
  }

// -------------------------------------------------------------------------------

  private final boolean _nextOrResetHelper(Iterator iterator,
                                           CursorTreeManager cursorTreeManager)
  {
    if (iterator.hasNext() == false)
      return _getValueCursorStructure()._nextOrReset(cursorTreeManager);

    CursorStructure cursorStructure = (CursorStructure) iterator.next();

    // Later structures are tried first, and || stops at the first that advances; this structure is
    // stepped or reset only once every later one has wrapped. False comes back only when all of
    // them, down to the value cursor, have reset to their start.
    return (_nextOrResetHelper(iterator,
                               cursorTreeManager) == true) || (cursorStructure._nextOrReset(cursorTreeManager) == true);
  }

// -------------------------------------------------------------------------------

  final void _setPosition(long position, ExpressCursor cursor)
  {
    throw new NotSpecifiedException();
  }

// -------------------------------------------------------------------------------

  protected final void aggregatePositionFromInteriorDependencies(CursorValidationContext context)
  {
    // Don't expect interior dependencies
  }

// -------------------------------------------------------------------------------

  protected final void allocatePositionToInteriorDependencies(CursorValidationContext context)
  {
    // Throws on every call; this structure has no positions to hand to interior dependencies.
    throw new NotSpecifiedException();
  }

// -------------------------------------------------------------------------------

  public final int getIndex(CursorValidationContext context)
  {
    // If called, it means you are positioned on a sequential access compound, and intend to
    // retrieve the current value at the leaf level. It's not valid to ask for an index
    // in this way if you are higher up. I return -1 because we shouldn't be using this value
    // if we ask for it.

    return -1;
  }
}

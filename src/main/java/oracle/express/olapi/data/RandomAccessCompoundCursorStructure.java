/*
 * Compound cursor structure for random access, where positions map to and from indexes in the
 * fetched block's dependency groups. Extents come from the block's logicalExtents, and the
 * stepping methods hand off to RandomAccessPositionHelper with that extent. The two
 * interior-dependency hooks translate between the cursor's 1-based position and the interior
 * dependency group index, using getPositionFromIndex one way and getIndex-style arithmetic the
 * other. When the cursor block manager holds no block for this structure's id, the extent is 1,
 * the index is 0 and the hooks set descendant positions to one.
 */
package oracle.express.olapi.data;

import java.util.List;

import oracle.express.idl.ExpressOlapiDataCursorModule.CompoundCursorBlockStruct;
import oracle.olapi.data.cursor.SourceIdentifier;

public final class RandomAccessCompoundCursorStructure
  extends CompoundCursorStructure
{
// -------------------------------------------------------------------------------------------

  public RandomAccessCompoundCursorStructure(int id,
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
    // Double dispatch: the visitor's random-access method receives this structure and the caller's
    // parameter, and its result is passed back unchanged.
    return visitor.visitRandomAccessCompoundCursorStructure(this,
                                                            parameter);
  }

// -------------------------------------------------------------------------------

  final long _getExtent(CursorTreeManager cursorTreeManager)
  {
    // With no block for this id the cursor has a single position, so stepping stops at position 1.
    if (cursorTreeManager.getCursorBlockManager().hasBlock(_getId()) == false)
      return 1;

    CompoundCursorBlockStruct compoundCursorBlock = cursorTreeManager.getCurrentCursorBlock().getCompoundCursorBlock(_getId());

    // A fresh validation context over the current block is built only so the extent dependency
    // group index can be resolved.
    CursorValidationContext context = new CursorValidationContext(cursorTreeManager,
                                                                  cursorTreeManager.getCurrentCursorBlock());
    int index = DependencyGroupUser.getDependencyGroupIndex(compoundCursorBlock.extentDependencyGroupIndex,
                                                            context); 

    // The extent is chosen by the extent dependency group the context resolves, not by the
    // cursor's own position.
    long extent = compoundCursorBlock.indexBlock.logicalExtents[index];

    return extent;
  }

// -------------------------------------------------------------------------------

  final boolean _hasNext(CursorTreeManager cursorTreeManager)
  {
    // _hasNext, _next and _nextOrReset each recompute the extent from the current block before
    // calling the helper.
    return RandomAccessPositionHelper.hasNext(_getId(),
                                              _getExtent(cursorTreeManager),
                                              cursorTreeManager);
  }

// -------------------------------------------------------------------------------

  final boolean _next(CursorTreeManager cursorTreeManager)
  {
    return RandomAccessPositionHelper.next(_getId(),
                                           _getExtent(cursorTreeManager),
                                           cursorTreeManager);
  }

// -------------------------------------------------------------------------------

  final boolean _nextOrReset(CursorTreeManager cursorTreeManager)
  {
    return RandomAccessPositionHelper.nextOrReset(_getId(),
                                                  _getExtent(cursorTreeManager),
                                                  cursorTreeManager);
  }

// -------------------------------------------------------------------------------

  final void _setPosition(long position, ExpressCursor cursor)
  {
    // Position changes go straight to the cursor's requestPosition; no extent check is made here.
    RandomAccessPositionHelper.setPosition(position,
                                           cursor);
  }

// -------------------------------------------------------------------------------

  protected final void aggregatePositionFromInteriorDependencies(CursorValidationContext context)
  {
    // Same no-block case as in _getExtent: descendants are set to position one and no position is
    // aggregated.
    if (context.getCursorTreeManager().getCursorBlockManager().hasBlock(_getId()) == false)
    {
      context.getCursor(_getId()).setDescendantPositionsToOne();
      return;
    }

    CompoundCursorBlockStruct compoundCursorBlock = context.getCursorBlock().getCompoundCursorBlock(_getId());

    // extentDependencyGroupIndex is resolved from the interior dependency group; it is stored
    // unchanged in the context below, while the offset-adjusted value is used only to compute the
    // position.
    int extentDependencyGroupIndex = DependencyGroupUser.getDependencyGroupIndex(compoundCursorBlock.interiorDependencyGroupIndex,
                                                                                 context);
    int baseOffset = 0;

    int extentGroupIndex = DependencyGroupUser.getDependencyGroupIndex(compoundCursorBlock.extentDependencyGroupIndex,
                                                                        context);
    int extentDependencyGroupStartIndex = DependencyGroupUser.getDependencyGroupStartIndex(compoundCursorBlock.extentDependencyGroupIndex,
                                                                                           context);
    // Only in the first extent group is the start of the interior dependency group subtracted,
    // making the index relative to that group before it becomes a position; elsewhere baseOffset
    // stays 0.
    if (extentGroupIndex == extentDependencyGroupStartIndex)
      baseOffset = DependencyGroupUser.getDependencyGroupStartIndex(compoundCursorBlock.interiorDependencyGroupIndex,
                                                                    context);

    long position = getPositionFromIndex(extentDependencyGroupIndex - baseOffset,
                                         extentGroupIndex,
                                         extentDependencyGroupStartIndex,
                                         compoundCursorBlock,
                                         context);

    // Stores both the derived 1-based position and the unadjusted interior index for this cursor
    // id.
    context.setNewPositionAndIndex(_getId(),
                                   position,
                                   extentDependencyGroupIndex);
  }

// -------------------------------------------------------------------------------

  protected final void allocatePositionToInteriorDependencies(CursorValidationContext context)
  {
    if (context.getCursorTreeManager().getCursorBlockManager().hasBlock(_getId()) == false)
    {
      context.getCursor(_getId()).setDescendantPositionsToOne();
      return;
    }

    // The requested position is kept so the round trip below can be checked against it.
    long requestedPosition = context.getPosition(_getId());

    CompoundCursorBlockStruct compoundCursorBlock = context.getCursorBlock().getCompoundCursorBlock(_getId());

    int baseOffset = 0;

    int extentGroupIndex = DependencyGroupUser.getDependencyGroupIndex(compoundCursorBlock.extentDependencyGroupIndex,
                                                                        context);
    int extentDependencyGroupStartIndex = DependencyGroupUser.getDependencyGroupStartIndex(compoundCursorBlock.extentDependencyGroupIndex,
                                                                                           context);
    if (extentGroupIndex == extentDependencyGroupStartIndex)
      baseOffset = DependencyGroupUser.getDependencyGroupStartIndex(compoundCursorBlock.interiorDependencyGroupIndex,
                                                                    context);

    // The context's index is relative, so baseOffset is added back before allocation to the
    // interior dependency group, mirroring the subtraction in
    // aggregatePositionFromInteriorDependencies.
    int index = context.getIndex(_getId()) + baseOffset;
    DependencyGroupUser.allocateDependencyGroupIndex(index,
                                                     compoundCursorBlock.interiorDependencyGroupIndex,
                                                     context);

    // The index is read back after allocation and turned into a position again; if that differs
    // from the requested position, InvalidCursorBlockException is thrown.
    int positionExtentGroupIndex = DependencyGroupUser.getDependencyGroupIndex(compoundCursorBlock.interiorDependencyGroupIndex,
                                                                               context) - baseOffset;
    long position = getPositionFromIndex(positionExtentGroupIndex,
                                         extentGroupIndex,
                                         extentDependencyGroupStartIndex,
                                         compoundCursorBlock,
                                         context);
    if (position != requestedPosition)
      throw new InvalidCursorBlockException();

    // Leaves requested by ancestors are validated only after the round trip succeeds.
    context.getCursor(_getId()).validateAncestorRequestedLeaves();
  }

// -------------------------------------------------------------------------------

  public final int getIndex(CursorValidationContext context)
  {
    if (context.getCursorTreeManager().getCursorBlockManager().hasBlock(_getId()) == false)
      return 0;

    CompoundCursorBlockStruct compoundCursorBlock = context.getCursorBlock().getCompoundCursorBlock(_getId());

    long position = context.getCursor(_getId()).getPositionDirect();

    // Outside the first extent group the index is the 1-based position minus one, so position 4
    // gives index 3.
    int index = (int)position - 1;

    int extentGroupIndex = DependencyGroupUser.getDependencyGroupIndex(compoundCursorBlock.extentDependencyGroupIndex,
                                                                       context);
    int extentDependencyGroupStartIndex = DependencyGroupUser.getDependencyGroupStartIndex(compoundCursorBlock.extentDependencyGroupIndex,
                                                                                           context);

    // In the first extent group, positions past the logical offset also lose the offset, and
    // positions up to it gain the partial extent. For example, with total extent 10 and offset 3,
    // position 5 gives index 1 and position 3 gives index 9.
    if (extentGroupIndex == extentDependencyGroupStartIndex)
    {
      int dependencyGroupIndex = DependencyGroupUser.getDependencyGroupIndex(compoundCursorBlock.indexBlock.exteriorDependencyGroupIndex,
                                                                             context);

      // The offset is picked by the exterior dependency group, while the extent below is picked by
      // the extent group.
      long offset = compoundCursorBlock.indexBlock.logicalOffsets[dependencyGroupIndex];

      if (position > offset)
        index = (int)(index - offset);
      else
        index = (int)(index + compoundCursorBlock.indexBlock.logicalExtents[extentGroupIndex] - offset);
    }

    return index;
  }

// -------------------------------------------------------------------------------

  private static long getPositionFromIndex(int positionExtentGroupIndex,
                                           int extentGroupIndex,
                                           int extentDependencyGroupStartIndex,
                                           CompoundCursorBlockStruct compoundCursorBlock,
                                           CursorValidationContext context)
  {
    context.getCursorBlock();

    // Inverse of getIndex: outside the first extent group the position is the index plus one.
    long basedIndex = positionExtentGroupIndex + 1;

    if (extentGroupIndex == extentDependencyGroupStartIndex)
    {
      int dependencyGroupIndex = DependencyGroupUser.getDependencyGroupIndex(compoundCursorBlock.indexBlock.exteriorDependencyGroupIndex,
                                                                             context);
      long offset = compoundCursorBlock.indexBlock.logicalOffsets[dependencyGroupIndex];
      long totalExtent = compoundCursorBlock.indexBlock.logicalExtents[extentGroupIndex];
      // In the first extent group, indexes below partialExtent map to positions after the offset
      // and the rest wrap to the start. With total extent 10 and offset 3, partialExtent is 7:
      // index 1 gives 2 + 3 = 5 and index 9 gives 10 - 7 = 3, getIndex in reverse.
      long partialExtent = totalExtent - offset;
      if (positionExtentGroupIndex < partialExtent)
        basedIndex += offset;
      else
        basedIndex -= partialExtent;
    }

    return basedIndex;
  }

// -------------------------------------------------------------------------------

}

/*
 * Converts between one flat index over a dependency group and the per-cursor-block indexes of the
 * blocks in that group, treating the group like a mixed-radix number whose digit sizes are the
 * blocks' spans. getDependencyGroupIndex and getDependencyGroupStartIndex build the flat value
 * from indexes read through the CursorValidationContext. allocateDependencyGroupIndex splits a
 * flat value and writes each block's position and index back into the context. These three each
 * call _getFirstMultiplier for the group's total size, then walk the blocks in array order,
 * dividing the multiplier by each block's span and multiplying in the span of the block named by
 * dependentIndex. Start indexes are looked up through an exterior dependency group, so start
 * lookups can recurse into other groups.
 */
package oracle.express.olapi.data;

import oracle.express.idl.ExpressOlapiDataCursorModule.DependencyBlockStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.DependencyBlockUnion;
import oracle.express.idl.ExpressOlapiDataCursorModule.IncludedDependencyBlockStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.ValueCursorBlockStruct;

class DependencyGroupUser
{
  /**
   * Selects where indexes come from: _CURRENT reads the index the context holds for a cursor
   * block's id, and _START reads the block's starts entry; _getIndex only tests for _CURRENT, so
   * any other value behaves as _START.
   */
  private static final int _CURRENT = 0;
  private static final int _START = 1;
  
  private DependencyGroupUser()
  {
  }//DependencyGroupUser()
  
  /**
   * Inverts one digit of the mapping: given the remaining flat position and the multiplier for the
   * blocks after this one, returns the physical index for this block's cursor. With no dependent
   * block the result is position / multiplier, offset by the physical extent start of the current
   * dependency index; multiplier 3, position 7 and physicalExtents[d] 10 give 2 + 10 = 12. A
   * negative result throws InvalidCursorBlockException.
   */
  private static final int _findIndex(
    int multiplier,
    int position,
    IncludedDependencyBlockStruct blockSc,
    ValueCursorBlockStruct block,
    DependencyBlockUnion[] group,
    CursorValidationContext context)
  {
    CursorBlock cb = context.getCursorBlock();
    int index = -1;
    int dependencyIndex = _getDependencyIndex(block,context,_CURRENT);
    if (blockSc.dependencyBlock.dependentIndex != -1)
    {
      IncludedDependencyBlockStruct dependentBlock = group[blockSc.dependencyBlock.dependentIndex].includedDependencyBlock();
      ValueCursorBlockStruct dependentCursorBlock = cb.getValueCursorBlocks()[blockSc.dependencyBlock.valueCursorBlockIndex];
      // Turns position from an offset inside the current dependency's range into an absolute
      // offset in the dependent block's cumulative spans, so that the search below can run over
      // the whole array.
      position += blockSc.spans[dependencyIndex] * multiplier;
      int lo = 0;
      int hi = dependentBlock.spans.length - 1;
      int i;
      // Binary search for the last entry whose scaled cumulative span is at most position; with
      // spans {0,2,5,9}, multiplier 1 and position 6 the loop ends with hi 2, so the index is 2.
      while (hi >= lo)
      {
        i = (hi + lo) / 2;
        int offset = dependentBlock.spans[i] * multiplier;
        if (position < offset)
        {
          hi = i - 1;
        }
        else if (position > offset)
        {
          lo = i + 1;
        }
        else
        {
          index = i;
          break;
        }
      }//while (hi >= lo)
      // With no exact match, hi is left at the last entry below position, which is the entry whose
      // range contains it.
      if (index == -1)
      {
        index = hi;
      }
    }
    else
    {
      index = position / multiplier;
      index += block.indexBlock.physicalExtents[dependencyIndex];
    }
    if (index < 0)
    {
      throw new InvalidCursorBlockException();
    }
    return index;
  }//_findIndex(int,int,IncludedDependencyBlockStruct,ValueCursorBlockStruct,DependencyBlockUnion[],CursorValidationContext)

  /**
   * Returns this block's digit measured from the start of its dependency's range. It takes the
   * cumulative span up to the block's own index, from the dependent block's spans or the bare
   * index when there is no dependent, and subtracts the span offset where the chosen dependency
   * index begins; dependent spans[index] 9 and blockSc.spans[d] 5 give 4.
   */
  private static final int _getCumulativeSpan(IncludedDependencyBlockStruct blockSc,
                                              ValueCursorBlockStruct block,
                                              DependencyBlockUnion[] group,
                                              CursorValidationContext context,
                                              int indexSource)
  {
    int index = _getIndex(block,context,indexSource);
    int dependencyIndex = _getDependencyIndex(block,context,indexSource);
    int result;
    if (blockSc.dependencyBlock.dependentIndex != -1)
    {
      result = group[blockSc.dependencyBlock.dependentIndex].includedDependencyBlock().spans[index];
    }
    else
    {
      result = index;
    }
    result -= blockSc.spans[dependencyIndex];
    return result;
  }//_getCumulativeSpan(IncludedDependencyBlockStruct,ValueCursorBlockStruct,DependencyBlockUnion[],CursorValidationContext,int)
  
  private static final int _getCurrentIndex(
    ValueCursorBlockStruct block,
    CursorValidationContext context)
  {
    return context.getIndex(block.indexBlock.id);
  }//_getCurrentIndex(ValueCursorBlockStruct,CursorValidationContext)
  
  /**
   * Index of the block's dependency cursor block, taken from the chosen source; a block with no
   * dependency gets 0 through _getIndex(int,...).
   */
  private static final int _getDependencyIndex(
    ValueCursorBlockStruct block,
    CursorValidationContext context,
    int source)
  {
    return _getIndex(block.dependencyValueCursorBlockIndex,context,source);
  }//_getDependencyIndex(ValueCursorBlockStruct,CursorValidationContext,int)
  
  /**
   * Number of entries this block covers under its dependency's chosen index, found as the
   * difference of adjacent cumulative spans. spans must hold at least dependencyIndex + 2 entries;
   * with no dependency the result is spans[1] - spans[0].
   */
  private static final int _getDependencySpan(IncludedDependencyBlockStruct blockSc,
                                              ValueCursorBlockStruct block,
                                              CursorValidationContext context,
                                              int dependencyIndexSource)
  {
    int dependencyIndex = _getDependencyIndex(block,context,dependencyIndexSource);
    return blockSc.spans[dependencyIndex + 1] - blockSc.spans[dependencyIndex];
  }//_getDependencySpan(IncludedDependencyBlockStruct,ValueCursorBlockStruct,CursorValidationContext,int)
  
  /**
   * Total size of the group: the product of the spans of included blocks. A block whose dependency
   * cursor block belongs to an earlier group member is skipped, because the callers' walks
   * multiply nested spans in through dependentIndex instead. Excluded blocks add nothing, and an
   * empty group gives 1.
   */
  private static final int _getFirstMultiplier(
    DependencyBlockUnion[] group,
    CursorValidationContext context,
    int indexSource)
  {
    CursorBlock cb = context.getCursorBlock();
    int result = 1;
    for (int i = 0; i < group.length; i++)
    {
      DependencyBlockUnion blockSc = group[i];
      // discriminator 1: included dependency block
      if (blockSc.discriminator() == 1)
      {
        IncludedDependencyBlockStruct block = blockSc.includedDependencyBlock();
        ValueCursorBlockStruct cursor = cb.getValueCursorBlocks()[block.dependencyBlock.valueCursorBlockIndex];
        boolean multiply = true;
        if (cursor.dependencyValueCursorBlockIndex != -1)
        {
          for (int j = i - 1; j >= 0; j--)
          {
            DependencyBlockUnion otherBlockSc = group[j];
            DependencyBlockStruct otherBlock = null;
            switch (otherBlockSc.discriminator())
            {
              case 0: // excluded dependency block
                otherBlock = otherBlockSc.excludedDependencyBlock();
                break;
              case 1: // included dependency block
                otherBlock = otherBlockSc.includedDependencyBlock().dependencyBlock;
                break;
            }
            // A match means this block is nested under an earlier member of the group, so its span
            // stays out of the leading product.
            if (otherBlock.valueCursorBlockIndex == cursor.dependencyValueCursorBlockIndex)
            {
              multiply = false;
              break;
            }
          }//for (int j = i - 1; j >= 0; j--)
        }//if (cursor.dependencyValueCursorBlockIndex != -1)
        if (multiply)
        {
          result *= _getDependencySpan(block,cursor,context,indexSource);
        }
      }//if (blockSc.discriminator() == 1)
    }//for (int i = 0; i < group.length; i++)
    return result;
  }//_getFirstMultiplier(DependencyBlockUnion[],CursorValidationContext,int)
  
  /**
   * A negative index means there is no cursor block, which counts as index 0.
   */
  private static final int _getIndex(int cursorBlockIndex, CursorValidationContext context, int indexSource)
  {
    if (cursorBlockIndex < 0)
    {
      return 0;
    }
    return _getIndex(context.getCursorBlock().getValueCursorBlocks()[cursorBlockIndex],context,indexSource);
  }//_getIndex(int,CursorValidationContext,int)
  
  private static final int _getIndex(ValueCursorBlockStruct block, CursorValidationContext context, int indexSource)
  {
    if (indexSource == _CURRENT)
    {
      return _getCurrentIndex(block,context);
    }
    return _getStartIndex(block,context);
  }//_getIndex(ValueCursorBlockStruct,CursorValidationContext,int)

  /**
   * The block's starts array is indexed by the flat index of its exterior dependency group, so
   * this recurses into getDependencyGroupIndex, which gives 0 for a negative group index.
   */
  private static final int _getStartIndex(ValueCursorBlockStruct block, CursorValidationContext context)
  {
    int dependencyIndex = DependencyGroupUser.getDependencyGroupIndex(block.indexBlock.exteriorDependencyGroupIndex,context);
    return block.starts[dependencyIndex];
  }//_getStartIndex(ValueCursorBlockStruct,CursorValidationContext)

  /**
   * Splits the flat dependencyGroupIndex for group number index into one physical index per block
   * and stores each block's new position and index in the context. Every entry of the group is
   * read as an included block. Blocks are handled in array order because each block's dependency
   * span and cumulative span read other blocks' current indexes through the context by id.
   */
  public static final void allocateDependencyGroupIndex(
    int dependencyGroupIndex,
    int index,
    CursorValidationContext context)
  {
    CursorBlock cb = context.getCursorBlock();
    DependencyBlockUnion[] group = cb.getDependencyGroups()[index];
    int multiplier = _getFirstMultiplier(group,context,_CURRENT);
    if (dependencyGroupIndex >= multiplier)
    {
      throw new InvalidCursorBlockException();//THIS SHOULDN'T HAPPEN -- THIS CODE SHOULD ***NEVER*** SEE THIS.
    }
    for (int i = 0; i < group.length; i++)
    {
      DependencyBlockUnion blockSc = group[i];
      IncludedDependencyBlockStruct block = blockSc.includedDependencyBlock();
      ValueCursorBlockStruct cursor = cb.getValueCursorBlocks()[block.dependencyBlock.valueCursorBlockIndex];
      // The multiplier becomes the size of everything after this block, which is one unit of this
      // block's digit.
      multiplier /= _getDependencySpan(block,cursor,context,_CURRENT);
      int indexFound = _findIndex(multiplier,dependencyGroupIndex,block,cursor,group,context);
      int cursorDependencyIndex= getDependencyGroupIndex(cursor.indexBlock.exteriorDependencyGroupIndex,context);
      int dependencyIndex = _getDependencyIndex(cursor,context,_CURRENT);
      int extent1 = cursor.indexBlock.physicalExtents[dependencyIndex];
      int extent2 = cursor.indexBlock.physicalExtents[dependencyIndex + 1];
      int start = cursor.starts[cursorDependencyIndex];
      long newPosition;
      // If the block's start lies outside the current dependency's physical range [extent1,
      // extent2), or the found index comes before it, the position is counted from extent1.
      // Otherwise it is counted from start and shifted by the logical offset. With extent1 10,
      // extent2 20, start 14 and offset 3, index 16 gives 16 + 3 - 14 + 1 = 6, and index 12 gives
      // 12 - 10 + 1 = 3. Positions are 1-based.
      if ((start < extent1) || (start >= extent2) || (indexFound < start))
      {
        newPosition = indexFound - extent1 + 1;
      }
      else
      {
        newPosition = indexFound + cursor.indexBlock.logicalOffsets[cursorDependencyIndex] - start + 1;
      }
      context.setNewPositionAndIndex(cursor.indexBlock.id,newPosition,indexFound);
      // Removes this block's digit from the remaining flat index; _getCumulativeSpan reads the
      // index just stored under cursor.indexBlock.id.
      dependencyGroupIndex -= _getCumulativeSpan(block,cursor,group,context,_CURRENT) * multiplier;
      // The dependent block's span depends on the index chosen here, so it is multiplied back in
      // only at this point.
      if (block.dependencyBlock.dependentIndex != -1)
      {
        IncludedDependencyBlockStruct nextBlock = group[block.dependencyBlock.dependentIndex].includedDependencyBlock();
        ValueCursorBlockStruct nextCursor = cb.getValueCursorBlocks()[nextBlock.dependencyBlock.valueCursorBlockIndex];
        multiplier *= _getDependencySpan(nextBlock,nextCursor,context,_CURRENT);
      }
    }//for (int i = 0; i < group.length; i++)
  }//allocateDependencyGroupIndex(int,int,CursorValidationContext)
  
  public static final int getDependencyGroupIndex(int index, CursorValidationContext context)
  {
    return getDependencyGroupIndex(index,context,false);
  }//getDependencyGroupIndex(int,CursorValidationContext)
  
  /**
   * Builds the flat index of group number index from the blocks' current indexes; a negative group
   * number gives 0. For two included blocks with no dependencies and spans 3 and 4, the multiplier
   * starts at 12, and digits 2 and 3 give 4·2 + 1·3 = 11. When start is true, the same terms
   * computed from start indexes are subtracted block by block, which gives the distance from the
   * start combination.
   */
  public static final int getDependencyGroupIndex(int index, CursorValidationContext context, boolean start)
  {
    if (index < 0)
    {
      return 0;
    }
    CursorBlock cb = context.getCursorBlock();
    DependencyBlockUnion[] group = cb.getDependencyGroups()[index];
    int result = 0;
    boolean discardDifference = false;
    int adjustment = 0;
    int multiplier = _getFirstMultiplier(group,context,_CURRENT);
    int startMultiplier = 0;
    if (start)
    {
      startMultiplier = _getFirstMultiplier(group,context,_START);
    }
    for (int i = 0; i < group.length; i++)
    {
      DependencyBlockUnion blockSc = group[i];
      switch (blockSc.discriminator())
      {
        case 0: // excluded dependency block
        {
          // Notes whether an excluded block's start index lies more than one entry before the end
          // of its dependency's physical range; this switches the next included block to the
          // adjustment handling below.
          if (start)
          {
            DependencyBlockStruct block = blockSc.excludedDependencyBlock();
            ValueCursorBlockStruct cursor = cb.getValueCursorBlocks()[block.valueCursorBlockIndex];
            int startIndex = _getIndex(cursor,context,_START);
            int dependencyStartIndex = _getIndex(cursor.dependencyValueCursorBlockIndex,context,_START);
            discardDifference = discardDifference || (cursor.indexBlock.physicalExtents[dependencyStartIndex + 1] - startIndex > 1); 
          }
          break;
        }
        case 1: // included dependency block
        {
          IncludedDependencyBlockStruct block = blockSc.includedDependencyBlock();
          ValueCursorBlockStruct cursor = cb.getValueCursorBlocks()[block.dependencyBlock.valueCursorBlockIndex];
          multiplier /= _getDependencySpan(block,cursor,context,_CURRENT);
          if (start)
          {
            startMultiplier /= _getDependencySpan(block,cursor,context,_START);
          }
          int add = multiplier * _getCumulativeSpan(block,cursor,group,context,_CURRENT);
          if (start)
          {
            // discard requires adjustment to be 0, so once a nonzero adjustment is saved, later
            // blocks take the normal path. On this path the start term is still subtracted when
            // the current and start dependency indexes agree, and one start-span unit is kept in
            // adjustment.
            boolean discard = ((discardDifference) && (adjustment == 0));
            boolean discardVariant = ((_getDependencyIndex(cursor,context,_CURRENT) == _getDependencyIndex(cursor,context,_START)) && (discard));
            if ((!discard) || (discardVariant))
            {
              add -= startMultiplier * _getCumulativeSpan(block,cursor,group,context,_START);
            }
            if (discard)
            {
              adjustment = startMultiplier * _getDependencySpan(block,cursor,context,_START);
            }
          }//if (start)
          result += add;
          if (block.dependencyBlock.dependentIndex != -1)
          {
            IncludedDependencyBlockStruct nextBlock = group[block.dependencyBlock.dependentIndex].includedDependencyBlock();
            ValueCursorBlockStruct nextCursor = cb.getValueCursorBlocks()[nextBlock.dependencyBlock.valueCursorBlockIndex];
            multiplier *= _getDependencySpan(nextBlock,nextCursor,context,_CURRENT);
            if (start)
            {
              startMultiplier *= _getDependencySpan(nextBlock,nextCursor,context,_START);
            }
          }//if (block.dependencyBlock.dependentIndex != -1)
          break;
        }//case 1:
      }//switch (blockSc.discriminator())
    }//for (int i = 0; i < group.length; i++)
    // A negative result can come only from the subtracted start terms, and it is raised by the
    // saved adjustment.
    if (result < 0)
    {
      result += adjustment;
    }
    return result;
  }//getDependencyGroupIndex(int,CursorValidationContext,boolean)

  /**
   * Flat index of the group's start combination, built from start indexes with the same multiplier
   * walk; excluded blocks are ignored, and a negative group number gives 0.
   */
  public static final int getDependencyGroupStartIndex(
    int dependencyGroupIndex,
    CursorValidationContext context)
  {
    if (dependencyGroupIndex < 0)
    {
      return 0;
    }
    CursorBlock cb = context.getCursorBlock();
    DependencyBlockUnion[] group = cb.getDependencyGroups()[dependencyGroupIndex];
    int result = 0;
    int multiplier = _getFirstMultiplier(group,context,_START);
    for (int i = 0; i < group.length; i++)
    {
      DependencyBlockUnion blockSc = group[i];
      switch (blockSc.discriminator())
      {
        case 1: // included dependency block
          IncludedDependencyBlockStruct block = blockSc.includedDependencyBlock();
          ValueCursorBlockStruct cursor = cb.getValueCursorBlocks()[block.dependencyBlock.valueCursorBlockIndex];
          multiplier /= _getDependencySpan(block,cursor,context,_START);
          result += multiplier * _getCumulativeSpan(block,cursor,group,context,_START);
          if (block.dependencyBlock.dependentIndex != -1)
          {
            IncludedDependencyBlockStruct nextBlock = group[block.dependencyBlock.dependentIndex].includedDependencyBlock();
            ValueCursorBlockStruct nextCursor = cb.getValueCursorBlocks()[nextBlock.dependencyBlock.valueCursorBlockIndex];
            multiplier *= _getDependencySpan(nextBlock,nextCursor,context,_START);
          }
          break;
      }//switch (blockSc.discriminator())
    }//for (int i = 0; i < group.length; i++)
    return result;
  }//getDependencyGroupStartIndex(int,CursorValidationContext)
  
  /**
   * Number of flat indexes in the group under the current indexes; a negative group number means
   * there is no group and counts as one entry.
   */
  public static final int getPhysicalExtent(int dependencyGroupIndex, CursorValidationContext context)
  {
    if (dependencyGroupIndex < 0)
    {
      return 1;
    }
    return _getFirstMultiplier(context.getCursorBlock().getDependencyGroups()[dependencyGroupIndex],context,_CURRENT);
  }//getPhysicalExtent(int,CursorValidationContext)
}//class DependencyGroupUser

/*
 * Wraps one CursorBlockStruct together with id-indexed lookup tables and the cursor input values
 * it was built with. The constructor sizes the tables from the largest data block id. It builds
 * them, along with physical span arrays for included dependency blocks, only when at least one
 * data block exists. Otherwise the block is empty and every id-based getter throws
 * NoDataAvailableException. matchesCursorInputValues lets callers test whether this block belongs
 * to a given set of input values.
 */
package oracle.express.olapi.data;

import oracle.express.idl.ExpressOlapiDataCursorModule.CompoundCursorBlockStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnion;
import oracle.express.idl.ExpressOlapiDataCursorModule.DataBlockStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.DependencyBlockUnion;
import oracle.express.idl.ExpressOlapiDataCursorModule.IncludedDependencyBlockStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.ParentStartEndBlockUnion;
import oracle.express.idl.ExpressOlapiDataCursorModule.ValueCursorBlockStruct;
import oracle.express.idl.ExpressOlapiModule.DataUnion;
import oracle.olapi.data.cursor.NoDataAvailableException;

public final class CursorBlock
{
  private CursorBlockStruct _cursorBlockStruct;

  /**
   * Each table is indexed by block id and holds null for ids that have no block of that kind.
   */
  private ValueCursorBlockStruct[] _idToValueCursorBlockTable;
  private CompoundCursorBlockStruct[] _idToCompoundCursorBlockTable;
  private DataBlockStruct[] _idToDataBlockTable;
  private ParentStartEndBlockUnion[] _idToParentStartBlockTable;
  private ParentStartEndBlockUnion[] _idToParentEndBlockTable;

  /**
   * One more than the largest data block id, or 0 when there are no data blocks.
   */
  private int _idTableSize;

  private CursorValueUnion[] _cursorInputValues;

  /**
   * Set only once the lookup tables are built; guards the id-based getters.
   */
  private boolean _initialized = false;



  public CursorBlock(CursorBlockStruct cursorBlockStruct, CursorValueUnion[] cursorInputValues)
  {
    super();

    _cursorBlockStruct = cursorBlockStruct;
    _cursorInputValues = cursorInputValues;

    _idTableSize = 0;
    DataBlockStruct[] dataBlocks = cursorBlockStruct.dataBlocks;

    for (int i = 0, cnt = dataBlocks.length; i < cnt; i++)
    {
      short id = dataBlocks[i].id;

      // Example: data block ids 0, 3 and 1 give a table size of 4.
      if (id >= _idTableSize)
        _idTableSize = id + 1;
    }

    // With no data blocks the tables stay unbuilt, _initialized stays false and isEmpty reports
    // true.
    if (_idTableSize > 0)
      initializeLookupTables();
  }



  /**
   * Returns null when no compound block has this id; the id must be below getIdTableSize() or the
   * array lookup throws.
   */
  public final CompoundCursorBlockStruct getCompoundCursorBlock(int id)
  {
    if (isInitialized())
      return _idToCompoundCursorBlockTable[id];
    else
      throw new NoDataAvailableException();
  }



  public final CompoundCursorBlockStruct[] getCompoundCursorBlocks()
  {
    return _cursorBlockStruct.compoundCursorBlocks;
  }



  public final DataBlockStruct getDataBlock(int id)
  {
    if (isInitialized())
      return _idToDataBlockTable[id];
    else
      throw new NoDataAvailableException();
  }



  public final DataBlockStruct[] getDataBlocks()
  {
    return _cursorBlockStruct.dataBlocks;
  }



  public final DependencyBlockUnion[][] getDependencyGroups()
  {
    return _cursorBlockStruct.dependencyGroups;
  }



  public final int getIdTableSize()
  {
    return _idTableSize;
  }



  public final ParentStartEndBlockUnion getParentEndBlock(int id)
  {
    if (isInitialized())
      return _idToParentEndBlockTable[id];
    else
      throw new NoDataAvailableException();
  }



  public final ParentStartEndBlockUnion getParentStartBlock(int id)
  {
    if (isInitialized())
      return _idToParentStartBlockTable[id];
    else
      throw new NoDataAvailableException();
  }


  public final ValueCursorBlockStruct getValueCursorBlock(int id)
  {
    if (isInitialized())
      return _idToValueCursorBlockTable[id];
    else
      throw new NoDataAvailableException();
  }


  public final ValueCursorBlockStruct[] getValueCursorBlocks()
  {
    return _cursorBlockStruct.valueCursorBlocks;
  }



  /**
   * Value cursor and compound cursor blocks are placed by their index block id into tables sized
   * from data block ids only, so each of those ids must also be below _idTableSize.
   */
  private void initializeLookupTables()
  {
    _initialized = true;

    _idToValueCursorBlockTable = new ValueCursorBlockStruct[_idTableSize];
    ValueCursorBlockStruct[] valueCursorBlocks = _cursorBlockStruct.valueCursorBlocks;

    for (int i = 0, cnt = valueCursorBlocks.length; i < cnt; i++)
    {
      ValueCursorBlockStruct vcbs = valueCursorBlocks[i];

      _idToValueCursorBlockTable[vcbs.indexBlock.id] = vcbs;
    }

    _idToCompoundCursorBlockTable = new CompoundCursorBlockStruct[_idTableSize];
    CompoundCursorBlockStruct[] compoundBlocks = _cursorBlockStruct.compoundCursorBlocks;

    for (int i = 0, cnt = compoundBlocks.length; i < cnt; i++)
    {
      CompoundCursorBlockStruct ccbs = compoundBlocks[i];

      _idToCompoundCursorBlockTable[ccbs.indexBlock.id] = ccbs;
    }

    _idToDataBlockTable = new DataBlockStruct[_idTableSize];
    DataBlockStruct[] dataBlocks = _cursorBlockStruct.dataBlocks;

    for (int i = 0, cnt = dataBlocks.length; i < cnt; i++)
    {
      DataBlockStruct dbs = dataBlocks[i];

      _idToDataBlockTable[dbs.id] = dbs;
    }

    _idToParentStartBlockTable = new ParentStartEndBlockUnion[_idTableSize];
    ParentStartEndBlockUnion[] parentStartBlocks = _cursorBlockStruct.parentStartBlocks;

    for (int i = 0, cnt = parentStartBlocks.length; i < cnt; i++)
    {
      // Other discriminators are skipped; when two blocks share an id, the later one in the array
      // wins.
      ParentStartEndBlockUnion psebu = parentStartBlocks[i];

      // 0: data block, 1: multiplier block
      switch (psebu.discriminator())
      {
        case 0 :
          {
            _idToParentStartBlockTable[psebu.dataBlock().id] = psebu;
          }
        break;
        case 1 :
          {
            _idToParentStartBlockTable[psebu.multiplierBlock().id] = psebu;
          }
        break;
      }
    }

    _idToParentEndBlockTable = new ParentStartEndBlockUnion[_idTableSize];
    ParentStartEndBlockUnion[] parentEndBlocks = _cursorBlockStruct.parentEndBlocks;

    for (int i = 0, cnt = parentEndBlocks.length; i < cnt; i++)
    {
      ParentStartEndBlockUnion psebu = parentEndBlocks[i];

      switch (psebu.discriminator())
      {
        case 0 :
          {
            _idToParentEndBlockTable[psebu.dataBlock().id] = psebu;
          }
        break;
        case 1 :
          {
            _idToParentEndBlockTable[psebu.multiplierBlock().id] = psebu;
          }
        break;
      }
    }

    DependencyBlockUnion[][] dependencyGroups = _cursorBlockStruct.dependencyGroups;

    for (int i = 0, cnt1 = dependencyGroups.length; i < cnt1; i++)
    {
      DependencyBlockUnion[] dependencyGroup = dependencyGroups[i];

      for (int j = 0, cnt2 = dependencyGroup.length; j < cnt2; j++)
      {
        // Only included dependency blocks get spans; other kinds are left untouched.
        DependencyBlockUnion dbu = dependencyGroup[j];

        // 1: included dependency block
        if (dbu.discriminator() == 1)
        {
          IncludedDependencyBlockStruct idbs = dbu.includedDependencyBlock();

          ValueCursorBlockStruct vcbs = getValueCursorBlocks()[idbs.dependencyBlock.valueCursorBlockIndex];

          // Starts as the identity mapping 0..n-1 over the block's physical extents.
          int[] physicalPositions = new int[vcbs.indexBlock.physicalExtents.length];

          for (int k = 0, cnt3 = physicalPositions.length; k < cnt3; k++)
            physicalPositions[k] = k;

          // spans shares this array, so the in-place mapping below ends up in spans.
          idbs.spans = physicalPositions;

          // Walks from this block up its dependentIndex chain, starting with the block itself;
          // every entry reached is read as an included dependency block, and the chain must reach
          // a negative index for the loop to end.
          int index = j;

          while (index >= 0)
          {
            IncludedDependencyBlockStruct idbs2 = dependencyGroup[index].includedDependencyBlock();

            ValueCursorBlockStruct parentVCBS = getValueCursorBlocks()[idbs2.dependencyBlock.valueCursorBlockIndex];

            for (int k = 0, cnt3 = physicalPositions.length; k < cnt3; k++)
            {
              // Each step composes the mapping: own extents [2, 5, 7] turn [0, 1, 2] into [2, 5,
              // 7]; if the next block's extents are e, the positions become e[2], e[5], e[7].
              physicalPositions[k] = parentVCBS.indexBlock.physicalExtents[physicalPositions[k]];
            }

            index = idbs2.dependencyBlock.dependentIndex;
          }
        }
      }
    }
  }



  /**
   * True for a block built without data blocks; such a block throws from every id-based getter.
   */
  public final boolean isEmpty()
  {
    return (getIdTableSize() == 0);
  }



  /**
   * Compares only the literal values: different discriminators are unequal, and a discriminator
   * outside 0 through 7 gives false.
   */
  private static boolean isEqual(CursorValueUnion cvu1, CursorValueUnion cvu2)
  {
    DataUnion du1 = cvu1.literal();
    DataUnion du2 = cvu2.literal();

    if (du1.discriminator() != du2.discriminator())
      return false;

    switch (du1.discriminator())
    {
      case 0 :
        {
          return (du1.shortValue() == du2.shortValue());
        }

      case 1 :
        {
          return (du1.longValue() == du2.longValue());
        }

      case 2 :
        {
          return (du1.longlongValue() == du2.longlongValue());
        }

      case 3 :
        {
          return (du1.floatValue() == du2.floatValue());
        }

      case 4 :
        {
          return (du1.doubleValue() == du2.doubleValue());
        }

      case 5 :
        {
          // Two null strings count as equal; a null against a non-null string does not.
          if (du1.wstringValue() == null)
            return (du2.wstringValue() == null);
          return du1.wstringValue().equals(du2.wstringValue());
        }

      case 6 :
        {
          return (du1.booleanValue() == du2.booleanValue());
        }

      case 7 :
        {
          return (du1.dateValue() == du2.dateValue());
        }
    }

    return false;
  }



  private boolean isInitialized()
  {
    return _initialized;
  }



  /**
   * Two null arrays match; one null array, a length difference, or any unequal pair at the same
   * index means no match, so order matters.
   */
  public final boolean matchesCursorInputValues(CursorValueUnion[] testValues)
  {
    if ((testValues == null) && (_cursorInputValues == null))
      return true;

    if ((testValues == null) || (_cursorInputValues == null))
      return false;

    if (testValues.length != _cursorInputValues.length)
      return false;

    for (int i = 0, cnt = testValues.length; i < cnt; i++)
    {
      CursorValueUnion testValue = testValues[i];
      CursorValueUnion cursorInputValue = _cursorInputValues[i];

      if (!isEqual(testValue, cursorInputValue))
        return false;
    }

    return true;
  }
}

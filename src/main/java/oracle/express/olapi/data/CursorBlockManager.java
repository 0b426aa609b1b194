/*
 * Owns the chain that delivers cursor blocks: the fetcher feeds a primary provider, which a
 * secondary provider wraps with a cache and the optional first block. From the first non-empty
 * block it derives per-id tables of which ids have a value or compound cursor block, and which
 * data block ids depend on each id from outside. dataUpdated flushes the chain and either drops
 * the dependents table for lazy rebuilding or rebuilds the tables from a given block.
 */
package oracle.express.olapi.data;

import java.util.Set;

import oracle.express.idl.ExpressOlapiDataCursorModule.CompoundCursorBlockStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.DataBlockStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.DependencyBlockUnion;
import oracle.express.idl.ExpressOlapiDataCursorModule.IncludedDependencyBlockStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.ValueCursorBlockStruct;
import oracle.olapi.ArraySet;
import oracle.olapi.data.cursor.NoDataAvailableException;
import oracle.olapi.data.cursor.SourceType;

public final class CursorBlockManager
{
  private SourceIdentifierProvider _sourceIdentifierProvider;
  private SecondaryCursorBlockProvider _cursorBlockProvider;

  /**
   * True where the id has a compound cursor block or a value cursor block.
   */
  private boolean[] _idToHasBlockTable;

  /**
   * For each id, the data block ids that depend on it from outside; set to null by dataUpdated()
   * and rebuilt on demand.
   */
  private Set[] _idToExteriorDependentIdsTable;

  private SourceType[] _inputSourceTypes;

  private boolean _initialized = false;



  public CursorBlockManager(SourceIdentifierProvider sourceIdentifierProvider, CursorBlockFetcher cursorBlockFetcher, CursorBlock optionalFirstBlock, SourceType[] inputSourceTypes)
  {
    // Uses a FIFOCursorBlockCache as the cache.
    this(sourceIdentifierProvider, cursorBlockFetcher, optionalFirstBlock, inputSourceTypes, new FIFOCursorBlockCache(5));
  }



  public CursorBlockManager(SourceIdentifierProvider sourceIdentifierProvider, CursorBlockFetcher cursorBlockFetcher, CursorBlock optionalFirstBlock, SourceType[] inputSourceTypes, CursorBlockCache cursorBlockCache)
  {
    super();

    _sourceIdentifierProvider = sourceIdentifierProvider;
    // The primary provider receives this manager before the constructor has finished.
    _cursorBlockProvider = createCursorBlockProvider(cursorBlockFetcher, optionalFirstBlock, cursorBlockCache);

    initialize(optionalFirstBlock);

    _inputSourceTypes = inputSourceTypes;
  }



  private void _createHandlers(CursorBlock block)
  {
    int idTableSize = block.getIdTableSize();

    // An empty block leaves the manager as it was, including any tables built earlier.
    if (idTableSize == 0)
      return;

    _initialized = true;

    _idToExteriorDependentIdsTable = new Set[idTableSize];

    for (int i = 0; i < idTableSize; i++)
      _idToExteriorDependentIdsTable[i] = new ArraySet();

    DataBlockStruct[] dataBlocks = block.getDataBlocks();

    // For each data block with exterior dependencies, its id is added to the set of every included
    // dependency target other than itself.
    for (int i = 0, cnt = dataBlocks.length; i < cnt; i++)
    {
      DataBlockStruct dbs = dataBlocks[i];

      // -1 means no exterior dependencies
      if (dbs.exteriorDependencyGroupIndex != -1)
      {
        DependencyBlockUnion[] exteriorDependencySequence = block.getDependencyGroups()[dbs.exteriorDependencyGroupIndex];

        for (int j = 0, cnt2 = exteriorDependencySequence.length; j < cnt2; j++)
        {
          DependencyBlockUnion exteriorDependencyBlock = exteriorDependencySequence[j];

          // 1: included dependency block
          if (exteriorDependencyBlock.discriminator() == 1)
          {
            IncludedDependencyBlockStruct exteriorDependencySMB = exteriorDependencyBlock.includedDependencyBlock();

            ValueCursorBlockStruct targetValueCursorBlockStruct = block.getValueCursorBlocks()[exteriorDependencySMB.dependencyBlock.valueCursorBlockIndex];

            if (targetValueCursorBlockStruct.indexBlock.id != dbs.id)
              _idToExteriorDependentIdsTable[targetValueCursorBlockStruct.indexBlock.id].add(new Integer(dbs.id));
          }
        }
      }
    }

    CompoundCursorBlockStruct[] compoundCursorBlocks = block.getCompoundCursorBlocks();

    for (int i = 0, cnt = compoundCursorBlocks.length; i < cnt; i++)
    {
      CompoundCursorBlockStruct ccbs = compoundCursorBlocks[i];

      // Every entry of an interior group is read as an included dependency block.
      DependencyBlockUnion[] interiorDependencyGroup = block.getDependencyGroups()[ccbs.interiorDependencyGroupIndex];

      for (int j = 0, cnt2 = interiorDependencyGroup.length; j < cnt2; j++)
      {
        IncludedDependencyBlockStruct interiorDependencySMB = interiorDependencyGroup[j].includedDependencyBlock();

        ValueCursorBlockStruct dependencyValueCursorBlockStruct = block.getValueCursorBlocks()[interiorDependencySMB.dependencyBlock.valueCursorBlockIndex];

        // A compound block's set is the union of its interior dependencies' sets; sets of other
        // compound blocks are read as they stand at this point, so array order matters.
        _idToExteriorDependentIdsTable[ccbs.indexBlock.id].addAll(_idToExteriorDependentIdsTable[dependencyValueCursorBlockStruct.indexBlock.id]);
      }

      // Removal runs as a separate pass after all unions: with interior A and B, sets A={B,X} and
      // B={Y}, the result is {X,Y}; removing within the same loop in order B then A would leave B
      // in place.
      for (int j = 0, cnt2 = interiorDependencyGroup.length; j < cnt2; j++)
      {
        IncludedDependencyBlockStruct interiorDependencySMB = interiorDependencyGroup[j].includedDependencyBlock();

        ValueCursorBlockStruct dependencyValueCursorBlockStruct = block.getValueCursorBlocks()[interiorDependencySMB.dependencyBlock.valueCursorBlockIndex];

        _idToExteriorDependentIdsTable[ccbs.indexBlock.id].remove(new Integer(dependencyValueCursorBlockStruct.indexBlock.id));
      }
    }

    // getCompoundCursorBlock cannot throw here, because a non-zero table size means the block's
    // lookup tables exist.
    _idToHasBlockTable = new boolean[idTableSize];

    for (int i = 0; i < idTableSize; i++)
    {
      boolean hasBlock = true;

      if (block.getCompoundCursorBlock(i) == null)
      {
        hasBlock = (block.getValueCursorBlock(i) != null);
      }

      _idToHasBlockTable[i] = hasBlock;
    }
  }



  final CursorBlockProvider _getCursorBlockProvider()
  {
    return _cursorBlockProvider;
  }



  final Set _getExteriorDependentIds(int id, CursorTreeManager cursorTreeManager)
  {
    // Rebuilds the table after dataUpdated() cleared it, fetching any block through the provider
    // chain.
    if (_idToExteriorDependentIdsTable == null)
      _createHandlers(_cursorBlockProvider.getAnyCursorBlock(cursorTreeManager));

    // When the fetched block is empty the table stays null and NoDataAvailableException is thrown.
    if (isInitialized() && (_idToExteriorDependentIdsTable != null))
      return _idToExteriorDependentIdsTable[id];
    else
      throw new NoDataAvailableException();
  }



  final SourceIdentifierProvider _getSourceIdentifierProvider()
  {
    return _sourceIdentifierProvider;
  }



  private SecondaryCursorBlockProvider createCursorBlockProvider(CursorBlockFetcher cursorBlockFetcher, CursorBlock optionalFirstBlock, CursorBlockCache cursorBlockCache)
  {
    PrimaryCursorBlockProvider primaryCursorBlockProvider = new PrimaryCursorBlockProvider(cursorBlockFetcher, this);
    SecondaryCursorBlockProvider secondaryCursorBlockProvider = new SecondaryCursorBlockProvider(cursorBlockCache, primaryCursorBlockProvider, optionalFirstBlock);

    return secondaryCursorBlockProvider;
  }


  public void dataUpdated()
  {
    // Keeps the has-block table and _initialized; only the dependents table is dropped.
    _cursorBlockProvider.flush();

    _idToExteriorDependentIdsTable = null;
  }
  

  public void dataUpdated(CursorBlock block)
  {
    if (block == null)
      dataUpdated();
    else
    {
      // Passes the new block to the provider chain, then recomputes the tables from it.
      _cursorBlockProvider.flush(block);
      
      _createHandlers(block);
    }
  }



  public void die()
  {
    _cursorBlockProvider.die();
  }


  public final SourceType[] getInputSourceTypes()
  {
    return _inputSourceTypes;
  }



  public boolean hasBlock(int id)
  {
    // Throws NoDataAvailableException until a non-empty block has been processed.
    if (isInitialized())
      return _idToHasBlockTable[id];
    else
      throw new NoDataAvailableException();
  }

  public void initialize(CursorBlock block)
  {
    // Only the first non-empty block is used; after it, calls do nothing, while a null or empty
    // block leaves the manager uninitialized.
    if (!isInitialized() && (block != null))
      _createHandlers(block);
  }

  public boolean isInitialized()
  {
    return _initialized;
  }
}

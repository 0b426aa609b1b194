/*
 * Reads a value cursor's values out of the data blocks fetched for it and tracks the cursor's
 * position within them. Each manager-based getter looks up two things: the current CursorBlock's
 * DataBlockStruct for this cursor's id, and the data index held by the matching
 * ExpressValueCursor. It passes both to a typed overload, which picks the value out of the block's
 * literal arrays or source id arrays. A typed overload accepts a block only when its storage kind
 * matches the requested type, either as a whole typed array or as a union element with that tag;
 * otherwise it throws IncorrectDataTypeException. The positioning methods derive the extent from
 * the block's index data and hand it to RandomAccessPositionHelper, while getIndex and
 * validateWithBlock turn a validation context's logical position and dependency group into a
 * physical slot or data index.
 */
package oracle.express.olapi.data;

import java.util.Date;

import oracle.express.idl.ExpressOlapiDataCursorModule.DataBlockStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.PersistentSourceIdStruct;
import oracle.express.idl.ExpressOlapiDataCursorModule.ValueCursorBlockStruct;
import oracle.express.idl.ExpressOlapiModule.DataUnion;
import oracle.olapi.data.cursor.IncorrectDataTypeException;
import oracle.olapi.data.cursor.SourceIdentifier;

/**
 * Holds no instance fields of its own. All per-position state lives in the CursorTreeManager,
 * CursorBlock, cursor and context objects passed into each method, so results depend on which
 * block is current at the time of the call.
 */
final public class ValueCursorStructure extends CursorStructure
{
    private static final int _INVALID = -1;

    /**
     * Tags of the literal storage kinds, matched against both the literals union discriminator and
     * each DataUnion's discriminator. _UNION means the block holds a per-element tagged array, so
     * the kind must be read from each element.
     */
    private static final int _SHORT   = 0;
    private static final int _LONG    = 1;
    private static final int _LONGLONG = 2;
    private static final int _FLOAT   = 3;
    private static final int _DOUBLE  = 4;
    private static final int _WSTRING = 5;
    private static final int _BOOLEAN = 6;
    private static final int _DATE    = 7;
    private static final int _UNION   = 8;

    /**
     * Tags of the top-level values union: a block holds either literals or source ids. Transient
     * ids are stored as plain values; persistent ones are structs of a metadata provider id plus a
     * persistent id.
     */
    private static final int _LITERALS           = 0;
    private static final int _TRANSIENT_SOURCES  = 1;
    private static final int _PERSISTENT_SOURCES = 2;

    public
    ValueCursorStructure(int cursorId, SourceIdentifier source, boolean extentCalculationSpecified, boolean parentStartCalculationSpecified, boolean parentEndCalculationSpecified,
                         int defaultFetchSize)
    {
        // Forwards every argument unchanged; the extent and parent calculation flags and the
        // default fetch size are handled by the superclass.
        super(cursorId, source, extentCalculationSpecified, parentStartCalculationSpecified, parentEndCalculationSpecified, defaultFetchSize);
     }


    /**
     * Double dispatch: the visitor receives this structure through its value-cursor callback, and
     * whatever it returns is passed back to the caller unchanged.
     */
    final Object _acceptVisitor(CursorStructureVisitor visitor, Object argument)
    {
       return visitor.visitValueCursorStructure(this, argument);
    }

     /**
      * Returns the boolean at cursorDataIndex when the block holds a boolean array, or a union
      * array whose element at that index is tagged _BOOLEAN. Every other literal kind and both
      * source kinds leave found false and end in IncorrectDataTypeException. The index is not
      * range-checked here, so an out-of-range value surfaces as ArrayIndexOutOfBoundsException.
      */
     final boolean _getCurrentBoolean(DataBlockStruct dataBlock, int cursorDataIndex)
     {
        boolean result = false;
        boolean found  = false;

        switch(dataBlock.values.discriminator())
        {
           case _LITERALS:
                switch(dataBlock.values.literals().discriminator())
                {
                   case _BOOLEAN:
                         result = dataBlock.values.literals().booleanValues()[cursorDataIndex];
                         found  = true;
                         break;

                   // In a union block each element carries its own tag, so one block can mix
                   // types. An element of another type at this index is rejected even though the
                   // block itself is a literal block.
                   case _UNION:
                       {
                           DataUnion union = dataBlock.values.literals().dataUnionValues()[cursorDataIndex];

                           if(union.discriminator() == _BOOLEAN)
                           {
                              result = union.booleanValue();
                              found  = true;
                           }
                           break;
                       }
               }
               break;

           // Source blocks hold identifiers rather than scalars, so both source cases fall through
           // to the exception below.
           case _TRANSIENT_SOURCES:
                break;

           case _PERSISTENT_SOURCES:
                break;
        }

        if(!found)
           throw new IncorrectDataTypeException();

        return result;
     }

     /**
      * Resolves the block from whatever cursor block is current in the manager and the index the
      * cursor holds now, then delegates to the overload above.
      */
     final boolean _getCurrentBoolean(CursorTreeManager manager)
     {
        DataBlockStruct dataBlock  = _getDataBlock(manager);
        int             dataIndex = _getCursorDataIndex(manager);

        return _getCurrentBoolean(dataBlock, dataIndex);
     }

     /**
      * Same lookup as the boolean getter but for _DATE storage, where each value is an int count
      * of seconds turned into a Date in milliseconds. Both factors are widened to long before
      * multiplying: 3,000,000 seconds times 1000 is 3,000,000,000, which would overflow int, but
      * as a long it gives a Date about 34.7 days after the epoch.
      */
     final Date _getCurrentDate(DataBlockStruct dataBlock, int cursorDataIndex)
     {
        int  dateValue = 0;
        boolean found  = false;

        switch(dataBlock.values.discriminator())
        {
           case _LITERALS:
                switch(dataBlock.values.literals().discriminator())
                {
                   case _DATE:
                        dateValue = dataBlock.values.literals().dateValues()[cursorDataIndex];
                        found  = true;
                        break;

                    case _UNION:
                       {
                            DataUnion union = dataBlock.values.literals().dataUnionValues()[cursorDataIndex];

                           if(union.discriminator() == _DATE)
                           {
                               dateValue  = union.dateValue();
                               found  = true;
                           }
                           break;
                      }
               }
            break;

          case _TRANSIENT_SOURCES:
                break;

          case _PERSISTENT_SOURCES:
                break;
        }

        if(!found)
            throw new IncorrectDataTypeException();

        // date values are held in seconds
        return new Date((long)dateValue * (long)1000);
    }

    /**
     * Manager-based form of the date getter; it throws the same exception when the current element
     * is not a date.
     */
    final Date _getCurrentDate(CursorTreeManager manager)
    {
        DataBlockStruct dataBlock = _getDataBlock(manager);
        int dataIndex             = _getCursorDataIndex(manager);

        return _getCurrentDate(dataBlock, dataIndex);
   }

   /**
    * Reads only _DOUBLE storage or union elements tagged _DOUBLE. A _FLOAT block is not widened
    * here and throws, so callers must ask for the exact stored type.
    */
   final double _getCurrentDouble(DataBlockStruct dataBlock, int cursorDataIndex)
   {
       double result = 0.0;
       boolean found = false;

       switch(dataBlock.values.discriminator())
       {
          case _LITERALS:
               switch(dataBlock.values.literals().discriminator())
               {
                  case _DOUBLE:
                       result = dataBlock.values.literals().doubleValues()[cursorDataIndex];
                       found = true;
                       break;

                  case _UNION:
                      {
                          DataUnion union = dataBlock.values.literals().dataUnionValues()[cursorDataIndex];

                          if(union.discriminator() == _DOUBLE)
                          {
                              result = union.doubleValue();
                              found = true;
                          }
                          break;
                      }
              }
              break;

          case _TRANSIENT_SOURCES:
               break;

          case _PERSISTENT_SOURCES:
               break;
       }

       if(!found)
          throw new IncorrectDataTypeException();

       return result;
    }


    /**
     * Manager-based form of the double getter, using the current block and the cursor's data
     * index.
     */
    final  double _getCurrentDouble(CursorTreeManager manager)
    {
       DataBlockStruct dataBlock = _getDataBlock(manager);
       int dataIndex                   = _getCursorDataIndex(manager);

       return _getCurrentDouble(dataBlock, dataIndex);
    }

    /**
     * Reads only _FLOAT storage or union elements tagged _FLOAT; double, integer and short blocks
     * are rejected rather than narrowed.
     */
    final float _getCurrentFloat(DataBlockStruct dataBlock, int cursorDataIndex)
    {
        float result = 0;
        boolean found = false;

        switch(dataBlock.values.discriminator())
        {
           case _LITERALS:
                switch(dataBlock.values.literals().discriminator())
                {
                   case _FLOAT:
                        result = dataBlock.values.literals().floatValues()[cursorDataIndex];
                        found = true;
                        break;

                   case _UNION:
                       {
                           DataUnion union = dataBlock.values.literals().dataUnionValues()[cursorDataIndex];

                           if(union.discriminator() == _FLOAT)
                           {
                                result = union.floatValue();
                                found = true;
                           }
                           break;
                       }
                }
                break;
               case _TRANSIENT_SOURCES:
                    break;

               case _PERSISTENT_SOURCES:
                    break;
        }

        if(!found)
           throw new IncorrectDataTypeException();

        return result;
    }


    /**
     * Manager-based form of the float getter.
     */
    final float _getCurrentFloat(CursorTreeManager manager)
    {
        DataBlockStruct dataBlock = _getDataBlock(manager);
        int dataIndex             = _getCursorDataIndex(manager);

        return _getCurrentFloat(dataBlock, dataIndex);
    }

    /**
     * The 32-bit _LONG kind maps to a Java int here. No getter in this class reads _LONGLONG
     * blocks, so asking for an integer from one throws.
     */
    final int _getCurrentInteger(DataBlockStruct dataBlock, int cursorDataIndex)
    {
       int result = 0;
       boolean found = false;

       switch(dataBlock.values.discriminator())
       {
          case _LITERALS:
               switch(dataBlock.values.literals().discriminator())
               {
                  case _LONG:
                       result  = dataBlock.values.literals().longValues()[cursorDataIndex];
                       found = true;
                       break;

                  case _UNION:
                     {
                         DataUnion union = dataBlock.values.literals().dataUnionValues()[cursorDataIndex];

                         if(union.discriminator() == _LONG)
                         {
                             result = union.longValue();
                             found = true;
                         }
                         break;
                     }
                   }
                  break;

             case _TRANSIENT_SOURCES:
                  break;

             case _PERSISTENT_SOURCES:
                  break;
         }

         if(!found)
            throw  new IncorrectDataTypeException();

         return result;
      }


    /**
     * Manager-based form of the integer getter.
     */
    final int _getCurrentInteger(CursorTreeManager manager)
    {
        DataBlockStruct dataBlock = _getDataBlock(manager);
        int dataIndex             = _getCursorDataIndex(manager);

        return _getCurrentInteger(dataBlock, dataIndex);
    }

    /**
     * Reads only _SHORT storage or union elements tagged _SHORT; a _LONG value is not narrowed to
     * short.
     */
    final short _getCurrentShort(DataBlockStruct dataBlock, int cursorDataIndex)
    {
       short result = 0;
       boolean found = false;

       switch(dataBlock.values.discriminator())
       {
          case _LITERALS:
               switch(dataBlock.values.literals().discriminator())
               {
                  case _SHORT:
                       result = dataBlock.values.literals().shortValues()[cursorDataIndex];
                       found = true;
                       break;

                  case _UNION:
                     {
                         DataUnion union = dataBlock.values.literals().dataUnionValues()[cursorDataIndex];

                         if(union.discriminator() == _SHORT)
                         {
                             result = union.shortValue();
                             found = true;
                         }
                         break;
                     }
                   }
             break;

          case _TRANSIENT_SOURCES:
               break;

          case _PERSISTENT_SOURCES:
               break;
        }

        if(!found)
            throw  new IncorrectDataTypeException();

        return result;
    }


    /**
     * Manager-based form of the short getter.
     */
    final short _getCurrentShort(CursorTreeManager manager)
    {
       DataBlockStruct dataBlock  = _getDataBlock(manager);
       int dataIndex              = _getCursorDataIndex(manager);

       return _getCurrentShort(dataBlock, dataIndex);
    }

    /**
     * Literal blocks throw at once. For source blocks, the SourceIdentifierProvider of the
     * manager's CursorBlockManager turns the stored id at cursorDataIndex into a SourceIdentifier.
     * A values discriminator outside the three known tags matches neither case and returns null
     * instead of throwing.
     */
    final SourceIdentifier _getCurrentSource(DataBlockStruct dataBlock, int cursorDataIndex, CursorTreeManager manager)
    {
        SourceIdentifier result = null;

        // Checked first, so the provider is only looked up for blocks that hold source ids.
        if(dataBlock.values.discriminator() == _LITERALS)
           throw new IncorrectDataTypeException();
        else
        {
            SourceIdentifierProvider provider = manager.getCursorBlockManager()._getSourceIdentifierProvider();

            switch(dataBlock.values.discriminator())
            {
                case _TRANSIENT_SOURCES:
                     result = provider.getSourceIdentifier(dataBlock.values.transientSourceIds()[cursorDataIndex]);
                     break;

                case _PERSISTENT_SOURCES:
                     // A persistent id needs both parts to be resolved: the metadata provider id
                     // and the id within that provider.
                     PersistentSourceIdStruct persistentId = dataBlock.values.persistentSourceIds()[cursorDataIndex];
                     result = provider.getSourceIdentifier(persistentId.metadataProviderId, persistentId.persistentId);
                     break;
             }
       }
       return result;
    }

    /**
     * Unlike the other manager-based getters, this one also passes the manager on, because the
     * provider used for the lookup comes from it.
     */
    final SourceIdentifier _getCurrentSource(CursorTreeManager manager)
    {
        DataBlockStruct dataBlock = _getDataBlock(manager);
        int dataIndex = _getCursorDataIndex(manager);

        return _getCurrentSource(dataBlock, dataIndex, manager);
    }

    /**
     * Reads only _WSTRING storage or union elements tagged _WSTRING. A null stored in the array is
     * returned as null rather than treated as missing; missing values are reported only by
     * _hasCurrentValue.
     */
    final String _getCurrentString(DataBlockStruct dataBlock, int cursorDataIndex)
    {
       String result = null;
       boolean found = false;

       switch(dataBlock.values.discriminator())
       {
          case _LITERALS:
               switch(dataBlock.values.literals().discriminator())
               {
                  case _WSTRING:
                       result = dataBlock.values.literals().wstringValues()[cursorDataIndex];
                       found = true;
                       break;

                  case _UNION:
                     {
                        DataUnion union = dataBlock.values.literals().dataUnionValues()[cursorDataIndex];

                        if(union.discriminator() == _WSTRING)
                        {
                            result = union.wstringValue();
                            found  = true;
                        }
                     }
                    break;
                  }
                break;

            case _TRANSIENT_SOURCES:
                 break;

            case _PERSISTENT_SOURCES:
                 break;
         }

         if(!found)
            throw  new IncorrectDataTypeException();

         return result;
    }

    /**
     * Manager-based form of the string getter.
     */
    final String _getCurrentString(CursorTreeManager manager)
    {
       DataBlockStruct dataBlock = _getDataBlock(manager);
       int dataIndex             = _getCursorDataIndex(manager);

       return _getCurrentString(dataBlock, dataIndex);
    }

    /**
     * Returns the current element in boxed form: source blocks give a SourceIdentifier, and
     * literal blocks are dispatched on their kind to the typed getters, which check the tag again.
     * For example, a union block whose element at the data index is tagged _FLOAT yields a Float.
     * Kinds with no case below, such as _LONGLONG, leave result null.
     */
    final Object _getCurrentValue(CursorTreeManager manager)
    {
        DataBlockStruct dataBlock = _getDataBlock(manager);
        int dataIndex = _getCursorDataIndex(manager);


        if(dataBlock.values.discriminator() != _LITERALS)
          return _getCurrentSource(dataBlock, dataIndex, manager);
       else
        {
            Object result = null;

            int kind = dataBlock.values.literals().discriminator();

            // for union blocks the kind is taken from the individual value
            if(kind == _UNION)
               kind = dataBlock.values.literals().dataUnionValues()[dataIndex].discriminator();

            switch(kind)
            {
               case _BOOLEAN:
                    result = new Boolean(_getCurrentBoolean(dataBlock, dataIndex));
                    break;

               case _SHORT:
                    result = new Short(_getCurrentShort(dataBlock, dataIndex));
                    break;

               case _LONG:
                    result = new Integer(_getCurrentInteger(dataBlock, dataIndex));
                    break;

               case _FLOAT:
                    result = new Float(_getCurrentFloat(dataBlock, dataIndex));
                    break;

               case _DOUBLE:
                    result = new Double(_getCurrentDouble(dataBlock, dataIndex));
                    break;

               case _WSTRING:
                    result = _getCurrentString(dataBlock, dataIndex);
                    break;

               case _DATE:
                    result = _getCurrentDate(dataBlock, dataIndex);
             }

          return result;
        }
    }

    /**
     * The data index comes from the ExpressValueCursor that the manager holds under this
     * structure's id. The cast throws ClassCastException if a cursor of another type is registered
     * under that id.
     */
    final int _getCursorDataIndex(CursorTreeManager manager)
    {
        ExpressValueCursor cursor = (ExpressValueCursor)manager.getCursor(_getId());

        return cursor.getDataIndex();
    }

    /**
     * Fetches the data block stored under this id in the manager's current cursor block; the block
     * returned depends on which cursor block is current when this is called.
     */
    final DataBlockStruct _getDataBlock(CursorTreeManager manager)
    {
        CursorBlock cursorBlock = manager.getCurrentCursorBlock();

        return cursorBlock.getDataBlock(_getId());
    }

     /**
      * Returns the number of positions: 1 when no block has been fetched for this id, otherwise
      * the logical extent stored in the index block. When the block depends on another value
      * cursor block, dependencyValueCursorBlockIndex points into the same cursor block's array,
      * and the current index of that block's cursor picks the extent entry. A value of -1 means
      * there is no dependency, and entry 0 is used.
      */
     final long _getExtent(CursorTreeManager manager)
     {
        CursorBlockManager cursorMgr = manager.getCursorBlockManager();

        if(!cursorMgr.hasBlock(_getId()))
            return  1;
        else
        {
            CursorBlock cursorBlock  = manager.getCurrentCursorBlock();
            ValueCursorBlockStruct _valueCursorBlock = cursorBlock.getValueCursorBlock(_getId());

            int dependencyCursorIndex  = 0;

            if(_valueCursorBlock.dependencyValueCursorBlockIndex != -1)
            {
               ValueCursorBlockStruct[] blockDeps = cursorBlock.getValueCursorBlocks();
               ValueCursorBlockStruct dependencyBlock = blockDeps[_valueCursorBlock.dependencyValueCursorBlockIndex];

               // getIndexDirect reads the dependency cursor's current index; for example, an index
               // of 3 selects logicalExtents[3].
               ExpressCursor idxBlockCursor = manager.getCursor(dependencyBlock.indexBlock.id);
               dependencyCursorIndex = idxBlockCursor.getIndexDirect();
            }

            return _valueCursorBlock.indexBlock.logicalExtents[dependencyCursorIndex];
        }
     }

     /**
      * Returns the element count of whichever array the block holds; validateWithBlock uses it as
      * the upper bound for a data index. An unrecognised tag gives -1, which makes every index
      * fail that check.
      */
     final long _getLength(DataBlockStruct dataBlock)
     {
        long result = -1;

        switch(dataBlock.values.discriminator())
        {
           case _TRANSIENT_SOURCES:
                result = dataBlock.values.transientSourceIds().length;
                break;

           case _PERSISTENT_SOURCES:
                result = dataBlock.values.persistentSourceIds().length;
                break;

          case _LITERALS:
               switch(dataBlock.values.literals().discriminator())
               {
                  case _SHORT:
                     result = dataBlock.values.literals().shortValues().length;
                     break;

                  case _LONG:
                     result = dataBlock.values.literals().longValues().length;
                     break;

                  case _FLOAT:
                     result = dataBlock.values.literals().floatValues().length;
                     break;

                  case _DOUBLE:
                     result = dataBlock.values.literals().doubleValues().length;
                     break;

                  case _WSTRING:
                      result = dataBlock.values.literals().wstringValues().length;
                      break;

                  case _BOOLEAN:
                       result = dataBlock.values.literals().booleanValues().length;
                       break;

                  case _DATE:
                       result = dataBlock.values.literals().dateValues().length;
                       break;

                  case _UNION:
                       result = dataBlock.values.literals().dataUnionValues().length;
                 }
        }

        return result;
     }

    /**
     * Mask words hold 32 flags each: data index 37 reads word 1, shifts it right by 5 and tests
     * the lowest bit. The arithmetic shift may copy the sign bit into the high bits, but only bit
     * 0 is tested, so this does not change the result.
     */
    final  boolean _hasCurrentValue(CursorTreeManager manager)
    {
        DataBlockStruct dataBlock = _getDataBlock(manager);

        // a set bit in the NA mask marks a missing value
        int dataIndex    = _getCursorDataIndex(manager);
        int wordLocation = dataIndex / 32;
        int bitLocation  = dataIndex % 32;

        int wordValue    = dataBlock.naMask[wordLocation];
        wordValue >>= bitLocation;

        return (wordValue & 1) == 0;
    }

    /**
     * The extent is recomputed from the current block on each call, so the answer follows the
     * dependency cursor's current position.
     */
    final boolean _hasNext(CursorTreeManager manager)
    {
        long extent = _getExtent(manager);

        return RandomAccessPositionHelper.hasNext(_getId(), extent, manager);
    }

      /**
       * Advances through the helper within the extent computed just before, and returns the
       * helper's result unchanged.
       */
      final boolean _next(CursorTreeManager manager)
      {
          long extent = _getExtent(manager);

          return RandomAccessPositionHelper.next(_getId(), extent, manager);
    }

    /**
     * Same extent lookup as _next; the wrap-around behaviour belongs to
     * RandomAccessPositionHelper.nextOrReset.
     */
    final boolean _nextOrReset(CursorTreeManager manager)
    {
        long extent = _getExtent(manager);

        return RandomAccessPositionHelper.nextOrReset(_getId(), extent, manager);
    }

    /**
     * Passes the position straight to the helper with the given cursor; no extent is computed or
     * checked here.
     */
    final void _setPosition(long position, ExpressCursor cursor)
    {
       RandomAccessPositionHelper.setPosition(position, cursor);
    }


    /**
     * Converts the context's logical position for this cursor into a physical slot in the block,
     * or returns 0 when no block exists for this id. physicalExtents[d] and physicalExtents[d+1]
     * bound the slice that belongs to dependency index d. starts[index] and logicalOffsets[index]
     * anchor where the fetched data begins in that slice.
     */
    public final int getIndex(CursorValidationContext context)
    {
       CursorTreeManager manager  = context.getCursorTreeManager();
       CursorBlockManager blockMgr = manager.getCursorBlockManager();

       if(!blockMgr.hasBlock(_getId())) return 0;
       else
       {
           CursorBlock cursorBlock  = context.getCursorBlock();

           ValueCursorBlockStruct cursorBlockStruct  = cursorBlock.getValueCursorBlock(_getId());

           long position   = context.getPosition(_getId());

           int dependencyIdx = 0;

           if(cursorBlockStruct.dependencyValueCursorBlockIndex != -1)
           {
              ValueCursorBlockStruct[] blockDeps = cursorBlock.getValueCursorBlocks();
              ValueCursorBlockStruct dependencyBlock = blockDeps[cursorBlockStruct.dependencyValueCursorBlockIndex];

              // The dependency index comes from the context rather than from the live cursor, so
              // the positions being validated are used consistently.
              dependencyIdx =  context.getIndex(dependencyBlock.indexBlock.id);
           }

           // physicalExtents must reach index dependencyIdx + 1, or the next line throws
           // ArrayIndexOutOfBoundsException.
           int beginPhysicalExtent = cursorBlockStruct.indexBlock.physicalExtents[dependencyIdx];
           int afterPhysicalExtent = cursorBlockStruct.indexBlock.physicalExtents[dependencyIdx + 1];

           // Selects which start slot and starting logical position apply, from the exterior
           // dependency group as resolved by the context.
           int index = DependencyGroupUser.getDependencyGroupIndex(cursorBlockStruct.indexBlock.exteriorDependencyGroupIndex, context);

           int startPhysicalPosn    = cursorBlockStruct.starts[index];
           long startingLogicalPosn = cursorBlockStruct.indexBlock.logicalOffsets[index];

           int result;

           // map the logical position onto the physical slot within the block's extent
           if((startPhysicalPosn >= beginPhysicalExtent) && (startPhysicalPosn < afterPhysicalExtent))
           {
              // Example: start slot 10, starting logical position 5 and position 7 give an offset
              // of 2 and slot 11; position 6 gives slot 10. A slot at or beyond
              // afterPhysicalExtent throws InvalidCursorBlockException.
              if(position > startingLogicalPosn)
              {
                 long offset =  (position - startingLogicalPosn);
                 result =  startPhysicalPosn + (int)offset -1;
                 if(result >= afterPhysicalExtent)
                    throw new InvalidCursorBlockException();
              }
              else
              {
                 // Positions up to the starting logical position count from the slice beginning:
                 // begin 8 and position 2 give slot 9, which must stay below the start slot or the
                 // block is rejected.
                 result = (int)position + beginPhysicalExtent - 1;
                 if(result >= startPhysicalPosn)
                     throw new InvalidCursorBlockException();
              }
            }
            else
            {
               // When the start slot lies outside the slice, the position counts from the slice
               // beginning alone and is bounded only by the slice end.
               result =  ((int)position) + beginPhysicalExtent - 1;
               if(result >= afterPhysicalExtent)
                 throw new InvalidCursorBlockException();
             }
            return result;
        }
    }

    /**
     * Resolves the dependency group index from the context, passing the extra true flag, and
     * accepts it as this cursor's data index only if it lies in the range 0 to the block length
     * minus 1. On success it is recorded with setNewDataIndex. A negative index, or one at or past
     * the block length, returns false without recording anything.
     */
    final boolean validateWithBlock(CursorValidationContext context)
    {
       CursorBlock cursorBlock = context.getCursorBlock();
       DataBlockStruct dataBlock = cursorBlock.getDataBlock(_getId());

       int dependencyIndex = DependencyGroupUser.getDependencyGroupIndex(dataBlock.exteriorDependencyGroupIndex, context, true);

       long blockLength = _getLength(dataBlock);

       boolean result = ((dependencyIndex >= 0) && (dependencyIndex < blockLength));

       if(result)
          context.setNewDataIndex(_getId(), dependencyIndex);

       return result;
   }
}

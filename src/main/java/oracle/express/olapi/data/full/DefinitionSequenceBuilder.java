/*
 * Turns a source definition graph into a flat DefinitionUnion array that holds only definitions
 * whose signatures were not sent before. convertDefinitionTree builds one converter, converts the
 * root and then each input, and records each input's index in the sequence. An unsent definition
 * is converted by DefinitionUnionAdder using this builder, with indexes handed out in insertion
 * order; for a previously sent root, only its children are walked. _getDefinitionSequence adds the
 * new signatures to the shared sent set, so it must be the last step.
 */
package oracle.express.olapi.data.full;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion;
import oracle.olapi.data.source.CursorLock;
import oracle.olapi.data.source.SourceDefinition;

final class DefinitionSequenceBuilder
{
  private Set _previouslySentSignatures;
  private Map _idToDefinitionMap;
  //list of DefinitionUnion objects.
  private ArrayList _definitionUnions;
  /**
   * Next index to hand out. As a short, it wraps to a negative value after Short.MAX_VALUE.
   */
  private short _numDefinitionsInserted;
  /**
   * Signatures inserted in this run, mapped to their index, so a definition reached twice reuses
   * its first index.
   */
  private Map _insertedSignatureIndexMap;
  /**
   * Previously sent definitions already walked in this run, so a shared or cyclic subgraph is
   * descended only once.
   */
  private HashSet _visitedSignatures;
  private CursorLock _cursorLock;

  private DefinitionSequenceBuilder(
    Set previouslySentSignatures,
    Map idToDefinitionMap,
    CursorLock cursorLock)
  {
    _previouslySentSignatures = previouslySentSignatures;
    _idToDefinitionMap = idToDefinitionMap;
    _cursorLock = cursorLock;
    _definitionUnions = new ArrayList();
    _numDefinitionsInserted = 0;
    _insertedSignatureIndexMap = new HashMap();
    _visitedSignatures = new HashSet();
  }

  final Short _addDefinitionUnion(Object signature, DefinitionUnion union)
  {
    _definitionUnions.add(union);
    // An index is the union's position in the list. For example, the first union gets 0 and the
    // second gets 1.
    Short index = new Short(_numDefinitionsInserted++);
    _insertedSignatureIndexMap.put(signature, index);
    return index;
  }

  final short _convertDefinition(SourceDefinition sourceDefinition,
                                 Object signature)
  {
    // An already inserted signature returns its existing index instead of adding a duplicate
    // union.
    Short index = _getSignatureIndex(signature);
    if(index == null)
    {
      //not inserted yet, so let the DefinitionUnionAdder convert it
      index = (Short)sourceDefinition.acceptVisitor(
        DefinitionUnionAdder.getInstance(), this);
    }
    return index;
  }

  /**
   * Traverses the convertible children of a previously sent definition
   * and converts those children whose signatures have not been sent yet.
   */
  void _convertDefinitionChildren(SourceDefinition definition, Object signature)
  {
    //this signature should, by rights, be in the _previouslySentSignaturesList
    if(_visitedSignatures.contains(signature))
    {
      return;
    }
    _visitedSignatures.add(signature);
    SourceDefinition currentDefinition;
    Object currentSignature;
    Iterator definitionIterator;
    List convertibleChildren =
      DefinitionToConvertibleChildrenMapping.getConvertibleChildren(definition);
    for(definitionIterator = convertibleChildren.iterator();
        definitionIterator.hasNext();)
    {
      currentDefinition = (SourceDefinition)definitionIterator.next();
      //find out if definition has been sent over before
      currentSignature = _getDefinitionSignature(currentDefinition);
      //if it has, descend into its children
      if(_isDefinitionSignaturePreviouslySent(currentSignature))
      {
        _convertDefinitionChildren(currentDefinition, currentSignature);
      }
      else
      {
        _convertDefinition(currentDefinition, currentSignature);
      }
    }
  }

  final CursorLock _getCursorLock()
  {
    return _cursorLock;
  }

  final DefinitionUnion[] _getDefinitionSequence()
  {
    // New signatures are marked as sent only here, at the end. DefinitionManager can then restore
    // its own copy of the set if conversion fails partway.
    _previouslySentSignatures.addAll(_insertedSignatureIndexMap.keySet());
    DefinitionUnion[] resultArray = new DefinitionUnion[_definitionUnions.size()];
    int index;
    Iterator arrayIterator = _definitionUnions.iterator();
    for(index = 0; index < resultArray.length; index++)
    {
      resultArray[index] = (DefinitionUnion)arrayIterator.next();
    }
    return resultArray;
  }

  final Object _getDefinitionSignature(SourceDefinition sourceDefinition)
  {
    //update the id to definition table
    _idToDefinitionMap.put(sourceDefinition.getSource().getID(),
                          sourceDefinition);
    return sourceDefinition.acceptVisitor(
      DefinitionSignatureGenerator.getInstance(),
      null);
  }

  final Short _getSignatureIndex(
    Object signature)
  {
    return (Short)_insertedSignatureIndexMap.get(signature);
  }

  final boolean _isDefinitionSignaturePreviouslySent(Object signature)
  {
    return _previouslySentSignatures.contains(signature);
  }

  public static final DefinitionUnion[] convertDefinitionTree(
    SourceDefinition rootDefinition,
    List inputSourceDefinitions,
    Set previouslySentSignatures,
    Map idToDefinitionMap,
    CursorLock cursorLock,
    short[] inputIndexes)
  {
    DefinitionSequenceBuilder converter = new DefinitionSequenceBuilder(
      previouslySentSignatures,
      idToDefinitionMap,
      cursorLock);
    
    //convert the root definition tree, then each input definition,
    //recording the sequence index of each input (-1 if none).
    convertDefinitionTree(rootDefinition, converter, true);
    int count = 0;
    for(Iterator iter = inputSourceDefinitions.iterator();
        iter.hasNext(); )
    {
      SourceDefinition inputDefinition = (SourceDefinition)iter.next();
      Short index = convertDefinitionTree(inputDefinition, converter, false);
      // -1 marks an input whose signature got no index in this run.
      if (index == null)
      {
        inputIndexes[count] = -1;
      }
      else
      {
        inputIndexes[count] = index.shortValue();
      }
      count++;
    }
    return converter._getDefinitionSequence();
  }

  private static final Short convertDefinitionTree(
    SourceDefinition rootDefinition,
    DefinitionSequenceBuilder sequenceBuilder,
    boolean isRoot)
  {
    Object rootSignature = sequenceBuilder._getDefinitionSignature(rootDefinition);
    // Only the root may be skipped as previously sent. Inputs always go through
    // _convertDefinition, so a sent input still gets an index in this sequence. Example: if the
    // root inserts A at 0 and B at 1, an input equal to B gets index 1.
    if (isRoot && sequenceBuilder._isDefinitionSignaturePreviouslySent(rootSignature))
    {
      sequenceBuilder._convertDefinitionChildren(rootDefinition, rootSignature);
    }
    else
    {
      sequenceBuilder._convertDefinition(rootDefinition, rootSignature);
    }
    
    // The root's returned index is not used; only the inputs' values matter to the caller.
    return sequenceBuilder._getSignatureIndex(rootSignature);
  }
}

/*
 * Holds, per transaction, the input source definitions of a definition manager and one SourceType
 * per input, at the same positions. The public constructor derives the definitions from the
 * sources and computes the types. The MetadataStateManager keeps these states per transaction, and
 * clone copies the list and the array so that changing one state's containers leaves the other
 * unchanged. The definitions themselves are shared between copies.
 */
package oracle.express.olapi.data.full;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.olapi.data.cursor.SourceType;
import oracle.olapi.data.source.BooleanSource;
import oracle.olapi.data.source.DateSource;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.SourceDefinition;
import oracle.olapi.data.source.StringSource;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

class DefinitionManagerState implements MetadataState {

  private List fInputSourceDefinitions = null;
  private SourceType[] fInputSourceTypes = null;
  
  /**
   * Used only by clone; takes both values as given, without recomputing the types.
   */
  private DefinitionManagerState(List inputSourceDefinitions, SourceType[] inputSourceTypes) {
    setInputSourceDefinitions(inputSourceDefinitions);
    setInputSourceTypes(inputSourceTypes);
  }
  
  public DefinitionManagerState(Source[] inputSources) {
    int count = 0;
    List sourceDefinitions = new ArrayList();
    // A null array gives an empty list and a zero-length type array.
    if (inputSources != null) {
      for (count = 0; count < inputSources.length; count++) {
        sourceDefinitions.add(inputSources[count].getDefinition());
      }
    }
    setInputSourceDefinitions(sourceDefinitions);
    calculateInputSourceTypes();
  }
  
  /**
   * The first matching test wins, in the order Number, String, Boolean, Date; anything else
   * becomes VALUE_SOURCE. Example: inputs [NumberSource, a plain Source] give [NUMBER_SOURCE,
   * VALUE_SOURCE].
   */
  private final void calculateInputSourceTypes() {
    SourceType[] sourceTypes = new SourceType[getInputSourceDefinitions().size()];
    int count = 0;
    Iterator definitionIter = getInputSourceDefinitions().iterator();
    while (definitionIter.hasNext()) {
      Source src = ((SourceDefinition)definitionIter.next()).getSource();
      if (src instanceof NumberSource) {
        sourceTypes[count] = SourceType.NUMBER_SOURCE;
      } else if (src instanceof StringSource) {
        sourceTypes[count] = SourceType.STRING_SOURCE;
      } else if (src instanceof BooleanSource) {
        sourceTypes[count] = SourceType.BOOLEAN_SOURCE;
      } else if (src instanceof DateSource) {
        sourceTypes[count] = SourceType.DATE_SOURCE;
      } else {
        sourceTypes[count] = SourceType.VALUE_SOURCE;
      }
      count++;
    }
    setInputSourceTypes(sourceTypes);
  }
  
  /* (non-Javadoc)
   * @see java.lang.Object#clone()
   */
  public Object clone() {
    SourceType[] sourceTypes = null;
    if (getInputSourceTypes() != null) {
      sourceTypes = new SourceType[getInputSourceTypes().length];
      // The array is copied rather than shared, so the two states never alias the same type array.
      System.arraycopy(getInputSourceTypes(), 0, sourceTypes, 0, sourceTypes.length);
    }
    return new DefinitionManagerState(new ArrayList(getInputSourceDefinitions()), sourceTypes);
  }

  /**
   * @param inputSourceDefinitions the inputSourceDefinitions to set
   */
  private final void setInputSourceDefinitions(List inputSourceDefinitions) {
    fInputSourceDefinitions = inputSourceDefinitions;
  }
  
  /**
   * @return the inputSourceDefinitions
   */
  final List getInputSourceDefinitions() {
    return fInputSourceDefinitions;
  }
  
  /**
   * @param inputSourceTypes the inputSourceTypes to set
   */
  private final void setInputSourceTypes(SourceType[] inputSourceTypes) {
    fInputSourceTypes = inputSourceTypes;
  }
  
  /**
   * @return the inputSourceTypes
   */
  final SourceType[] getInputSourceTypes() {
    return fInputSourceTypes;
  }

}

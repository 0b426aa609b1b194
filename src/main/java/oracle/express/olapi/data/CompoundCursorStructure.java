/*
 * Base structure for compound cursors that adds a value cursor structure and a fixed list of
 * output structures to the common CursorStructure settings, leaving subclasses to decide how a
 * position is gathered from and handed out to interior dependencies.
 */
package oracle.express.olapi.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.olapi.data.cursor.SourceIdentifier;

public abstract class CompoundCursorStructure extends CursorStructure
{
  private ValueCursorStructure _valueCursorStructure;
  private List _outputs;
  
  
  
  CompoundCursorStructure(int id, SourceIdentifier sourceIdentifier, boolean extentCalculationSpecified, boolean parentStartCalculationSpecified, boolean parentEndCalculationSpecified, int defaultFetchSize, ValueCursorStructure valueCursorStructure, List outputs)
  {
    super(id, sourceIdentifier, extentCalculationSpecified, parentStartCalculationSpecified, parentEndCalculationSpecified, defaultFetchSize);
    
    _valueCursorStructure = valueCursorStructure;
    // The list is copied and wrapped read-only, so later changes to the caller's list don't show
    // here; a null list throws.
    _outputs = Collections.unmodifiableList(new ArrayList(outputs));
  }



  final List _getOutputs()
  {
    return _outputs;  
  }


  
  final ValueCursorStructure _getValueCursorStructure()
  {
    return _valueCursorStructure;
  }

  

  protected abstract void aggregatePositionFromInteriorDependencies(CursorValidationContext context);



  protected abstract void allocatePositionToInteriorDependencies(CursorValidationContext context);
}

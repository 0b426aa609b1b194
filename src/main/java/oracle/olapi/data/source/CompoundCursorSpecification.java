/*
 * Describes a cursor over a source definition that has outputs: one child cursor specification per
 * output, plus a value specification for the definition itself. The outputs are exposed read-only.
 * Expiry is checked recursively against a transaction's current outputs. The default fetch size
 * can be pushed down from this node to its direct children once.
 */
package oracle.olapi.data.source;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

final public class CompoundCursorSpecification
  extends CursorSpecification
{
  private ValueCursorSpecification _valueCursorSpecification;
  private List _outputs;
  
  CompoundCursorSpecification(
    SourceDefinition sourceDefinition,
    List outputs)
  {
    super(sourceDefinition);
    // Read-only view of the child specifications, in the same order as the definition's outputs,
    // which _isExpired relies on.
    _outputs = Collections.unmodifiableList(outputs);
    _valueCursorSpecification = new ValueCursorSpecification(sourceDefinition);
  }
  
  final boolean _isExpired(
    SourceDefinition sourceDefinition,
    TransactionHolder transactionHolder)
  {
    // This specification is expired as soon as it was built for a different definition object.
    if(_getSourceDefinition()!=sourceDefinition) {
      return true;
    }
    List sourceOutputs = sourceDefinition._getOutputs(transactionHolder);
    // A changed output count means the tree no longer matches; the check also keeps the paired
    // iteration below from running past either list.
    if(sourceOutputs.size()!=getOutputs().size()) {
      return true;
    }
    Iterator sourceOutputIterator = sourceOutputs.iterator();
    Iterator cursorOutputIterator = getOutputs().iterator();
    while(cursorOutputIterator.hasNext()) {
      CursorSpecification cursorSpecification =
        (CursorSpecification) cursorOutputIterator.next();
      SourceDefinition outputDefinition =
        (SourceDefinition) sourceOutputIterator.next();
      // Each child is compared with the output at the same position, recursing through nested
      // compounds.
      if(cursorSpecification._isExpired(outputDefinition, transactionHolder)) {
        return true;
      }
    }
    return false;
  }
  
  final public Object acceptVisitor(
    CursorSpecificationVisitor visitor,
    Object obj)
  {
    return visitor.visitCompoundCursorSpecification(this, obj);
  }
  
  final public List getOutputs()
  {
    return _outputs;
  }
  
  final public ValueCursorSpecification getValueCursorSpecification()
  {
    return _valueCursorSpecification;
  }
  
  final public void specifyDefaultFetchSizeOnChildren()
  {
    // Pushes down this node's own current size; a root set to 100 passes 100 to each child.
    specifyDefaultFetchSizeOnChildren(getDefaultFetchSize());
  }
  
  final public void specifyDefaultFetchSizeOnChildren(int defaultFetchSize)
  {
    synchronized (this) {
      // A size of -1 means this node holds no fetch size, either never set or already pushed down,
      // so a second call throws.
      if (getDefaultFetchSize() == -1) {
        throw new java.lang.IllegalStateException();
      }
      // Giving up its own size makes setDefaultFetchSize on this node throw from now on, while the
      // children gain theirs.
      _setDefaultFetchSize(-1);
    }
    // Only direct children are set; grandchildren keep -1 until this is called on their compound
    // parent.
    Iterator it = _outputs.iterator();
    while(it.hasNext()) {
      ((CursorSpecification) it.next())._setDefaultFetchSize(defaultFetchSize);
    }
  }
}

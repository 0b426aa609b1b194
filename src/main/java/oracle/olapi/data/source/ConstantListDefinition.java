/*
 * Defines a constant list of elements with an explicitly given type. It has no inputs and no
 * outputs, so cursor building treats it as a single value cursor. Reading the elements first
 * checks validity in the current transaction.
 */
package oracle.olapi.data.source;

import java.util.Collections;
import java.util.List;
import java.util.Set;

final public class ConstantListDefinition extends ImmutableDefinition
{
  private List _unmodifiableElements;
  private SourceDefinition _type;
  
  ConstantListDefinition(
    List elements,
    SourceDefinition type,
    DataProvider provider,
    TransactionHolder transactionHolder)
  {
    super(
      provider._getSourceIDProvider().createConstantListID(),
      provider,
      transactionHolder);
    // Stored as a read-only view, so callers of getElements cannot change the list.
    _unmodifiableElements = Collections.unmodifiableList(elements);
    _type = type;
    // Has the type's Source create a Source around this definition; for BooleanSource that is a
    // new BooleanSource.
    _getType(transactionHolder)._getSource(transactionHolder)._createInstance(this);
  }
  
  final Set _getExtractionInputs(TransactionHolder transactionHolder)
  {
    // Empty sets and lists here make this definition a leaf with no inputs for any dependency
    // walk.
    return Collections.EMPTY_SET;
  }
  
  final Set _getInputs(TransactionHolder transactionHolder)
  {
    return Collections.EMPTY_SET;
  }
  
  final List _getOutputs(TransactionHolder transactionHolder)
  {
    return Collections.EMPTY_LIST;
  }
  
  final Set _getRegularInputs(TransactionHolder transactionHolder)
  {
    return Collections.EMPTY_SET;
  }
  
  final SourceDefinition _getType(TransactionHolder transactionHolder)
  {
    return _type;
  }

  final public Object acceptVisitor(
    DataDescriptorDefinitionVisitor visitor,
    Object obj)
  {
    return visitor.visitConstantListDefinition(this, obj);
  }
  
  final public List getElements()
  {
    // Checks validity against a fresh holder from the provider's current transaction before
    // handing out the elements.
    _checkValidity(new TransactionHolder(_getDataProvider().getTransactionProvider()));
    return _unmodifiableElements;
  }
}

/*
 * Defines an alias of an existing source definition. It gets a new alias ID from the provider but
 * hands every input, output and type query to the wrapped base, so the alias behaves like its base
 * under a separate identity.
 */
package oracle.olapi.data.source;

import java.util.List;
import java.util.Set;

final public class AliasDefinition extends ImmutableDefinition
{
  private SourceDefinition _base;
  
  AliasDefinition(
    SourceDefinition base,
    DataProvider provider,
    TransactionHolder transactionHolder)
  {
    super(
      provider._getSourceIDProvider().createAliasID(),
      provider,
      transactionHolder);
    // The base must be assigned before the next line, because _getType reads _base. Without it
    // that call would fail on a null reference.
    _base = base;
    // Asks the base's Source to create a Source around this definition; BooleanSource, for
    // example, builds a new BooleanSource for it.
    _getType(transactionHolder)._getSource(transactionHolder)._createInstance(this);
  }
  
  final Set _getExtractionInputs(TransactionHolder transactionHolder)
  {
    return _base._getExtractionInputs(transactionHolder);
  }
  
  final Set _getInputs(TransactionHolder transactionHolder)
  {
    return _base._getInputs(transactionHolder);
  }
  
  final List _getOutputs(TransactionHolder transactionHolder)
  {
    return _base._getOutputs(transactionHolder);
  }
  
  final Set _getRegularInputs(TransactionHolder transactionHolder)
  {
    return _base._getRegularInputs(transactionHolder);
  }

  /**
   * The alias's type is the base definition itself, not the base's type.
   */
  final SourceDefinition _getType(TransactionHolder transactionHolder)
  {
    return _base;
  }
  
  final public Object acceptVisitor(
    DataDescriptorDefinitionVisitor visitor,
    Object obj)
  {
    return visitor.visitAliasDefinition(this, obj);
  }

  final public SourceDefinition getBase()
  {
    // Checks validity against the current transaction before exposing the base.
    _checkValidity(new TransactionHolder(_getDataProvider().getTransactionProvider()));
    return _base;
  }
}

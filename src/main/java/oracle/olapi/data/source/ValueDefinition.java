package oracle.olapi.data.source;

import java.util.List;
import java.util.Set;

/**
 * The values of an input taken as values of a base: the type is the base, while inputs and
 * outputs are the input's. Binding a function parameter to an argument is such a definition.
 */
public final class ValueDefinition extends ImmutableDefinition
{
  private SourceDefinition _base;
  private SourceDefinition _input;

  ValueDefinition(SourceDefinition base, SourceDefinition input, DataProvider dataProvider,
      TransactionHolder holder)
  {
    // A fresh value ID is taken from the data provider's ID provider.
    super(dataProvider._getSourceIDProvider().createValueID(), dataProvider, holder);
    _base = base;
    _input = input;
    // This runs after both fields are set because _getType reads _base; the Source created keeps
    // the subtype of the base's Source, for example a StringSource for a string-typed base.
    _getType(holder)._getSource(holder)._createInstance(this);
  }

  final Set _getExtractionInputs(TransactionHolder holder)
  {
    return _input._getExtractionInputs(holder);
  }

  final Set _getInputs(TransactionHolder holder)
  {
    return _input._getInputs(holder);
  }

  final List _getOutputs(TransactionHolder holder)
  {
    return _input._getOutputs(holder);
  }

  final Set _getRegularInputs(TransactionHolder holder)
  {
    return _input._getRegularInputs(holder);
  }

  final SourceDefinition _getType(TransactionHolder holder)
  {
    return _base;
  }

  public final Object acceptVisitor(DataDescriptorDefinitionVisitor visitor, Object state)
  {
    return visitor.visitValueDefinition(this, state);
  }

  public final SourceDefinition getBase()
  {
    // Each getter checks validity in the provider's current transaction before it returns the
    // field.
    _checkValidity(new TransactionHolder(_getDataProvider().getTransactionProvider()));
    return _base;
  }

  public final SourceDefinition getInput()
  {
    _checkValidity(new TransactionHolder(_getDataProvider().getTransactionProvider()));
    return _input;
  }
}

package oracle.olapi.data.source;

import java.util.List;
import java.util.Set;

/**
 * The positions of a base's values, counted from 1 within each combination of the base's output
 * values. Inputs and outputs are the base's; the type is the integer data type.
 */
public final class PositionDefinition extends ImmutableDefinition
{
  private SourceDefinition _base;

  PositionDefinition(SourceDefinition base, DataProvider dataProvider, TransactionHolder holder)
  {
    super(dataProvider._getSourceIDProvider().createPositionID(), dataProvider, holder);
    _base = base;
    // The Source takes the integer type's Source subtype, not the base's.
    _getType(holder)._getSource(holder)._createInstance(this);
  }

  /**
   * Passed through unchanged, so positions depend on exactly what the base depends on.
   */
  final Set _getExtractionInputs(TransactionHolder holder)
  {
    return _base._getExtractionInputs(holder);
  }

  final Set _getInputs(TransactionHolder holder)
  {
    return _base._getInputs(holder);
  }

  final List _getOutputs(TransactionHolder holder)
  {
    return _base._getOutputs(holder);
  }

  final Set _getRegularInputs(TransactionHolder holder)
  {
    return _base._getRegularInputs(holder);
  }

  final SourceDefinition _getType(TransactionHolder holder)
  {
    // Looked up on every call rather than stored.
    return _getDataProvider().getFundamentalMetadataProvider().getIntegerDataType()
      ._getSourceDefinition();
  }

  public final Object acceptVisitor(DataDescriptorDefinitionVisitor visitor, Object state)
  {
    return visitor.visitPositionDefinition(this, state);
  }

  public final SourceDefinition getBase()
  {
    // Checks validity in a fresh holder before returning the base.
    _checkValidity(new TransactionHolder(_getDataProvider().getTransactionProvider()));
    return _base;
  }
}

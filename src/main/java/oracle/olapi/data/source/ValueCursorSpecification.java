package oracle.olapi.data.source;

/**
 * Cursor specification for the values of a definition, without outputs.
 */
public final class ValueCursorSpecification extends CursorSpecification
{
  ValueCursorSpecification(SourceDefinition sourceDefinition)
  {
    super(sourceDefinition);
  }

  /**
   * Expired when the definition differs (by identity) or now has outputs.
   */
  final boolean _isExpired(SourceDefinition sourceDefinition, TransactionHolder transactionHolder)
  {
    // Any output on the definition expires this value-only specification; an empty output list
    // keeps it valid for the same definition.
    return (_getSourceDefinition() != sourceDefinition)
      || !sourceDefinition._getOutputs(transactionHolder).isEmpty();
  }

  public final Object acceptVisitor(CursorSpecificationVisitor visitor, Object obj)
  {
    return visitor.visitValueCursorSpecification(this, obj);
  }
}

/*
 * Holds the two bound definitions of an integer range and answers the definition queries from
 * them: the constructor takes a range ID and creates this definition's Source through the integer
 * type's Source. The input getters merge the inputs of both bounds. The public bound getters first
 * check that the definition is valid in the current transaction.
 */
package oracle.olapi.data.source;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import oracle.olapi.ArraySet;

/**
 * The integers from bottom to top. Its inputs are those of both bounds; it has no outputs and its
 * type is the integer data type.
 */
public final class RangeDefinition extends ImmutableDefinition
{
  private SourceDefinition _bottom;
  private SourceDefinition _top;

  RangeDefinition(SourceDefinition bottom, SourceDefinition top, DataProvider dataProvider,
      TransactionHolder holder)
  {
    super(dataProvider._getSourceIDProvider().createRangeID(), dataProvider, holder);
    _bottom = bottom;
    _top = top;
    // The type's Source creates this definition's Source with the integer type's Source subtype,
    // and that new Source registers itself here, so both bounds are already set when it is built.
    _getType(holder)._getSource(holder)._createInstance(this);
  }

  /**
   * Starts from the bottom's inputs and adds the top's, so a definition both bounds depend on
   * appears only once in the merged set.
   */
  private static Set _union(Set bottomInputs, Set topInputs)
  {
    ArraySet result = new ArraySet(bottomInputs);
    result.addAll(topInputs);
    return result;
  }

  final Set _getExtractionInputs(TransactionHolder holder)
  {
    return _union(_bottom._getExtractionInputs(holder), _top._getExtractionInputs(holder));
  }

  final Set _getInputs(TransactionHolder holder)
  {
    return _union(_bottom._getInputs(holder), _top._getInputs(holder));
  }

  final List _getOutputs(TransactionHolder holder)
  {
    return Collections.EMPTY_LIST;
  }

  final Set _getRegularInputs(TransactionHolder holder)
  {
    return _union(_bottom._getRegularInputs(holder), _top._getRegularInputs(holder));
  }

  final SourceDefinition _getType(TransactionHolder holder)
  {
    return _getDataProvider().getFundamentalMetadataProvider().getIntegerDataType()
      ._getSourceDefinition();
  }

  public final Object acceptVisitor(DataDescriptorDefinitionVisitor visitor, Object state)
  {
    return visitor.visitRangeDefinition(this, state);
  }

  public final SourceDefinition getBottom()
  {
    // A fresh holder from the DataProvider's transaction provider is checked first, so an invalid
    // definition throws TransactionalObjectInvalidException instead of returning its bound.
    _checkValidity(new TransactionHolder(_getDataProvider().getTransactionProvider()));
    return _bottom;
  }

  public final SourceDefinition getTop()
  {
    _checkValidity(new TransactionHolder(_getDataProvider().getTransactionProvider()));
    return _top;
  }
}

package oracle.olapi.data.source;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.olapi.ArraySet;

/**
 * Joins a definition to a base. The joined definition matches the first input of the base that
 * lies on its type chain and supplies the values of that input; the comparison definition keeps
 * (rule 0), orders (1 ascending, 2 descending) or removes (3) joined values. A visible join makes
 * the joined definition an output. The type is the base, so the result keeps the base's Source
 * subtype.
 */
public final class JoinDefinition extends ImmutableDefinition
{
  /**
   * All five fields are assigned only in the constructor, so a join never changes.
   */
  private SourceDefinition _base;
  private SourceDefinition _joined;
  private SourceDefinition _comparison;
  private int _comparisonRule;
  private boolean _visible;

  JoinDefinition(SourceDefinition base, SourceDefinition joined, SourceDefinition comparison,
      int comparisonRule, boolean visible, DataProvider dataProvider, TransactionHolder holder)
  {
    super(dataProvider._getSourceIDProvider().createJoinID(), dataProvider, holder);
    // The fields must be set before the Source is created, because _getType reads _base.
    _base = base;
    _joined = joined;
    _comparison = comparison;
    _comparisonRule = comparisonRule;
    _visible = visible;
    // Registers the Source with this definition; nothing reads the result.
    _getType(holder)._getSource(holder)._createInstance(this);
  }

  /**
   * The input of the base that the joined definition supplies, or null when none matches or the
   * base is joined to itself (a selection of the base's own values).
   */
  private SourceDefinition _getMatch(Set baseInputs, TransactionHolder holder)
  {
    // Identity, not equality: a self-join keeps all of the base's inputs.
    if (_joined == _base)
      return null;
    // The first matching input in the set's iteration order wins; any other matching inputs stay
    // inputs of the join.
    for (Iterator i = baseInputs.iterator(); i.hasNext();)
    {
      SourceDefinition input = (SourceDefinition) i.next();
      if (_joined._isA(input, holder))
        return input;
    }
    return null;
  }

  /**
   * The base's inputs less the matched one, then those of the joined and comparison definitions.
   */
  private Set _union(Set baseInputs, Set joinedInputs, Set comparisonInputs,
      SourceDefinition match)
  {
    ArraySet result = new ArraySet(baseInputs);
    result.remove(match);
    result.addAll(joinedInputs);
    result.addAll(comparisonInputs);
    return result;
  }

  final Set _getExtractionInputs(TransactionHolder holder)
  {
    // The match is sought among all of the base's inputs, so the same input is dropped from every
    // input category.
    return _union(_base._getExtractionInputs(holder), _joined._getExtractionInputs(holder),
        _comparison._getExtractionInputs(holder), _getMatch(_base._getInputs(holder), holder));
  }

  final Set _getInputs(TransactionHolder holder)
  {
    Set baseInputs = _base._getInputs(holder);
    // Fetched once because both the union and the match need it.
    return _union(baseInputs, _joined._getInputs(holder), _comparison._getInputs(holder),
        _getMatch(baseInputs, holder));
  }

  final Set _getRegularInputs(TransactionHolder holder)
  {
    return _union(_base._getRegularInputs(holder), _joined._getRegularInputs(holder),
        _comparison._getRegularInputs(holder), _getMatch(_base._getInputs(holder), holder));
  }

  /**
   * The joined definition when visible, then its outputs unless it feeds an extraction input
   * (which aggregates them away), then the base's outputs; each definition once.
   */
  final List _getOutputs(TransactionHolder holder)
  {
    ArraySet result = new ArraySet();
    if (_visible)
      result.add(_joined);
    SourceDefinition match = _getMatch(_base._getInputs(holder), holder);
    if (match == null || !_base._getExtractionInputs(holder).contains(match))
      result.addAll(_joined._getOutputs(holder));
    result.addAll(_base._getOutputs(holder));
    return result;
  }

  final SourceDefinition _getType(TransactionHolder holder)
  {
    return _base;
  }

  public final Object acceptVisitor(DataDescriptorDefinitionVisitor visitor, Object state)
  {
    return visitor.visitJoinDefinition(this, state);
  }

  public final SourceDefinition getBase()
  {
    // The definition getters check validity; the rule and visibility getters do not.
    _checkValidity(new TransactionHolder(_getDataProvider().getTransactionProvider()));
    return _base;
  }

  public final SourceDefinition getComparison()
  {
    _checkValidity(new TransactionHolder(_getDataProvider().getTransactionProvider()));
    return _comparison;
  }

  /**
   * Returned as given; the constructor does not check that it lies in 0 to 3.
   */
  public final int getComparisonRule()
  {
    return _comparisonRule;
  }

  public final SourceDefinition getJoined()
  {
    _checkValidity(new TransactionHolder(_getDataProvider().getTransactionProvider()));
    return _joined;
  }

  public final boolean isVisible()
  {
    return _visible;
  }
}

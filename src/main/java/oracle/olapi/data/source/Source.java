package oracle.olapi.data.source;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import oracle.olapi.ArraySet;
import oracle.olapi.data.cursor.SourceIdentifier;
import oracle.olapi.metadata.MetadataProvider;

/**
 * A query: the user's handle on a SourceDefinition. Each definition has exactly one Source, which
 * registers itself with the definition when it is constructed; subclasses add the operations of
 * their data type.
 */
public class Source implements SourceIdentifier
{
  private SourceDefinition _sourceDefinition;

  /**
   * Package-private, so users get Sources only from operations and definitions.
   */
  Source(SourceDefinition sourceDefinition)
  {
    _sourceDefinition = sourceDefinition;
    // Registration happens here, so callers of _createInstance can ignore its result.
    sourceDefinition._setSource(this);
  }

  /**
   * Creates the Source of another definition with this Source's subtype.
   */
  Source _createInstance(SourceDefinition sourceDefinition)
  {
    // Subclasses override this so derived definitions keep their subtype; here it is a plain
    // Source.
    return new Source(sourceDefinition);
  }

  final SourceDefinition _getSourceDefinition()
  {
    return _sourceDefinition;
  }

  /**
   * Every public operation checks this Source, and each Source argument, in one holder that the
   * derivation then uses too.
   */
  private TransactionHolder _checkedHolder(Source... arguments)
  {
    TransactionHolder holder = new TransactionHolder(getDataProvider().getTransactionProvider());
    _sourceDefinition._checkValidity(holder);
    // A null argument throws NullPointerException here, before any definition is made.
    for (int i = 0; i < arguments.length; i++)
      arguments[i]._sourceDefinition._checkValidity(holder);
    return holder;
  }

  /**
   * Definitions become their Sources, in the order given.
   */
  private static ArraySet _toSources(Collection definitions, TransactionHolder holder)
  {
    ArraySet sources = new ArraySet(definitions.size());
    for (Iterator i = definitions.iterator(); i.hasNext();)
      sources.add(((SourceDefinition) i.next())._getSource(holder));
    return sources;
  }

  public final Source alias()
  {
    TransactionHolder holder = _checkedHolder();
    // The constructor creates and registers the Source; it is then fetched with the same holder.
    return new AliasDefinition(_sourceDefinition, getDataProvider(), holder)._getSource(holder);
  }

  public final Source distinct()
  {
    TransactionHolder holder = _checkedHolder();
    return new DistinctDefinition(_sourceDefinition, getDataProvider(), holder)._getSource(holder);
  }

  public final Source extract()
  {
    TransactionHolder holder = _checkedHolder();
    return new ExtractDefinition(_sourceDefinition, getDataProvider(), holder)._getSource(holder);
  }

  /**
   * The Source whose values are the positions of this Source's values.
   */
  public final Source position()
  {
    TransactionHolder holder = _checkedHolder();
    return new PositionDefinition(_sourceDefinition, getDataProvider(), holder)._getSource(holder);
  }

  /**
   * The values of the input taken as values of this Source.
   */
  public final Source value(Source input)
  {
    TransactionHolder holder = _checkedHolder(input);
    return new ValueDefinition(_sourceDefinition, input._sourceDefinition, getDataProvider(),
        holder)._getSource(holder);
  }

  /**
   * Joins the joined Source to this one; its values are kept or ordered by the comparison Source
   * through the rule (0 select, 1 ascending, 2 descending, 3 remove), and become an output when
   * visible.
   */
  public final Source join(Source joined, Source comparison, int comparisonRule, boolean visible)
  {
    TransactionHolder holder = _checkedHolder(joined, comparison);
    return new JoinDefinition(_sourceDefinition, joined._sourceDefinition,
        comparison._sourceDefinition, comparisonRule, visible, getDataProvider(), holder)
        ._getSource(holder);
  }

  public final DataProvider getDataProvider()
  {
    return _sourceDefinition._getDataProvider();
  }

  public final SourceDefinition getDefinition()
  {
    return _sourceDefinition;
  }

  public final Set getExtractionInputs()
  {
    TransactionHolder holder = _checkedHolder();
    return _toSources(_sourceDefinition._getExtractionInputs(holder), holder);
  }

  /**
   * No validity check: the ID, persistent ID and metadata provider are read directly.
   */
  public final String getID()
  {
    return _sourceDefinition._getID();
  }

  /**
   * Null unless the definition is held by a metadata provider.
   */
  public final MetadataProvider getMetadataProvider()
  {
    return _sourceDefinition._getMetadataProvider();
  }

  public final String getMetadataProviderID()
  {
    MetadataProvider metadataProvider = getMetadataProvider();
    return (metadataProvider == null) ? null : metadataProvider.getID();
  }

  public final List getOutputs()
  {
    TransactionHolder holder = _checkedHolder();
    // _toSources returns an ArraySet, which is also a List here, so the outputs keep their order.
    return _toSources(_sourceDefinition._getOutputs(holder), holder);
  }

  public final String getPersistentID()
  {
    return _sourceDefinition._getPersistentID();
  }

  public final Set getRegularInputs()
  {
    TransactionHolder holder = _checkedHolder();
    return _toSources(_sourceDefinition._getRegularInputs(holder), holder);
  }

  /**
   * The Source of the type; null for the value data type, which has none.
   */
  public final Source getType()
  {
    TransactionHolder holder = _checkedHolder();
    SourceDefinition type = _sourceDefinition._getType(holder);
    return (type == null) ? null : type._getSource(holder);
  }
}

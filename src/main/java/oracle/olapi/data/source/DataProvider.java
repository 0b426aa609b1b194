/*
 * Builds constant, list and range source definitions under a TransactionHolder and wraps them as
 * typed Source objects, and keeps a map of metadata providers keyed by ID. Each public create
 * method for constant, list and range sources opens a new TransactionHolder over the transaction
 * provider and checks the validity of any Source argument's definition. It then calls the matching
 * package-level _create method to build a ConstantListDefinition or RangeDefinition, and asks that
 * definition for its Source. Element types come from the FundamentalMetadataProvider built in the
 * constructor, or, for Source arguments, from the definitions' own types. Cursor managers,
 * opening, closing and initialization are left to subclasses.
 */
package oracle.olapi.data.source;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import java.sql.SQLException;
import java.util.Date;

import oracle.olapi.Debug;
import oracle.olapi.log.LogStartEvent;
import oracle.olapi.log.OlapiLog;
import oracle.olapi.metadata.MetadataProvider;
import oracle.olapi.transaction.TransactionProvider;
import oracle.olapi.transaction.TransactionalObjectInvalidException;

/**
 * DataProvider has the responsibility for creating constant, list and range
 * Source objects, the empty Source, void Source, and
 * CursorManagerSpecification objects.  It also keeps the registered
 * metadata providers.
 */
public abstract class DataProvider
{
  // Provides the transactions used by the create methods.
  private TransactionProvider _transactionProvider;
  // This is used to provide the source IDs.
  private SourceIDProvider    _sourceIDProvider;
  /**
   * Supplies the fundamental data types (double, float, integer, short, string, date, boolean,
   * empty and void) whose source definitions type the constants and lists built here. It is
   * created in the constructor from this DataProvider and the id provider.
   */
  private FundamentalMetadataProvider _fundamentalMetadataProvider;
  /**
   * Registered metadata providers keyed by their getID() value. Because this is a HashMap, one ID
   * holds at most one provider, and lookup, replacement and removal all go by that key alone.
   */
  private Map                 _metadataProviderMap;

  /**
   * Stores the transaction provider, starts a fresh SourceIDProvider and an empty provider map,
   * and then builds the FundamentalMetadataProvider, passing this object to it. Start and end log
   * events bracket the work.
   */
  protected DataProvider(TransactionProvider p_transactionProvider,
                         FundamentalIdProvider p_idProvider)
  {
    LogStartEvent __olapiLogStartEvent =
      OlapiLog.createStartEvent(1,
      "constructor DataProvider called");
    try
    {
      OlapiLog.addMessage(__olapiLogStartEvent);
      _transactionProvider = p_transactionProvider;
      _sourceIDProvider = new SourceIDProvider();
      _metadataProviderMap = new HashMap();
      _fundamentalMetadataProvider =
        new FundamentalMetadataProvider(this, p_idProvider);
    }
    finally
    {
      // Placed in finally, so the end event is logged even when a constructor step throws.
      OlapiLog.addMessage(OlapiLog.createEndEvent(__olapiLogStartEvent));
    }
  }
  /**
   * Wraps one value as a one-element list, boxed into its wrapper class and typed by the
   * fundamental double type's source definition. The other primitive overloads below follow the
   * same shape, each with its own data type.
   */
  final ConstantListDefinition _createConstantSource(final double p_value,
                                                      final TransactionHolder p_tran)
  {
    final ArrayList __value = new ArrayList(1);
    __value.add(new Double(p_value));
    return new ConstantListDefinition(
      __value,
      getFundamentalMetadataProvider().getDoubleDataType().
        _getSourceDefinition(),
      this,
      p_tran);
  }
  final ConstantListDefinition _createConstantSource(final float p_value,
                                                      final TransactionHolder p_tran)
  {
    final ArrayList __value = new ArrayList(1);
    __value.add(new Float(p_value));
    return new ConstantListDefinition(
      __value,
      getFundamentalMetadataProvider().getFloatDataType().
        _getSourceDefinition(),
      this,
      p_tran);
  }
  final ConstantListDefinition _createConstantSource(final int p_value,
                                                      final TransactionHolder p_tran)
  {
    final ArrayList __value = new ArrayList(1);
    __value.add(new Integer(p_value));
    return new ConstantListDefinition(
      __value,
      getFundamentalMetadataProvider().getIntegerDataType().
        _getSourceDefinition(),
      this,
      p_tran);
  }
  /**
   * A null String or Date is refused here before it can be stored in the list; the primitive
   * overloads cannot receive null.
   */
  final ConstantListDefinition _createConstantSource(final String p_value,
                                                      final TransactionHolder p_tran)
  {
    if (p_value == null) throw new NullPointerException();
    final ArrayList __value = new ArrayList(1);
    __value.add(p_value);
    return new ConstantListDefinition(
      __value,
      getFundamentalMetadataProvider().getStringDataType().
        _getSourceDefinition(),
      this,
      p_tran);
  }
  final ConstantListDefinition _createConstantSource(final Date p_value,
                                                      final TransactionHolder p_tran)
  {
    if (p_value == null) throw new NullPointerException();
    final ArrayList __value = new ArrayList(1);
    __value.add(p_value);
    return new ConstantListDefinition(
      __value,
      getFundamentalMetadataProvider().getDateDataType().
        _getSourceDefinition(),
      this,
      p_tran);
  }
  /**
   * For a Source-valued constant, the list element is the definition itself. Its type comes from
   * that definition's _getType under the same transaction rather than from a fundamental type.
   */
  final ConstantListDefinition _createConstantSource(final SourceDefinition
    p_value,
    final TransactionHolder p_tran)
  {
    final ArrayList __value = new ArrayList(1);
    __value.add(p_value);
    return new ConstantListDefinition(
      __value,
      p_value._getType(p_tran),
      this,
      p_tran);
  }
  final ConstantListDefinition _createConstantSource(final short p_value,
                                                      final TransactionHolder p_tran)
  {
    final ArrayList __value = new ArrayList(1);
    __value.add(new Short(p_value));
    return new ConstantListDefinition(
      __value,
      getFundamentalMetadataProvider().getShortDataType().
        _getSourceDefinition(),
      this,
      p_tran);
  }
  final ConstantListDefinition _createConstantSource(final boolean p_value,
                                                      final TransactionHolder p_tran)
  {
    final ArrayList __value = new ArrayList(1);
    __value.add(new Boolean(p_value));
    return new ConstantListDefinition(
      __value,
      getFundamentalMetadataProvider().getBooleanDataType().
        _getSourceDefinition(),
      this,
      p_tran);
  }
  /**
   * Copies the array into an ArrayList sized to its length, boxing each element in order. An empty
   * array yields an empty list that is still typed as double.
   */
  final ConstantListDefinition _createListSource(final double[] p_list,
                                                  final TransactionHolder p_tran)
  {
    final ArrayList __value = new ArrayList(p_list.length);
    for (int i = 0; i < p_list.length; i++)
    {
      __value.add(new Double(p_list[i]));
    }
    return new ConstantListDefinition(
      __value,
      getFundamentalMetadataProvider().getDoubleDataType().
        _getSourceDefinition(),
      this,
      p_tran);
  }
  final ConstantListDefinition _createListSource(final float[] p_list,
                                                  final TransactionHolder p_tran)
  {
    final ArrayList __value = new ArrayList(p_list.length);
    for (int i = 0; i < p_list.length; i++)
    {
      __value.add(new Float(p_list[i]));
    }
    return new ConstantListDefinition(
      __value,
      getFundamentalMetadataProvider().getFloatDataType()._getSourceDefinition(),
      this,
      p_tran);
  }
  final ConstantListDefinition _createListSource(final int[] p_list,
                                                  final TransactionHolder p_tran)
  {
    final ArrayList __value = new ArrayList(p_list.length);
    for (int i = 0; i < p_list.length; i++)
    {
      __value.add(new Integer(p_list[i]));
    }
    return new ConstantListDefinition(
      __value,
      getFundamentalMetadataProvider().getIntegerDataType().
        _getSourceDefinition(),
      this,
      p_tran);
  }
  final ConstantListDefinition _createListSource(final String[] p_list,
                                                  final TransactionHolder p_tran)
  {
    final ArrayList __value = new ArrayList(p_list.length);
    for (int i = 0; i < p_list.length; i++)
    {
      // Throws on the first null element. Elements before it were already added to the local list,
      // but that list is dropped and no definition is built.
      if (p_list[i] == null) throw new NullPointerException();
      __value.add(p_list[i]);
    }
    return new ConstantListDefinition(
      __value,
      getFundamentalMetadataProvider().getStringDataType().
        _getSourceDefinition(),
      this,
      p_tran);
  }
  final ConstantListDefinition _createListSource(final Date[] p_list,
                                                  final TransactionHolder p_tran)
  {
    final ArrayList __value = new ArrayList(p_list.length);
    for (int i = 0; i < p_list.length; i++)
    {
      if (p_list[i] == null) throw new NullPointerException();
      __value.add(p_list[i]);
    }
    return new ConstantListDefinition(
      __value,
      getFundamentalMetadataProvider().getDateDataType().
        _getSourceDefinition(),
      this,
      p_tran);
  }
  /**
   * Folds the list type across the elements: it starts from the first element's _getType, then
   * takes _getCommonType of the running type with each later element. For definitions A, B and C
   * the result is common(common(type(A), B), C). An empty array leaves the type null, and that
   * null is passed to ConstantListDefinition.
   */
  final ConstantListDefinition _createListSource(final SourceDefinition[] p_list,
                                                  final TransactionHolder p_tran)
  {
    final ArrayList __value = new ArrayList(p_list.length);
    SourceDefinition __constantType = null;
    for (int i = 0; i < p_list.length; i++)
    {
      if (__constantType == null)
      {
        __constantType = p_list[i]._getType(p_tran);
      }
      else
      {
        __constantType = __constantType._getCommonType(p_list[i], p_tran);
      }
      __value.add(p_list[i]);
    }
    return new ConstantListDefinition(
      __value,
      __constantType,
      this,
      p_tran);
  }
  final ConstantListDefinition _createListSource(final short[] p_list,
                                                  final TransactionHolder p_tran)
  {
    final ArrayList __value = new ArrayList(p_list.length);
    for (int i = 0; i < p_list.length; i++)
    {
      __value.add(new Short(p_list[i]));
    }
    return new ConstantListDefinition(
      __value,
      getFundamentalMetadataProvider().getShortDataType().
        _getSourceDefinition(),
      this,
      p_tran);
  }
  final ConstantListDefinition _createListSource(final boolean[] p_list,
                                                  final TransactionHolder p_tran)
  {
    final ArrayList __value = new ArrayList(p_list.length);
    for (int i = 0; i < p_list.length; i++)
    {
      __value.add(new Boolean(p_list[i]));
    }
    return new ConstantListDefinition(
      __value,
      getFundamentalMetadataProvider().getBooleanDataType().
        _getSourceDefinition(),
      this,
      p_tran);
  }
  /**
   * Turns each int bound into a one-value integer constant definition and hands both to the
   * SourceDefinition overload. For bounds 1 and 10, this builds constants 1 and 10 and a range
   * over them. All four range overloads end in the same RangeDefinition constructor.
   */
  final RangeDefinition _createRangeSource(final int p_bottom,
                                            final int p_top,
                                            final TransactionHolder p_tran)
  {
    return
      _createRangeSource(_createConstantSource(p_bottom, p_tran),
                         _createConstantSource(p_top, p_tran), p_tran);
  }
  final RangeDefinition _createRangeSource(final int p_bottom,
                                            final SourceDefinition p_top,
                                            final TransactionHolder p_tran)
  {
    return _createRangeSource(_createConstantSource(p_bottom, p_tran),
                              p_top, p_tran);
  }
  final RangeDefinition _createRangeSource(final SourceDefinition p_bottom,
                                            final int p_top,
                                            final TransactionHolder p_tran)
  {
    return _createRangeSource(p_bottom,
                              _createConstantSource(p_top, p_tran), p_tran);
  }
  /**
   * Both bounds and this provider go to RangeDefinition under the caller's transaction; no check
   * of bottom against top is made here.
   */
  final RangeDefinition _createRangeSource(final SourceDefinition p_bottom,
                                            final SourceDefinition p_top,
                                            final TransactionHolder p_tran)
  {
    return new RangeDefinition(p_bottom,
                            p_top,
                            this,
                            p_tran);
  }
  final SourceIDProvider _getSourceIDProvider()
  {
    return _sourceIDProvider;
  }
  /**
   * Replaces the ID provider with a new instance. Later calls to _getSourceIDProvider return the
   * new one, while callers that already hold the old instance keep using it.
   */
  protected void _resetSourceIDProvider()
  {
    Debug.println("DataProvider: Resetting Object IDs.");
    _sourceIDProvider = new SourceIDProvider();
  }
  public abstract void close();
  /**
   * Each call makes a new TransactionHolder over this provider's transaction provider. The
   * definition is built and asked for its Source under that same holder, and the result is cast to
   * the typed subclass that matches the fundamental type chosen by the overload.
   */
  public final NumberSource createConstantSource(final double p_value)
  {
    final TransactionHolder __tran =
      new TransactionHolder(getTransactionProvider());
    return (NumberSource)
      _createConstantSource(p_value, __tran)._getSource(__tran);
  }
  public final NumberSource createConstantSource(final float p_value)
  {
    final TransactionHolder __tran =
      new TransactionHolder(getTransactionProvider());
    return (NumberSource)
      _createConstantSource(p_value, __tran)._getSource(__tran);
  }
  public final NumberSource createConstantSource(final int p_value)
  {
    final TransactionHolder __tran =
      new TransactionHolder(getTransactionProvider());
    return (NumberSource)
      _createConstantSource(p_value, __tran)._getSource(__tran);
  }
  public final StringSource createConstantSource(final String p_value)
  {
    final TransactionHolder __tran =
      new TransactionHolder(getTransactionProvider());
    return (StringSource)
      _createConstantSource(p_value, __tran)._getSource(__tran);
  }
  public final DateSource createConstantSource(final Date p_value)
  {
    final TransactionHolder __tran =
      new TransactionHolder(getTransactionProvider());
    return (DateSource)
      _createConstantSource(p_value, __tran)._getSource(__tran);
  }
  /**
   * Checks the argument's definition under the new holder before it becomes the constant's value.
   * The result stays a plain Source because its type comes from the argument.
   */
  public final Source createConstantSource(final Source p_value)
  {
    final TransactionHolder __tran =
      new TransactionHolder(getTransactionProvider());
    final SourceDefinition __value = p_value._getSourceDefinition();
    __value._checkValidity(__tran);
    return _createConstantSource(__value, __tran)._getSource(__tran);
  }
  public final NumberSource createConstantSource(final short p_value)
  {
    final TransactionHolder __tran =
      new TransactionHolder(getTransactionProvider());
    return (NumberSource)
      _createConstantSource(p_value, __tran)._getSource(__tran);
  }
  public final BooleanSource createConstantSource(final boolean p_value)
  {
    final TransactionHolder __tran =
      new TransactionHolder(getTransactionProvider());
    return (BooleanSource)
      _createConstantSource(p_value, __tran)._getSource(__tran);
  }
  /**
   * Delegates to the abstract two-argument form with a null source list, so implementations of
   * that form receive null here.
   */
  public final SpecifiedCursorManager createCursorManager(
    CursorManagerSpecification p_spec) throws
    CursorManagerSpecificationExpiredException
  {
    // Pass a null source list.
    return createCursorManager(p_spec, null);
  }
  public abstract SpecifiedCursorManager createCursorManager(
    CursorManagerSpecification p_spec,
    Source[] p_sourceList) throws
    CursorManagerSpecificationExpiredException;
  /**
   * Create a cursor manager specification based on a single source.
   */
  public final CursorManagerSpecification createCursorManagerSpecification(
    Source p_source) throws
    TransactionalObjectInvalidException
  {
    // The specification receives the source's definition and a fresh TransactionHolder; no
    // validity check is made here.
    return new CursorManagerSpecification(p_source ._getSourceDefinition(),
                                          new TransactionHolder(
      getTransactionProvider()));
  }
  public final NumberSource createListSource(final double[] p_list)
  {
    final TransactionHolder __tran =
      new TransactionHolder(getTransactionProvider());
    return (NumberSource)
      _createListSource(p_list, __tran)._getSource(__tran);
  }
  public final NumberSource createListSource(final float[] p_list)
  {
    final TransactionHolder __tran =
      new TransactionHolder(getTransactionProvider());
    return (NumberSource)
      _createListSource(p_list, __tran)._getSource(__tran);
  }
  public final NumberSource createListSource(final int[] p_list)
  {
    final TransactionHolder __tran =
      new TransactionHolder(getTransactionProvider());
    return (NumberSource)
      _createListSource(p_list, __tran)._getSource(__tran);
  }
  public final StringSource createListSource(final String[] p_list)
  {
    final TransactionHolder __tran =
      new TransactionHolder(getTransactionProvider());
    return (StringSource)
      _createListSource(p_list, __tran)._getSource(__tran);
  }
  public final DateSource createListSource(final Date[] p_list)
  {
    final TransactionHolder __tran =
      new TransactionHolder(getTransactionProvider());
    return (DateSource)
      _createListSource(p_list, __tran)._getSource(__tran);
  }
  /**
   * Collects each element's definition into an array and checks it in order, so the first invalid
   * element stops the call before any list is built.
   */
  public final Source createListSource(final Source[] p_list)
  {
    final TransactionHolder __tran =
      new TransactionHolder(getTransactionProvider());
    final SourceDefinition[] __value =
      new SourceDefinition[p_list.length];
    for (int i = 0; i < p_list.length; i++)
    {
      __value[i] = p_list[i]._getSourceDefinition();
      __value[i]._checkValidity(__tran);
    }
    return _createListSource(__value, __tran)._getSource(__tran);
  }
  public final NumberSource createListSource(final short[] p_list)
  {
    final TransactionHolder __tran =
      new TransactionHolder(getTransactionProvider());
    return (NumberSource)
      _createListSource(p_list, __tran)._getSource(__tran);
  }
  public final BooleanSource createListSource(final boolean[] p_list)
  {
    final TransactionHolder __tran =
      new TransactionHolder(getTransactionProvider());
    return (BooleanSource)
      _createListSource(p_list, __tran)._getSource(__tran);
  }
  /**
   * Create a numeric range source bounded by p_bottom and p_top.
   */
  public final NumberSource createRangeSource(final int p_bottom,
                                               final int p_top)
  {
    final TransactionHolder __tran =
      new TransactionHolder(getTransactionProvider());
    return
      (NumberSource)
      _createRangeSource(p_bottom,
                         p_top,
                         __tran)._getSource(__tran);
  }
  /**
   * The int bottom becomes an integer constant; only the NumberSource top is validity-checked
   * before the range is built.
   */
  public final NumberSource createRangeSource(final int p_bottom,
                                               final NumberSource p_top)
  {
    final TransactionHolder __tran =
      new TransactionHolder(getTransactionProvider());
    final SourceDefinition __value =
      p_top._getSourceDefinition();
    __value._checkValidity(__tran);
    getFundamentalMetadataProvider().getIntegerDataType().
      _getSourceDefinition();
    return
      (NumberSource)
      _createRangeSource(p_bottom,
                         __value,
                         __tran)._getSource(__tran);
  }
  public final NumberSource createRangeSource(final NumberSource p_bottom,
                                               final int p_top)
  {
    final TransactionHolder __tran =
      new TransactionHolder(getTransactionProvider());
    final SourceDefinition __value =
      p_bottom._getSourceDefinition();
    __value._checkValidity(__tran);
    getFundamentalMetadataProvider().getIntegerDataType().
      _getSourceDefinition();
    return
      (NumberSource)
      _createRangeSource(__value,
                         p_top,
                         __tran)._getSource(__tran);
  }
  /**
   * Both bounds are validity-checked, bottom first, then joined into a RangeDefinition whose
   * Source is cast to NumberSource.
   */
  public final NumberSource createRangeSource(final NumberSource p_bottom,
                                               final NumberSource p_top)
  {
    final TransactionHolder __tran =
      new TransactionHolder(getTransactionProvider());
    final SourceDefinition __value1initial =
      p_bottom._getSourceDefinition();
    final SourceDefinition __value1 =
      __value1initial;
    __value1._checkValidity(__tran);
    final SourceDefinition __value2initial =
      p_top._getSourceDefinition();
    final SourceDefinition __value2 =
      __value2initial;
    __value2._checkValidity(__tran);
    return
      (NumberSource)
      _createRangeSource(__value1,
                         __value2,
                         __tran)._getSource(__tran);
  }
  /**
   * Returns the Source of the empty data type.
   */
  public final Source getEmptySource()
  {
    // Read from the fundamental provider on each call rather than held in a field here.
    return _fundamentalMetadataProvider.getEmptyDataType().getSource();
  }
  /**
   * Returns the fundamental type provider.
   */
  public final FundamentalMetadataProvider getFundamentalMetadataProvider()
  {
    return _fundamentalMetadataProvider;
  }
  /**
   * Returns a metadata provider given the metadataproviderId specified
   */
  public MetadataProvider getMetadataProvider(String p_metadataproviderId)
  {
    // Returns null when no provider is registered under the ID, because HashMap.get returns null
    // for a missing key.
    return (MetadataProvider) _metadataProviderMap.get(p_metadataproviderId);
  }
  /**
   * Returns the transaction provider for this DataProvider.
   */
  public final TransactionProvider getTransactionProvider()
  {
    return _transactionProvider;
  }
  /**
   * Returns the Source of the void data type.
   */
  public final Source getVoidSource()
  {
    return _fundamentalMetadataProvider.getVoidDataType().getSource();
  }
  public abstract void initialize() throws SQLException;
  public abstract boolean isOpen();
  /**
   * register a metadata provider with this data provider under its ID
   */
  public void registerMetadataProvider(MetadataProvider p_metadataProvider)
  {
    // A provider whose ID is already present replaces the one registered earlier.
    _metadataProviderMap.put(p_metadataProvider.getID(), p_metadataProvider);
  }
  /**
   * unregister a metadata provider from this data provider
   */
  public void unregisterMetadataProvider(MetadataProvider p_metadataProvider)
  {
    // Removes whatever provider is mapped to this ID, even if it is a different object from the
    // argument.
    _metadataProviderMap.remove(p_metadataProvider.getID());
  }
}

package oracle.olapi.data.source;

import java.util.Date;

/**
 * The class DateSource represents a Source whose values are dates.
 */

public final class DateSource extends Source
{
  DateSource(SourceDefinition p_source)
  {
    super(p_source);
  }
  Source _createInstance(SourceDefinition p_source)
  {
    return new DateSource(p_source);
  }
  /**
   * Every method here follows the same order: build a transaction holder from the owning
   * DataProvider, check this definition is valid in it, then build the result and get its Source
   * in that same transaction.
   */
  public final DateSource appendValue(Date p_arg0)
  {
    // create a default TransactionHolder using the TransactionProvider
    // from the DataProvider
    final TransactionHolder __tran = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    // Validity is checked before the operation so a Source invalid in this transaction fails
    // before any new definition is made.
    _getSourceDefinition()._checkValidity(__tran);
    return (DateSource)_getSourceDefinition()._appendValue(p_arg0, __tran)._getSource(__tran);
  }
  public final DateSource appendValues(Date[] p_arg0)
  {
    // create a default TransactionHolder using the TransactionProvider
    // from the DataProvider
    final TransactionHolder __tran = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(__tran);
    return (DateSource)_getSourceDefinition()._appendValues(p_arg0, __tran)._getSource(__tran);
  }
  public final BooleanSource eq(Date p_arg)
  {
    // create a default TransactionHolder using the TransactionProvider
    // from the DataProvider
    final TransactionHolder __tran = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(__tran);
    return (BooleanSource)_getSourceDefinition()._eq(p_arg, __tran)._getSource(__tran);
  }
  public final BooleanSource ge(Date p_arg)
  {
    // create a default TransactionHolder using the TransactionProvider
    // from the DataProvider
    final TransactionHolder __tran = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(__tran);
    return (BooleanSource)_getSourceDefinition()._ge(p_arg, __tran)._getSource(__tran);
  }
  public final BooleanSource gt(Date p_arg)
  {
    // create a default TransactionHolder using the TransactionProvider
    // from the DataProvider
    final TransactionHolder __tran = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(__tran);
    return (BooleanSource)_getSourceDefinition()._gt(p_arg, __tran)._getSource(__tran);
  }
  public final BooleanSource le(Date p_arg)
  {
    // create a default TransactionHolder using the TransactionProvider
    // from the DataProvider
    final TransactionHolder __tran = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(__tran);
    return (BooleanSource)_getSourceDefinition()._le(p_arg, __tran)._getSource(__tran);
   }
  public final BooleanSource lt(Date p_arg)
  {
    // create a default TransactionHolder using the TransactionProvider
    // from the DataProvider
    final TransactionHolder __tran = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(__tran);
    return (BooleanSource)_getSourceDefinition()._lt(p_arg, __tran)._getSource(__tran);
  }
  public final BooleanSource ne(Date p_arg)
  {
    // create a default TransactionHolder using the TransactionProvider
    // from the DataProvider
    final TransactionHolder __tran = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(__tran);
    return (BooleanSource)_getSourceDefinition()._ne(p_arg, __tran)._getSource(__tran);
  }
  /**
   * Adds the given number of days to each date value; the int overload and the NumberSource
   * overload go through separate _plusDays calls.
   */
  public final DateSource plusDays(int p_arg0)
  {
    // create a default TransactionHolder using the TransactionProvider
    // from the DataProvider
    final TransactionHolder __tran = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(__tran);
    return
      (DateSource)
      _getSourceDefinition()._plusDays(p_arg0, __tran)._getSource(__tran);
  }
  /**
   * The NumberSource argument is passed by definition and is not validity-checked here; only this
   * Source is checked.
   */
  public final DateSource plusDays(NumberSource p_arg0)
  {
    // create a default TransactionHolder using the TransactionProvider
    // from the DataProvider
    final TransactionHolder __tran = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(__tran);
    return
      (DateSource)
      _getSourceDefinition()._plusDays(p_arg0._getSourceDefinition(),
                                       __tran)._getSource(__tran);
  }
  /**
   * Same as plusDays but in months, with the same int and NumberSource forms.
   */
  public final DateSource plusMonths(int p_arg0)
  {
    // create a default TransactionHolder using the TransactionProvider
    // from the DataProvider
    final TransactionHolder __tran = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(__tran);
    return
      (DateSource)
      _getSourceDefinition()._plusMonths(p_arg0, __tran)._getSource(__tran);
  }
  public final DateSource plusMonths(NumberSource p_arg0)
  {
    // create a default TransactionHolder using the TransactionProvider
    // from the DataProvider
    final TransactionHolder __tran = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(__tran);
    return
      (DateSource)
      _getSourceDefinition()._plusMonths(p_arg0._getSourceDefinition(),
                                         __tran)._getSource(__tran);
  }
  /**
   * The result is numeric, so it is cast to NumberSource rather than DateSource.
   */
  public final NumberSource positionOfValue(Date p_arg)
  {
    // create a default TransactionHolder using the TransactionProvider
    // from the DataProvider
    final TransactionHolder __tran = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(__tran);
    return (NumberSource)_getSourceDefinition()._positionOfValue(p_arg, __tran)._getSource(__tran);
  }
  public final NumberSource positionOfValues(Date[] p_arg)
  {
    // create a default TransactionHolder using the TransactionProvider
    // from the DataProvider
    final TransactionHolder __tran = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(__tran);
    return (NumberSource)_getSourceDefinition()._positionOfValues(p_arg, __tran)._getSource(__tran);
  }
  public final DateSource removeValue(Date p_arg)
  {
    // create a default TransactionHolder using the TransactionProvider
    // from the DataProvider
    final TransactionHolder __tran = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(__tran);
    return (DateSource)_getSourceDefinition()._removeValue(p_arg, __tran)._getSource(__tran);
  }
  public final DateSource removeValues(Date[] p_arg)
  {
    // create a default TransactionHolder using the TransactionProvider
    // from the DataProvider
    final TransactionHolder __tran = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(__tran);
    return (DateSource)_getSourceDefinition()._removeValues(p_arg, __tran)._getSource(__tran);
  }
  public final DateSource selectValue(Date p_arg)
  {
    // create a default TransactionHolder using the TransactionProvider
    // from the DataProvider
    final TransactionHolder __tran = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(__tran);
    return (DateSource)_getSourceDefinition()._selectValue(p_arg, __tran)._getSource(__tran);
  }
  public final DateSource selectValues(Date[] p_arg)
  {
    // create a default TransactionHolder using the TransactionProvider
    // from the DataProvider
    final TransactionHolder __tran = new TransactionHolder(_getSourceDefinition()._getDataProvider().getTransactionProvider());
    _getSourceDefinition()._checkValidity(__tran);
    return (DateSource)_getSourceDefinition()._selectValues(p_arg, __tran)._getSource(__tran);
  }
}

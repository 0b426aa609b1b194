/*
 * Base of every query definition: subclasses supply validity checks, Source lookup, inputs,
 * outputs and type, while this class keeps the ID, DataProvider, registered Source and persistent
 * info, and walks type chains. The package-level operations never change this definition; each
 * builds and returns a new definition tree. Constant arguments become definitions through the
 * DataProvider. Functions are bound through _apply, while select, remove, position lookup and
 * append become JoinDefinition trees directly. One TransactionHolder is threaded through every
 * step, so a whole derivation runs under the holder its caller already validated.
 */
package oracle.olapi.data.source;

import java.util.Date;
import java.util.List;
import java.util.Set;

import oracle.olapi.metadata.MetadataProvider;
import oracle.olapi.transaction.TransactionalObjectInvalidException;

/**
 * The definition behind a Source: its ID, type, inputs and outputs. Each definition has at most
 * one Source, which registers itself here when it is constructed.
 * <p>
 * The derived definitions below apply a function of the FundamentalMetadataProvider to this
 * definition and the arguments: the function is joined, parameter by parameter in the function's
 * input order, with a ValueDefinition that binds the parameter to its argument. The result has the
 * function's type. Constant arguments first become constant sources of the DataProvider.
 */
public abstract class SourceDefinition
{
  /** Comparison rules of a JoinDefinition. */
  static final int SELECT = 0;
  /**
   * Source.join documents rules 1 and 2 as ascending and descending ordering; the joins built in
   * this class use only 0 and 3.
   */
  static final int REMOVE = 3;

  /**
   * Taken from the constructor and returned by _getID, which Source.getID uses.
   */
  private String _id;
  private DataProvider _dataProvider;
  /**
   * Null until a Source constructor calls _setSource with this definition; _getSourceDirect
   * returns it as is.
   */
  private Source _source;
  /**
   * Both persistence fields stay null until _setPersistentInfo sets them together;
   * Source.getMetadataProviderID turns the null provider into a null ID.
   */
  private MetadataProvider _metadataProvider;
  private String _persistentID;

  /**
   * Creates no Source; a subclass constructor creates one after its own fields are set, as
   * PositionDefinition and RangeDefinition do through _createInstance.
   */
  SourceDefinition(String id, DataProvider dataProvider)
  {
    _id = id;
    _dataProvider = dataProvider;
  }

  /**
   * Subclasses throw when the definition is no longer valid in the holder's transaction; Source
   * calls this on itself and on every Source argument before deriving anything.
   */
  abstract void _checkValidity(TransactionHolder holder) throws TransactionalObjectInvalidException;

  /**
   * Each subclass decides how its Source is found; _getSource and getSource both reach the Source
   * through this method.
   */
  abstract Source _doGetSource(TransactionHolder holder);

  abstract Set _getExtractionInputs(TransactionHolder holder);

  abstract Set _getInputs(TransactionHolder holder);

  abstract List _getOutputs(TransactionHolder holder);

  abstract Set _getRegularInputs(TransactionHolder holder);

  /**
   * Null marks the top of a type chain; _isA, _getCommonType and Source.getType all stop or return
   * null there.
   */
  abstract SourceDefinition _getType(TransactionHolder holder);

  public abstract Object acceptVisitor(DataDescriptorDefinitionVisitor visitor, Object state);

  /**
   * The nearest type shared by this type and the type of the given definition, for example number
   * for integer and a double constant.
   */
  SourceDefinition _getCommonType(SourceDefinition other, TransactionHolder holder)
  {
    // Here this definition acts as a type and is compared with the type of other, so other must
    // have a non-null type, whose _isA is then called.
    SourceDefinition otherType = other._getType(holder);
    // Walks this type's chain upward and returns the first entry that the other type is an
    // instance of; for integer and a double constant, integer fails, its parent number matches,
    // and number is returned; null when the chain ends with no match.
    for (SourceDefinition type = this; type != null; type = type._getType(holder))
    {
      if (otherType._isA(type, holder))
        return type;
    }
    return null;
  }

  /**
   * Walks the type chain up to the fundamental data type, which returns itself.
   */
  SourceDefinition _getDataType(TransactionHolder holder)
  {
    // Each level delegates to its own type, so the call climbs one link per step until a
    // definition that overrides this method ends it.
    return _getType(holder)._getDataType(holder);
  }

  final DataProvider _getDataProvider()
  {
    return _dataProvider;
  }

  final String _getID()
  {
    return _id;
  }

  final MetadataProvider _getMetadataProvider()
  {
    return _metadataProvider;
  }

  final String _getPersistentID()
  {
    return _persistentID;
  }

  final Source _getSource(TransactionHolder holder)
  {
    // Every Source lookup goes through the subclass hook, unlike _getSourceDirect, which reads the
    // registered field without a holder.
    return _doGetSource(holder);
  }

  final Source _getSourceDirect()
  {
    return _source;
  }

  /**
   * True when the given definition is this one or lies on this definition's type chain.
   */
  final boolean _isA(SourceDefinition type, TransactionHolder holder)
  {
    // Compares by identity, not equals, starting with this definition itself, so a._isA(a) is
    // true; the loop ends when a type is null.
    for (SourceDefinition current = this; current != null; current = current._getType(holder))
    {
      if (current == type)
        return true;
    }
    return false;
  }

  final void _setPersistentInfo(MetadataProvider metadataProvider, String persistentID)
  {
    // The provider and the persistent ID are always set in one call, so they change together.
    _metadataProvider = metadataProvider;
    _persistentID = persistentID;
  }

  final void _setSource(Source source)
  {
    // Called from the Source constructor; a later call replaces the earlier Source.
    _source = source;
  }

  public final Source getSource()
  {
    // Public entry that builds its own holder from the transaction provider; unlike Source's
    // public operations, it checks no validity before the lookup.
    return _getSource(new TransactionHolder(_dataProvider.getTransactionProvider()));
  }

  // Shared machinery of the derived definitions

  private FundamentalMetadataProvider _fmp()
  {
    return _dataProvider.getFundamentalMetadataProvider();
  }

  /**
   * Binds the parameters to the arguments one by one; each join matches the parameter input of
   * the definition built so far, which removes the parameter from its inputs.
   */
  private SourceDefinition _apply(SourceDefinition function, Object[] parameters,
      SourceDefinition[] arguments, TransactionHolder holder)
  {
    // The empty data type under REMOVE is the comparison of every binding join, and visible is
    // false, so the bound parameter value never becomes an output of the result.
    SourceDefinition empty = _fmp().getEmptyDataType()._getSourceDefinition();
    SourceDefinition result = function;
    // Uses one argument per parameter: fewer arguments than parameters throw
    // ArrayIndexOutOfBoundsException, extra arguments are ignored, and zero parameters return the
    // function unchanged; for plus, the first join binds its first input to this and the second
    // join wraps that result and binds the second input to o.
    for (int i = 0; i < parameters.length; i++)
    {
      result = new JoinDefinition(result,
          new ValueDefinition((SourceDefinition) parameters[i], arguments[i], _dataProvider, holder),
          empty, REMOVE, false, _dataProvider, holder);
    }
    return result;
  }

  private SourceDefinition _apply(FundamentalMetadataObject function, TransactionHolder holder,
      SourceDefinition... arguments)
  {
    SourceDefinition definition = function._getSourceDefinition();
    // The function's input set is turned into the parameter array, so argument i binds to the i-th
    // input in the set's iteration order and callers must pass arguments in that order.
    return _apply(definition, definition._getInputs(holder).toArray(), arguments, holder);
  }

  private SourceDefinition _aggregate(boolean ignore, FundamentalMetadataObject ignoreFunction,
      FundamentalMetadataObject function, TransactionHolder holder)
  {
    // The flag picks between the two functions, and this definition is the only argument bound.
    return _apply(ignore ? ignoreFunction : function, holder, this);
  }

  /** Joins this definition with itself, keeping (SELECT) or dropping (REMOVE) the given values. */
  private SourceDefinition _filter(SourceDefinition values, int rule, TransactionHolder holder)
  {
    // Joins this definition with itself; for _selectValue(5) the comparison is the constant 5
    // under SELECT, and _removeValue(5) uses REMOVE instead; the join is never visible, so no
    // output is added.
    return new JoinDefinition(this, this, values, rule, false, _dataProvider, holder);
  }

  private SourceDefinition _positionOf(SourceDefinition values, TransactionHolder holder)
  {
    // The base is the PositionDefinition of this, and this itself is joined with the values under
    // SELECT, so the result holds positions; for values a, b, c, asking for b gives 2, since
    // positions count from 1.
    return new JoinDefinition(new PositionDefinition(this, _dataProvider, holder), this, values,
        SELECT, false, _dataProvider, holder);
  }

  /** The extraction of a list of this definition and the values, joined with that list. */
  private SourceDefinition _append(SourceDefinition values, TransactionHolder holder)
  {
    // The list holds this definition first and the new values second, and it is built through the
    // DataProvider like the other constants.
    ConstantListDefinition list =
      _dataProvider._createListSource(new SourceDefinition[] {this, values}, holder);
    // The extraction of the list is joined with the list itself, using the empty data type under
    // REMOVE as the comparison, and the result is not visible.
    return new JoinDefinition(new ExtractDefinition(list, _dataProvider, holder), list,
        _fmp().getEmptyDataType()._getSourceDefinition(), REMOVE, false, _dataProvider, holder);
  }

  /**
   * Each scalar becomes a constant source and each array a list source of the DataProvider; Java
   * overload resolution keeps short, int, float and double apart, so the DataProvider receives the
   * exact primitive type.
   */
  private SourceDefinition _constant(Date v, TransactionHolder h) { return _dataProvider._createConstantSource(v, h); }
  private SourceDefinition _constant(String v, TransactionHolder h) { return _dataProvider._createConstantSource(v, h); }
  private SourceDefinition _constant(boolean v, TransactionHolder h) { return _dataProvider._createConstantSource(v, h); }
  private SourceDefinition _constant(double v, TransactionHolder h) { return _dataProvider._createConstantSource(v, h); }
  private SourceDefinition _constant(float v, TransactionHolder h) { return _dataProvider._createConstantSource(v, h); }
  private SourceDefinition _constant(int v, TransactionHolder h) { return _dataProvider._createConstantSource(v, h); }
  private SourceDefinition _constant(short v, TransactionHolder h) { return _dataProvider._createConstantSource(v, h); }
  private SourceDefinition _constant(Date[] v, TransactionHolder h) { return _dataProvider._createListSource(v, h); }
  private SourceDefinition _constant(boolean[] v, TransactionHolder h) { return _dataProvider._createListSource(v, h); }
  private SourceDefinition _constant(double[] v, TransactionHolder h) { return _dataProvider._createListSource(v, h); }
  private SourceDefinition _constant(float[] v, TransactionHolder h) { return _dataProvider._createListSource(v, h); }
  private SourceDefinition _constant(int[] v, TransactionHolder h) { return _dataProvider._createListSource(v, h); }
  private SourceDefinition _constant(short[] v, TransactionHolder h) { return _dataProvider._createListSource(v, h); }

  // Element-wise functions of one argument

  final SourceDefinition _abs(TransactionHolder h) { return _apply(_fmp().getAbsFunction(), h, this); }
  /**
   * Each of these binds this definition to the single input of the named function of the
   * FundamentalMetadataProvider through _apply; the result has the function's type.
   */
  final SourceDefinition _arccos(TransactionHolder h) { return _apply(_fmp().getArccosFunction(), h, this); }
  final SourceDefinition _arcsin(TransactionHolder h) { return _apply(_fmp().getArcsinFunction(), h, this); }
  final SourceDefinition _arctan(TransactionHolder h) { return _apply(_fmp().getArctanFunction(), h, this); }
  final SourceDefinition _cos(TransactionHolder h) { return _apply(_fmp().getCosFunction(), h, this); }
  final SourceDefinition _cosh(TransactionHolder h) { return _apply(_fmp().getCoshFunction(), h, this); }
  final SourceDefinition _intpart(TransactionHolder h) { return _apply(_fmp().getIntpartFunction(), h, this); }
  final SourceDefinition _log(TransactionHolder h) { return _apply(_fmp().getLogFunction(), h, this); }
  final SourceDefinition _negate(TransactionHolder h) { return _apply(_fmp().getNegateFunction(), h, this); }
  final SourceDefinition _not(TransactionHolder h) { return _apply(_fmp().getNotFunction(), h, this); }
  final SourceDefinition _sin(TransactionHolder h) { return _apply(_fmp().getSinFunction(), h, this); }
  final SourceDefinition _sinh(TransactionHolder h) { return _apply(_fmp().getSinhFunction(), h, this); }
  final SourceDefinition _sqrt(TransactionHolder h) { return _apply(_fmp().getSqrtFunction(), h, this); }
  final SourceDefinition _tan(TransactionHolder h) { return _apply(_fmp().getTanFunction(), h, this); }
  final SourceDefinition _tanh(TransactionHolder h) { return _apply(_fmp().getTanhFunction(), h, this); }

  // Aggregates; the flag picks the form that ignores missing values

  final SourceDefinition _average(TransactionHolder h) { return _average(false, h); }
  /**
   * The form without a flag passes false, so _total(h) resolves to the total function and
   * _total(true, h) to its form that ignores missing values.
   */
  final SourceDefinition _average(boolean f, TransactionHolder h) { return _aggregate(f, _fmp().getAverageIgnoreFunction(), _fmp().getAverageFunction(), h); }
  final SourceDefinition _forAll(TransactionHolder h) { return _forAll(false, h); }
  final SourceDefinition _forAll(boolean f, TransactionHolder h) { return _aggregate(f, _fmp().getForAllIgnoreFunction(), _fmp().getForAllFunction(), h); }
  final SourceDefinition _forAny(TransactionHolder h) { return _forAny(false, h); }
  final SourceDefinition _forAny(boolean f, TransactionHolder h) { return _aggregate(f, _fmp().getForAnyIgnoreFunction(), _fmp().getForAnyFunction(), h); }
  final SourceDefinition _forNone(TransactionHolder h) { return _forNone(false, h); }
  final SourceDefinition _forNone(boolean f, TransactionHolder h) { return _aggregate(f, _fmp().getForNoneIgnoreFunction(), _fmp().getForNoneFunction(), h); }
  final SourceDefinition _maximum(TransactionHolder h) { return _maximum(false, h); }
  final SourceDefinition _maximum(boolean f, TransactionHolder h) { return _aggregate(f, _fmp().getMaximumIgnoreFunction(), _fmp().getMaximumFunction(), h); }
  final SourceDefinition _minimum(TransactionHolder h) { return _minimum(false, h); }
  final SourceDefinition _minimum(boolean f, TransactionHolder h) { return _aggregate(f, _fmp().getMinimumIgnoreFunction(), _fmp().getMinimumFunction(), h); }
  final SourceDefinition _stdev(TransactionHolder h) { return _stdev(false, h); }
  final SourceDefinition _stdev(boolean f, TransactionHolder h) { return _aggregate(f, _fmp().getStdevIgnoreFunction(), _fmp().getStdevFunction(), h); }
  final SourceDefinition _total(TransactionHolder h) { return _total(false, h); }
  final SourceDefinition _total(boolean f, TransactionHolder h) { return _aggregate(f, _fmp().getTotalIgnoreFunction(), _fmp().getTotalFunction(), h); }

  // Element-wise functions of two arguments

  final SourceDefinition _and(SourceDefinition o, TransactionHolder h) { return _apply(_fmp().getAndFunction(), h, this, o); }
  /**
   * A primitive or boolean overload turns the value into a constant and calls the definition form;
   * this is always the first argument and the other value the second.
   */
  final SourceDefinition _and(boolean v, TransactionHolder h) { return _and(_constant(v, h), h); }
  final SourceDefinition _or(SourceDefinition o, TransactionHolder h) { return _apply(_fmp().getOrFunction(), h, this, o); }
  final SourceDefinition _or(boolean v, TransactionHolder h) { return _or(_constant(v, h), h); }
  final SourceDefinition _plusDays(SourceDefinition o, TransactionHolder h) { return _apply(_fmp().getPlusDaysFunction(), h, this, o); }
  final SourceDefinition _plusDays(int v, TransactionHolder h) { return _plusDays(_constant(v, h), h); }
  final SourceDefinition _plusMonths(SourceDefinition o, TransactionHolder h) { return _apply(_fmp().getPlusMonthsFunction(), h, this, o); }
  final SourceDefinition _plusMonths(int v, TransactionHolder h) { return _plusMonths(_constant(v, h), h); }

  /**
   * Argument order is kept: _minus(3, h) binds this to the first input of minus and the constant 3
   * to the second, so it describes this minus 3, never 3 minus this.
   */
  final SourceDefinition _div(SourceDefinition o, TransactionHolder h) { return _apply(_fmp().getDivFunction(), h, this, o); }
  final SourceDefinition _div(double v, TransactionHolder h) { return _div(_constant(v, h), h); }
  final SourceDefinition _div(float v, TransactionHolder h) { return _div(_constant(v, h), h); }
  final SourceDefinition _div(int v, TransactionHolder h) { return _div(_constant(v, h), h); }
  final SourceDefinition _div(short v, TransactionHolder h) { return _div(_constant(v, h), h); }
  final SourceDefinition _minus(SourceDefinition o, TransactionHolder h) { return _apply(_fmp().getMinusFunction(), h, this, o); }
  final SourceDefinition _minus(double v, TransactionHolder h) { return _minus(_constant(v, h), h); }
  final SourceDefinition _minus(float v, TransactionHolder h) { return _minus(_constant(v, h), h); }
  final SourceDefinition _minus(int v, TransactionHolder h) { return _minus(_constant(v, h), h); }
  final SourceDefinition _minus(short v, TransactionHolder h) { return _minus(_constant(v, h), h); }
  final SourceDefinition _plus(SourceDefinition o, TransactionHolder h) { return _apply(_fmp().getPlusFunction(), h, this, o); }
  final SourceDefinition _plus(double v, TransactionHolder h) { return _plus(_constant(v, h), h); }
  final SourceDefinition _plus(float v, TransactionHolder h) { return _plus(_constant(v, h), h); }
  final SourceDefinition _plus(int v, TransactionHolder h) { return _plus(_constant(v, h), h); }
  final SourceDefinition _plus(short v, TransactionHolder h) { return _plus(_constant(v, h), h); }
  final SourceDefinition _pow(SourceDefinition o, TransactionHolder h) { return _apply(_fmp().getPowFunction(), h, this, o); }
  final SourceDefinition _pow(double v, TransactionHolder h) { return _pow(_constant(v, h), h); }
  final SourceDefinition _pow(float v, TransactionHolder h) { return _pow(_constant(v, h), h); }
  final SourceDefinition _pow(int v, TransactionHolder h) { return _pow(_constant(v, h), h); }
  final SourceDefinition _pow(short v, TransactionHolder h) { return _pow(_constant(v, h), h); }
  final SourceDefinition _rem(SourceDefinition o, TransactionHolder h) { return _apply(_fmp().getRemFunction(), h, this, o); }
  final SourceDefinition _rem(double v, TransactionHolder h) { return _rem(_constant(v, h), h); }
  final SourceDefinition _rem(float v, TransactionHolder h) { return _rem(_constant(v, h), h); }
  final SourceDefinition _rem(int v, TransactionHolder h) { return _rem(_constant(v, h), h); }
  final SourceDefinition _rem(short v, TransactionHolder h) { return _rem(_constant(v, h), h); }
  final SourceDefinition _round(SourceDefinition o, TransactionHolder h) { return _apply(_fmp().getRoundFunction(), h, this, o); }
  final SourceDefinition _round(double v, TransactionHolder h) { return _round(_constant(v, h), h); }
  final SourceDefinition _round(float v, TransactionHolder h) { return _round(_constant(v, h), h); }
  final SourceDefinition _round(int v, TransactionHolder h) { return _round(_constant(v, h), h); }
  final SourceDefinition _round(short v, TransactionHolder h) { return _round(_constant(v, h), h); }
  final SourceDefinition _times(SourceDefinition o, TransactionHolder h) { return _apply(_fmp().getTimesFunction(), h, this, o); }
  final SourceDefinition _times(double v, TransactionHolder h) { return _times(_constant(v, h), h); }
  final SourceDefinition _times(float v, TransactionHolder h) { return _times(_constant(v, h), h); }
  final SourceDefinition _times(int v, TransactionHolder h) { return _times(_constant(v, h), h); }
  final SourceDefinition _times(short v, TransactionHolder h) { return _times(_constant(v, h), h); }

  // Comparisons with a constant

  private SourceDefinition _eq(SourceDefinition o, TransactionHolder h) { return _apply(_fmp().getEqFunction(), h, this, o); }
  /**
   * The definition forms of the comparisons are private, so callers compare against a constant
   * only; each overload converts the value and binds this as the first argument.
   */
  final SourceDefinition _eq(Date v, TransactionHolder h) { return _eq(_constant(v, h), h); }
  final SourceDefinition _eq(boolean v, TransactionHolder h) { return _eq(_constant(v, h), h); }
  final SourceDefinition _eq(double v, TransactionHolder h) { return _eq(_constant(v, h), h); }
  final SourceDefinition _eq(float v, TransactionHolder h) { return _eq(_constant(v, h), h); }
  final SourceDefinition _eq(int v, TransactionHolder h) { return _eq(_constant(v, h), h); }
  final SourceDefinition _eq(short v, TransactionHolder h) { return _eq(_constant(v, h), h); }
  private SourceDefinition _ge(SourceDefinition o, TransactionHolder h) { return _apply(_fmp().getGeFunction(), h, this, o); }
  final SourceDefinition _ge(Date v, TransactionHolder h) { return _ge(_constant(v, h), h); }
  final SourceDefinition _ge(boolean v, TransactionHolder h) { return _ge(_constant(v, h), h); }
  final SourceDefinition _ge(double v, TransactionHolder h) { return _ge(_constant(v, h), h); }
  final SourceDefinition _ge(float v, TransactionHolder h) { return _ge(_constant(v, h), h); }
  final SourceDefinition _ge(int v, TransactionHolder h) { return _ge(_constant(v, h), h); }
  final SourceDefinition _ge(short v, TransactionHolder h) { return _ge(_constant(v, h), h); }
  private SourceDefinition _gt(SourceDefinition o, TransactionHolder h) { return _apply(_fmp().getGtFunction(), h, this, o); }
  final SourceDefinition _gt(Date v, TransactionHolder h) { return _gt(_constant(v, h), h); }
  final SourceDefinition _gt(boolean v, TransactionHolder h) { return _gt(_constant(v, h), h); }
  final SourceDefinition _gt(double v, TransactionHolder h) { return _gt(_constant(v, h), h); }
  final SourceDefinition _gt(float v, TransactionHolder h) { return _gt(_constant(v, h), h); }
  final SourceDefinition _gt(int v, TransactionHolder h) { return _gt(_constant(v, h), h); }
  final SourceDefinition _gt(short v, TransactionHolder h) { return _gt(_constant(v, h), h); }
  private SourceDefinition _le(SourceDefinition o, TransactionHolder h) { return _apply(_fmp().getLeFunction(), h, this, o); }
  final SourceDefinition _le(Date v, TransactionHolder h) { return _le(_constant(v, h), h); }
  final SourceDefinition _le(boolean v, TransactionHolder h) { return _le(_constant(v, h), h); }
  final SourceDefinition _le(double v, TransactionHolder h) { return _le(_constant(v, h), h); }
  final SourceDefinition _le(float v, TransactionHolder h) { return _le(_constant(v, h), h); }
  final SourceDefinition _le(int v, TransactionHolder h) { return _le(_constant(v, h), h); }
  final SourceDefinition _le(short v, TransactionHolder h) { return _le(_constant(v, h), h); }
  private SourceDefinition _lt(SourceDefinition o, TransactionHolder h) { return _apply(_fmp().getLtFunction(), h, this, o); }
  final SourceDefinition _lt(Date v, TransactionHolder h) { return _lt(_constant(v, h), h); }
  final SourceDefinition _lt(boolean v, TransactionHolder h) { return _lt(_constant(v, h), h); }
  final SourceDefinition _lt(double v, TransactionHolder h) { return _lt(_constant(v, h), h); }
  final SourceDefinition _lt(float v, TransactionHolder h) { return _lt(_constant(v, h), h); }
  final SourceDefinition _lt(int v, TransactionHolder h) { return _lt(_constant(v, h), h); }
  final SourceDefinition _lt(short v, TransactionHolder h) { return _lt(_constant(v, h), h); }
  private SourceDefinition _ne(SourceDefinition o, TransactionHolder h) { return _apply(_fmp().getNeFunction(), h, this, o); }
  final SourceDefinition _ne(Date v, TransactionHolder h) { return _ne(_constant(v, h), h); }
  final SourceDefinition _ne(boolean v, TransactionHolder h) { return _ne(_constant(v, h), h); }
  final SourceDefinition _ne(double v, TransactionHolder h) { return _ne(_constant(v, h), h); }
  final SourceDefinition _ne(float v, TransactionHolder h) { return _ne(_constant(v, h), h); }
  final SourceDefinition _ne(int v, TransactionHolder h) { return _ne(_constant(v, h), h); }
  final SourceDefinition _ne(short v, TransactionHolder h) { return _ne(_constant(v, h), h); }

  // If-then-else: this definition is the condition; the form follows the data type of the branches

  final SourceDefinition _implies(SourceDefinition a, SourceDefinition b, TransactionHolder h)
  {
    // The form is chosen from the data type of the true branch alone: a number type or any type
    // under it picks the number form, exactly the string type picks the string form, and every
    // other data type falls to the date form; the false branch's type is not checked.
    FundamentalMetadataProvider f = _fmp();
    SourceDefinition dataType = a._getDataType(h);
    ImpliesComponents c = dataType._isA(f.getNumberDataType()._getSourceDefinition(), h)
      ? new ImpliesComponents(f.getImpliesNumberFunction(), f.getImpliesNumberConditionParameter(),
          f.getImpliesNumberTrueParameter(), f.getImpliesNumberFalseParameter())
      : dataType == f.getStringDataType()._getSourceDefinition()
      ? new ImpliesComponents(f.getImpliesStringFunction(), f.getImpliesStringConditionParameter(),
          f.getImpliesStringTrueParameter(), f.getImpliesStringFalseParameter())
      : new ImpliesComponents(f.getImpliesDateFunction(), f.getImpliesDateConditionParameter(),
          f.getImpliesDateTrueParameter(), f.getImpliesDateFalseParameter());
    // Parameters are passed explicitly here rather than taken from the function's input set, so
    // condition, true and false bind to this, a and b whatever order that set iterates in.
    return _apply(c.getFunction(), new Object[] {c.getCondition(), c.getTrue(), c.getFalse()},
        new SourceDefinition[] {this, a, b}, h);
  }
  /**
   * Both branches become constants of the same Java type, so the branch type that picks the form
   * matches the false branch; int and double constants both reach the number form through the
   * number type check.
   */
  final SourceDefinition _implies(Date a, Date b, TransactionHolder h) { return _implies(_constant(a, h), _constant(b, h), h); }
  final SourceDefinition _implies(String a, String b, TransactionHolder h) { return _implies(_constant(a, h), _constant(b, h), h); }
  final SourceDefinition _implies(double a, double b, TransactionHolder h) { return _implies(_constant(a, h), _constant(b, h), h); }
  final SourceDefinition _implies(int a, int b, TransactionHolder h) { return _implies(_constant(a, h), _constant(b, h), h); }

  // Structural operations: no fundamental function exists for these

  final SourceDefinition _appendValue(Date v, TransactionHolder h) { return _append(_constant(v, h), h); }
  /**
   * Each value or array becomes a constant or list source and goes through _append, so this
   * definition's values come first in the list and the added ones second.
   */
  final SourceDefinition _appendValue(boolean v, TransactionHolder h) { return _append(_constant(v, h), h); }
  final SourceDefinition _appendValue(double v, TransactionHolder h) { return _append(_constant(v, h), h); }
  final SourceDefinition _appendValue(float v, TransactionHolder h) { return _append(_constant(v, h), h); }
  final SourceDefinition _appendValue(int v, TransactionHolder h) { return _append(_constant(v, h), h); }
  final SourceDefinition _appendValue(short v, TransactionHolder h) { return _append(_constant(v, h), h); }
  final SourceDefinition _appendValues(Date[] v, TransactionHolder h) { return _append(_constant(v, h), h); }
  final SourceDefinition _appendValues(boolean[] v, TransactionHolder h) { return _append(_constant(v, h), h); }
  final SourceDefinition _appendValues(double[] v, TransactionHolder h) { return _append(_constant(v, h), h); }
  final SourceDefinition _appendValues(float[] v, TransactionHolder h) { return _append(_constant(v, h), h); }
  final SourceDefinition _appendValues(int[] v, TransactionHolder h) { return _append(_constant(v, h), h); }
  final SourceDefinition _appendValues(short[] v, TransactionHolder h) { return _append(_constant(v, h), h); }

  /**
   * The value or array becomes a constant or list definition and is selected from this, and the
   * positions of the matching values are returned.
   */
  final SourceDefinition _positionOfValue(Date v, TransactionHolder h) { return _positionOf(_constant(v, h), h); }
  final SourceDefinition _positionOfValue(boolean v, TransactionHolder h) { return _positionOf(_constant(v, h), h); }
  final SourceDefinition _positionOfValue(double v, TransactionHolder h) { return _positionOf(_constant(v, h), h); }
  final SourceDefinition _positionOfValue(float v, TransactionHolder h) { return _positionOf(_constant(v, h), h); }
  final SourceDefinition _positionOfValue(int v, TransactionHolder h) { return _positionOf(_constant(v, h), h); }
  final SourceDefinition _positionOfValue(short v, TransactionHolder h) { return _positionOf(_constant(v, h), h); }
  final SourceDefinition _positionOfValues(Date[] v, TransactionHolder h) { return _positionOf(_constant(v, h), h); }
  final SourceDefinition _positionOfValues(boolean[] v, TransactionHolder h) { return _positionOf(_constant(v, h), h); }
  final SourceDefinition _positionOfValues(double[] v, TransactionHolder h) { return _positionOf(_constant(v, h), h); }
  final SourceDefinition _positionOfValues(float[] v, TransactionHolder h) { return _positionOf(_constant(v, h), h); }
  final SourceDefinition _positionOfValues(int[] v, TransactionHolder h) { return _positionOf(_constant(v, h), h); }
  final SourceDefinition _positionOfValues(short[] v, TransactionHolder h) { return _positionOf(_constant(v, h), h); }

  /**
   * Removal is a self-join of this definition with the constant under REMOVE; the array forms pass
   * a list source, so all listed values go in one join.
   */
  final SourceDefinition _removeValue(Date v, TransactionHolder h) { return _filter(_constant(v, h), REMOVE, h); }
  final SourceDefinition _removeValue(boolean v, TransactionHolder h) { return _filter(_constant(v, h), REMOVE, h); }
  final SourceDefinition _removeValue(double v, TransactionHolder h) { return _filter(_constant(v, h), REMOVE, h); }
  final SourceDefinition _removeValue(float v, TransactionHolder h) { return _filter(_constant(v, h), REMOVE, h); }
  final SourceDefinition _removeValue(int v, TransactionHolder h) { return _filter(_constant(v, h), REMOVE, h); }
  final SourceDefinition _removeValue(short v, TransactionHolder h) { return _filter(_constant(v, h), REMOVE, h); }
  final SourceDefinition _removeValues(Date[] v, TransactionHolder h) { return _filter(_constant(v, h), REMOVE, h); }
  final SourceDefinition _removeValues(boolean[] v, TransactionHolder h) { return _filter(_constant(v, h), REMOVE, h); }
  final SourceDefinition _removeValues(double[] v, TransactionHolder h) { return _filter(_constant(v, h), REMOVE, h); }
  final SourceDefinition _removeValues(float[] v, TransactionHolder h) { return _filter(_constant(v, h), REMOVE, h); }
  final SourceDefinition _removeValues(int[] v, TransactionHolder h) { return _filter(_constant(v, h), REMOVE, h); }
  final SourceDefinition _removeValues(short[] v, TransactionHolder h) { return _filter(_constant(v, h), REMOVE, h); }

  /**
   * Selection is the same self-join under SELECT, keeping only the given value or, in the array
   * forms, the listed values.
   */
  final SourceDefinition _selectValue(Date v, TransactionHolder h) { return _filter(_constant(v, h), SELECT, h); }
  final SourceDefinition _selectValue(boolean v, TransactionHolder h) { return _filter(_constant(v, h), SELECT, h); }
  final SourceDefinition _selectValue(double v, TransactionHolder h) { return _filter(_constant(v, h), SELECT, h); }
  final SourceDefinition _selectValue(float v, TransactionHolder h) { return _filter(_constant(v, h), SELECT, h); }
  final SourceDefinition _selectValue(int v, TransactionHolder h) { return _filter(_constant(v, h), SELECT, h); }
  final SourceDefinition _selectValue(short v, TransactionHolder h) { return _filter(_constant(v, h), SELECT, h); }
  final SourceDefinition _selectValues(Date[] v, TransactionHolder h) { return _filter(_constant(v, h), SELECT, h); }
  final SourceDefinition _selectValues(boolean[] v, TransactionHolder h) { return _filter(_constant(v, h), SELECT, h); }
  final SourceDefinition _selectValues(double[] v, TransactionHolder h) { return _filter(_constant(v, h), SELECT, h); }
  final SourceDefinition _selectValues(float[] v, TransactionHolder h) { return _filter(_constant(v, h), SELECT, h); }
  final SourceDefinition _selectValues(int[] v, TransactionHolder h) { return _filter(_constant(v, h), SELECT, h); }
  final SourceDefinition _selectValues(short[] v, TransactionHolder h) { return _filter(_constant(v, h), SELECT, h); }
}

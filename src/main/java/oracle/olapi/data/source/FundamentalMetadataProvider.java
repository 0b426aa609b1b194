/*
 * Builds a fixed catalog of built-in metadata (data types, typed parameters, and functions over
 * those parameters) once, in the constructor, and serves each entry through a getter that unwraps
 * the stored definition with _getFundamentalMetadataObject. The data types form a tree rooted at
 * the value type, and the number type is the parent of short, integer, float and double. Every
 * parameter is typed by one of these. Every function names a return type plus two parameter sets,
 * and list-style aggregates put their only parameter in the second set. Construction must run
 * types first, then parameters, then functions, because each later step reads earlier definitions
 * back through the public getters. Objects can also be found by ID through a map that only
 * _registerMetadataObject writes to.
 */
package oracle.olapi.data.source;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.olapi.ArraySet;
import oracle.olapi.metadata.MetadataProvider;

public final class FundamentalMetadataProvider implements MetadataProvider
{
  
  /**
   * Number-typed parameter and the sole member of the abs function's first parameter set, so abs
   * takes one numeric argument.
   */
  public final FundamentalMetadataObject getAbsArgParameter()
  {
    return _absArgParameter._getFundamentalMetadataObject();
  }

  /**
   * Abs function with number as its result type, its own argument parameter in the first set, and
   * an empty second set.
   */
  public final FundamentalMetadataObject getAbsFunction()
  {
    return _absFunction._getFundamentalMetadataObject();
  }

  /**
   * Boolean function whose first set holds the and left-hand and right-hand parameters, both
   * boolean-typed; its second set is Collections.EMPTY_SET.
   */
  public final FundamentalMetadataObject getAndFunction()
  {
    return _andFunction._getFundamentalMetadataObject();
  }

  /**
   * Boolean-typed; it is added to the and function's first set before the right-hand parameter.
   */
  public final FundamentalMetadataObject getAndLhsParameter()
  {
    return _andLhsParameter._getFundamentalMetadataObject();
  }

  /**
   * Boolean-typed partner of the left-hand parameter; it is added second to the and function's
   * first set.
   */
  public final FundamentalMetadataObject getAndRhsParameter()
  {
    return _andRhsParameter._getFundamentalMetadataObject();
  }

  /**
   * Typed as number even though the arccos function it feeds is declared to return double.
   */
  public final FundamentalMetadataObject getArccosArgParameter()
  {
    return _arccosArgParameter._getFundamentalMetadataObject();
  }

  /**
   * Declared to return double from one number-typed argument, like the other trigonometric
   * functions built beside it.
   */
  public final FundamentalMetadataObject getArccosFunction()
  {
    return _arccosFunction._getFundamentalMetadataObject();
  }

  /**
   * Number-typed sole argument of the arcsin function.
   */
  public final FundamentalMetadataObject getArcsinArgParameter()
  {
    return _arcsinArgParameter._getFundamentalMetadataObject();
  }

  /**
   * Arcsin function, built with double as its result type and with an empty second parameter set.
   */
  public final FundamentalMetadataObject getArcsinFunction()
  {
    return _arcsinFunction._getFundamentalMetadataObject();
  }

  /**
   * Number-typed sole argument of the arctan function.
   */
  public final FundamentalMetadataObject getArctanArgParameter()
  {
    return _arctanArgParameter._getFundamentalMetadataObject();
  }

  /**
   * Arctan function, returning double from its one number parameter.
   */
  public final FundamentalMetadataObject getArctanFunction()
  {
    return _arctanFunction._getFundamentalMetadataObject();
  }

  /**
   * Aggregate returning number. Its list parameter sits in the second set and its first set is
   * Collections.EMPTY_SET, which reverses the layout the scalar functions use.
   */
  public final FundamentalMetadataObject getAverageFunction()
  {
    return _averageFunction._getFundamentalMetadataObject();
  }

  /**
   * Same shape as the average function, but built over its own ignore list parameter, so the two
   * keep separate parameter objects and separate IDs from the id provider.
   */
  public final FundamentalMetadataObject getAverageIgnoreFunction()
  {
    return _averageIgnoreFunction._getFundamentalMetadataObject();
  }

  /**
   * Number-typed; the only entry in the average-ignore function's second parameter set.
   */
  public final FundamentalMetadataObject getAverageIgnoreListParameter()
  {
    return _averageIgnoreListParameter._getFundamentalMetadataObject();
  }

  /**
   * Number-typed list parameter placed in the average function's second parameter set.
   */
  public final FundamentalMetadataObject getAverageListParameter()
  {
    return _averageListParameter._getFundamentalMetadataObject();
  }

  /**
   * Direct child of the value type, with a BooleanSource built over it. It is the return type of
   * every comparison, logical, quantifier and like function here, and it types the three implies
   * condition parameters.
   */
  public final FundamentalMetadataObject getBooleanDataType()
  {
    return _booleanDataType._getFundamentalMetadataObject();
  }

  /**
   * Number-typed sole argument of the cos function.
   */
  public final FundamentalMetadataObject getCosArgParameter()
  {
    return _cosArgParameter._getFundamentalMetadataObject();
  }

  /**
   * Cos function, returning double from its number argument.
   */
  public final FundamentalMetadataObject getCosFunction()
  {
    return _cosFunction._getFundamentalMetadataObject();
  }

  /**
   * Number-typed sole argument of the cosh function.
   */
  public final FundamentalMetadataObject getCoshArgParameter()
  {
    return _coshArgParameter._getFundamentalMetadataObject();
  }

  /**
   * Hyperbolic cosine function, declared to return double.
   */
  public final FundamentalMetadataObject getCoshFunction()
  {
    return _coshFunction._getFundamentalMetadataObject();
  }

  /**
   * Returns integer from a value-typed list parameter held in the second set. Counting therefore
   * accepts any value, unlike total or average, whose list parameters are number-typed.
   */
  public final FundamentalMetadataObject getCountFunction()
  {
    return _countFunction._getFundamentalMetadataObject();
  }

  /**
   * Integer-returning aggregate over the value-typed count-ignore list parameter, which is held in
   * its second set.
   */
  public final FundamentalMetadataObject getCountIgnoreFunction()
  {
    if (_countIgnoreFunction == null)
    {
      synchronized (this) {}
    }
    return _countIgnoreFunction._getFundamentalMetadataObject();
  }

  /**
   * Value-typed, so values of any type can be counted; it is the sole entry of the count-ignore
   * function's second set.
   */
  public final FundamentalMetadataObject getCountIgnoreListParameter()
  {
    return _countIgnoreListParameter._getFundamentalMetadataObject();
  }

  /**
   * Value-typed list parameter held in the count function's second set.
   */
  public final FundamentalMetadataObject getCountListParameter()
  {
    return _countListParameter._getFundamentalMetadataObject();
  }

  /**
   * Direct child of the value type with a DateSource built over it. It types the plusDays and
   * plusMonths left-hand parameters, those functions' results, and both implies-date branches.
   */
  public final FundamentalMetadataObject getDateDataType()
  {
    return _dateDataType._getFundamentalMetadataObject();
  }

  /**
   * Number function over the div left-hand and right-hand parameters, both number-typed.
   */
  public final FundamentalMetadataObject getDivFunction()
  {
    return _divFunction._getFundamentalMetadataObject();
  }

  /**
   * Number-typed; added first to the div function's parameter set.
   */
  public final FundamentalMetadataObject getDivLhsParameter()
  {
    return _divLhsParameter._getFundamentalMetadataObject();
  }

  /**
   * Number-typed; added second to the div function's parameter set.
   */
  public final FundamentalMetadataObject getDivRhsParameter()
  {
    return _divRhsParameter._getFundamentalMetadataObject();
  }

  public final FundamentalMetadataObject getDoubleDataType()
  {
    return _doubleDataType._getFundamentalMetadataObject();
  }

  /**
   * Direct child of the value type. No Source subclass is built over it in the constructor, and no
   * parameter or function here names it.
   */
  public final FundamentalMetadataObject getEmptyDataType()
  {
    return _emptyDataType._getFundamentalMetadataObject();
  }

  /**
   * Boolean function whose two parameters are value-typed, so equality is declared over values of
   * any type.
   */
  public final FundamentalMetadataObject getEqFunction()
  {
    return _eqFunction._getFundamentalMetadataObject();
  }

  /**
   * Value-typed; added first to the eq function's first parameter set.
   */
  public final FundamentalMetadataObject getEqLhsParameter()
  {
    return _eqLhsParameter._getFundamentalMetadataObject();
  }

  /**
   * Value-typed; added second to the eq function's first parameter set.
   */
  public final FundamentalMetadataObject getEqRhsParameter()
  {
    return _eqRhsParameter._getFundamentalMetadataObject();
  }

  /**
   * Child of the number type; here it appears only as the result type of the toFloat function.
   */
  public final FundamentalMetadataObject getFloatDataType()
  {
    return _floatDataType._getFundamentalMetadataObject();
  }

  /**
   * Boolean aggregate whose boolean-typed list parameter sits in the second set, with an empty
   * first set.
   */
  public final FundamentalMetadataObject getForAllFunction()
  {
    return _forAllFunction._getFundamentalMetadataObject();
  }

  /**
   * Ignore form of the for-all aggregate: same boolean result and set layout, but a separate list
   * parameter.
   */
  public final FundamentalMetadataObject getForAllIgnoreFunction()
  {
    return _forAllIgnoreFunction._getFundamentalMetadataObject();
  }

  /**
   * Boolean-typed; sole entry of the for-all-ignore function's second parameter set.
   */
  public final FundamentalMetadataObject getForAllIgnoreListParameter()
  {
    return _forAllIgnoreListParameter._getFundamentalMetadataObject();
  }

  /**
   * Boolean-typed list parameter held in the for-all function's second set.
   */
  public final FundamentalMetadataObject getForAllListParameter()
  {
    return _forAllListParameter._getFundamentalMetadataObject();
  }

  /**
   * Boolean aggregate with its boolean list parameter in the second set.
   */
  public final FundamentalMetadataObject getForAnyFunction()
  {
    return _forAnyFunction._getFundamentalMetadataObject();
  }

  /**
   * Ignore form of the for-any aggregate, built over its own boolean list parameter.
   */
  public final FundamentalMetadataObject getForAnyIgnoreFunction()
  {
    return _forAnyIgnoreFunction._getFundamentalMetadataObject();
  }

  /**
   * Boolean-typed; sole entry of the for-any-ignore function's second parameter set.
   */
  public final FundamentalMetadataObject getForAnyIgnoreListParameter()
  {
    return _forAnyIgnoreListParameter._getFundamentalMetadataObject();
  }

  /**
   * Boolean-typed list parameter of the for-any function.
   */
  public final FundamentalMetadataObject getForAnyListParameter()
  {
    return _forAnyListParameter._getFundamentalMetadataObject();
  }

  /**
   * Boolean aggregate laid out like for-all and for-any, with its list parameter in the second
   * set.
   */
  public final FundamentalMetadataObject getForNoneFunction()
  {
    return _forNoneFunction._getFundamentalMetadataObject();
  }

  /**
   * Ignore form of the for-none aggregate, with its own boolean list parameter.
   */
  public final FundamentalMetadataObject getForNoneIgnoreFunction()
  {
    return _forNoneIgnoreFunction._getFundamentalMetadataObject();
  }

  /**
   * Boolean-typed; sole entry of the for-none-ignore function's second parameter set.
   */
  public final FundamentalMetadataObject getForNoneIgnoreListParameter()
  {
    return _forNoneIgnoreListParameter._getFundamentalMetadataObject();
  }

  /**
   * Boolean-typed list parameter of the for-none function.
   */
  public final FundamentalMetadataObject getForNoneListParameter()
  {
    return _forNoneListParameter._getFundamentalMetadataObject();
  }

  /**
   * Boolean function over two value-typed parameters, so the ordering comparison is declared for
   * any value, not only numbers.
   */
  public final FundamentalMetadataObject getGeFunction()
  {
    return _geFunction._getFundamentalMetadataObject();
  }

  /**
   * Value-typed; added first to the ge function's first parameter set.
   */
  public final FundamentalMetadataObject getGeLhsParameter()
  {
    return _geLhsParameter._getFundamentalMetadataObject();
  }

  /**
   * Value-typed; added second to the ge function's first parameter set.
   */
  public final FundamentalMetadataObject getGeRhsParameter()
  {
    return _geRhsParameter._getFundamentalMetadataObject();
  }

  /**
   * Boolean function over the gt left-hand and right-hand parameters, both value-typed.
   */
  public final FundamentalMetadataObject getGtFunction()
  {
    if (_gtFunction == null)
    {
      synchronized (this) {}
    }
    return _gtFunction._getFundamentalMetadataObject();
  }

  /**
   * Value-typed; added first to the gt function's first parameter set.
   */
  public final FundamentalMetadataObject getGtLhsParameter()
  {
    return _gtLhsParameter._getFundamentalMetadataObject();
  }

  /**
   * Value-typed; added second to the gt function's first parameter set.
   */
  public final FundamentalMetadataObject getGtRhsParameter()
  {
    return _gtRhsParameter._getFundamentalMetadataObject();
  }

  /**
   * Value-typed sole argument of the hasValue function.
   */
  public final FundamentalMetadataObject getHasValueArgParameter()
  {
    return _hasValueArgParameter._getFundamentalMetadataObject();
  }

  /**
   * Boolean function taking one value-typed argument in its first set.
   */
  public final FundamentalMetadataObject getHasValueFunction()
  {
    return _hasValueFunction._getFundamentalMetadataObject();
  }

  /**
   * Get the ID of this metadata provider
   */
  public final String getID()
  {
    // Set once in the constructor from the id provider; nothing in this class reassigns it.
    return _id;
  }

  /**
   * Boolean-typed condition; it is the first of three parameters added to the implies-date
   * function's first set.
   */
  public final FundamentalMetadataObject getImpliesDateConditionParameter()
  {
    return _impliesDateConditionParameter._getFundamentalMetadataObject();
  }

  /**
   * Date-typed; added third, after the condition and the true-branch parameter.
   */
  public final FundamentalMetadataObject getImpliesDateFalseParameter()
  {
    return _impliesDateFalseParameter._getFundamentalMetadataObject();
  }

  /**
   * Returns date. Its first set holds the condition, true and false parameters in that insertion
   * order, and both branches are date-typed to match the result.
   */
  public final FundamentalMetadataObject getImpliesDateFunction()
  {
    return _impliesDateFunction._getFundamentalMetadataObject();
  }

  /**
   * Date-typed; added second, between the condition and the false-branch parameter.
   */
  public final FundamentalMetadataObject getImpliesDateTrueParameter()
  {
    return _impliesDateTrueParameter._getFundamentalMetadataObject();
  }

  /**
   * Boolean-typed condition; it is the first parameter added to the implies-number function.
   */
  public final FundamentalMetadataObject getImpliesNumberConditionParameter()
  {
    return _impliesNumberConditionParameter._getFundamentalMetadataObject();
  }

  /**
   * Number-typed; added third to the implies-number function's parameter set.
   */
  public final FundamentalMetadataObject getImpliesNumberFalseParameter()
  {
    return _impliesNumberFalseParameter._getFundamentalMetadataObject();
  }

  /**
   * Returns number from a boolean condition and two number-typed branch parameters.
   */
  public final FundamentalMetadataObject getImpliesNumberFunction()
  {
    return _impliesNumberFunction._getFundamentalMetadataObject();
  }

  /**
   * Number-typed; added second, after the condition.
   */
  public final FundamentalMetadataObject getImpliesNumberTrueParameter()
  {
    return _impliesNumberTrueParameter._getFundamentalMetadataObject();
  }

  /**
   * Boolean-typed condition; it is the first parameter added to the implies-string function.
   */
  public final FundamentalMetadataObject getImpliesStringConditionParameter()
  {
    return _impliesStringConditionParameter._getFundamentalMetadataObject();
  }

  /**
   * String-typed; added third to the implies-string function's parameter set.
   */
  public final FundamentalMetadataObject getImpliesStringFalseParameter()
  {
    return _impliesStringFalseParameter._getFundamentalMetadataObject();
  }

  /**
   * Returns string from a boolean condition and two string-typed branch parameters.
   */
  public final FundamentalMetadataObject getImpliesStringFunction()
  {
    return _impliesStringFunction._getFundamentalMetadataObject();
  }

  /**
   * String-typed; added second, after the condition.
   */
  public final FundamentalMetadataObject getImpliesStringTrueParameter()
  {
    return _impliesStringTrueParameter._getFundamentalMetadataObject();
  }

  /**
   * String-typed text to search; first of the indexOf function's three parameters.
   */
  public final FundamentalMetadataObject getIndexOfArgParameter()
  {
    return _indexOfArgParameter._getFundamentalMetadataObject();
  }

  /**
   * Integer-typed, not number-typed; third and last parameter of indexOf.
   */
  public final FundamentalMetadataObject getIndexOfFromIndexParameter()
  {
    return _indexOfFromIndexParameter._getFundamentalMetadataObject();
  }

  /**
   * Returns integer from a string text parameter, a string substring parameter and an integer
   * start-position parameter, added in that order.
   */
  public final FundamentalMetadataObject getIndexOfFunction()
  {
    return _indexOfFunction._getFundamentalMetadataObject();
  }

  /**
   * String-typed; second of the indexOf function's three parameters.
   */
  public final FundamentalMetadataObject getIndexOfSubstringParameter()
  {
    return _indexOfSubstringParameter._getFundamentalMetadataObject();
  }

  /**
   * Child of the number type. It types every index, length, from-index and width parameter, and it
   * is the result of count, count-ignore, intpart, indexOf, length and toInteger.
   */
  public final FundamentalMetadataObject getIntegerDataType()
  {
    return _integerDataType._getFundamentalMetadataObject();
  }

  /**
   * Number-typed sole argument of the intpart function.
   */
  public final FundamentalMetadataObject getIntpartArgParameter()
  {
    return _intpartArgParameter._getFundamentalMetadataObject();
  }

  /**
   * Intpart function, returning integer from a number argument.
   */
  public final FundamentalMetadataObject getIntpartFunction()
  {
    return _intpartFunction._getFundamentalMetadataObject();
  }

  /**
   * Boolean function over two value-typed parameters.
   */
  public final FundamentalMetadataObject getLeFunction()
  {
    return _leFunction._getFundamentalMetadataObject();
  }

  /**
   * Value-typed; added first to the le function's first parameter set.
   */
  public final FundamentalMetadataObject getLeLhsParameter()
  {
    return _leLhsParameter._getFundamentalMetadataObject();
  }

  /**
   * Value-typed; added second to the le function's first parameter set.
   */
  public final FundamentalMetadataObject getLeRhsParameter()
  {
    return _leRhsParameter._getFundamentalMetadataObject();
  }

  /**
   * String-typed sole argument of the length function.
   */
  public final FundamentalMetadataObject getLengthArgParameter()
  {
    return _lengthArgParameter._getFundamentalMetadataObject();
  }

  /**
   * Length function, returning integer from one string-typed argument.
   */
  public final FundamentalMetadataObject getLengthFunction()
  {
    return _lengthFunction._getFundamentalMetadataObject();
  }

  /**
   * Boolean function over two string-typed parameters.
   */
  public final FundamentalMetadataObject getLikeFunction()
  {
    return _likeFunction._getFundamentalMetadataObject();
  }

  /**
   * String-typed; added first to the like function's parameter set.
   */
  public final FundamentalMetadataObject getLikeLhsParameter()
  {
    return _likeLhsParameter._getFundamentalMetadataObject();
  }

  /**
   * String-typed; added second to the like function's parameter set.
   */
  public final FundamentalMetadataObject getLikeRhsParameter()
  {
    return _likeRhsParameter._getFundamentalMetadataObject();
  }

  /**
   * Number-typed sole argument of the log function.
   */
  public final FundamentalMetadataObject getLogArgParameter()
  {
    return _logArgParameter._getFundamentalMetadataObject();
  }

  /**
   * Log function, declared to return double from a number argument.
   */
  public final FundamentalMetadataObject getLogFunction()
  {
    return _logFunction._getFundamentalMetadataObject();
  }

  /**
   * Boolean function over two value-typed parameters.
   */
  public final FundamentalMetadataObject getLtFunction()
  {
    return _ltFunction._getFundamentalMetadataObject();
  }

  /**
   * Value-typed; added first to the lt function's first parameter set.
   */
  public final FundamentalMetadataObject getLtLhsParameter()
  {
    return _ltLhsParameter._getFundamentalMetadataObject();
  }

  /**
   * Value-typed; added second to the lt function's first parameter set.
   */
  public final FundamentalMetadataObject getLtRhsParameter()
  {
    return _ltRhsParameter._getFundamentalMetadataObject();
  }

  /**
   * Number aggregate with its list parameter in the second set and an empty first set.
   */
  public final FundamentalMetadataObject getMaximumFunction()
  {
    return _maximumFunction._getFundamentalMetadataObject();
  }

  /**
   * Ignore form of the maximum aggregate, built over its own number list parameter.
   */
  public final FundamentalMetadataObject getMaximumIgnoreFunction()
  {
    return _maximumIgnoreFunction._getFundamentalMetadataObject();
  }

  /**
   * Number-typed; sole entry of the maximum-ignore function's second parameter set.
   */
  public final FundamentalMetadataObject getMaximumIgnoreListParameter()
  {
    return _maximumIgnoreListParameter._getFundamentalMetadataObject();
  }

  /**
   * Number-typed list parameter of the maximum function.
   */
  public final FundamentalMetadataObject getMaximumListParameter()
  {
    return _maximumListParameter._getFundamentalMetadataObject();
  }

  /**
   * Looks up the exact ID in the map. An unknown ID yields null, because HashMap.get returns null
   * for absent keys and casting null succeeds. A value that is not a FundamentalMetadataObject
   * would fail the cast, but only _registerMetadataObject writes to the map, and it takes that
   * type.
   */
  public final FundamentalMetadataObject getMetadataObject(String id)
  {
    return (FundamentalMetadataObject)_metadataObjectMap.get(id);
  }

  /**
   * Resolves each ID in array order, so the result has exactly ids.length entries, with null for
   * IDs not in the map and a repeated object for a repeated ID. Example: IDs {a, x, a}, where x is
   * unregistered, give [A, null, A]. A null array throws NullPointerException when ids.length is
   * read.
   */
  public final List getMetadataObjects(String[] ids)
  {
    // Sized up front to the number of IDs, since exactly one element is added per ID.
    List result = new ArrayList(ids.length);
    for (int i = 0; i < ids.length; i++)
    {
      result.add(_metadataObjectMap.get(ids[i]));
    }
    return result;
  }

  /**
   * Number aggregate with its list parameter in the second set.
   */
  public final FundamentalMetadataObject getMinimumFunction()
  {
    return _minimumFunction._getFundamentalMetadataObject();
  }

  /**
   * Ignore form of the minimum aggregate, built over its own number list parameter.
   */
  public final FundamentalMetadataObject getMinimumIgnoreFunction()
  {
    return _minimumIgnoreFunction._getFundamentalMetadataObject();
  }

  /**
   * Number-typed; sole entry of the minimum-ignore function's second parameter set.
   */
  public final FundamentalMetadataObject getMinimumIgnoreListParameter()
  {
    return _minimumIgnoreListParameter._getFundamentalMetadataObject();
  }

  /**
   * Number-typed list parameter of the minimum function.
   */
  public final FundamentalMetadataObject getMinimumListParameter()
  {
    return _minimumListParameter._getFundamentalMetadataObject();
  }

  /**
   * Number function over the minus left-hand and right-hand parameters, both number-typed.
   */
  public final FundamentalMetadataObject getMinusFunction()
  {
    return _minusFunction._getFundamentalMetadataObject();
  }

  /**
   * Number-typed; added first to the minus function's parameter set.
   */
  public final FundamentalMetadataObject getMinusLhsParameter()
  {
    return _minusLhsParameter._getFundamentalMetadataObject();
  }

  /**
   * Number-typed; added second to the minus function's parameter set.
   */
  public final FundamentalMetadataObject getMinusRhsParameter()
  {
    return _minusRhsParameter._getFundamentalMetadataObject();
  }

  /**
   * Boolean function over two value-typed parameters, the same shape as eq.
   */
  public final FundamentalMetadataObject getNeFunction()
  {
    return _neFunction._getFundamentalMetadataObject();
  }

  /**
   * Value-typed; added first to the ne function's first parameter set.
   */
  public final FundamentalMetadataObject getNeLhsParameter()
  {
    return _neLhsParameter._getFundamentalMetadataObject();
  }

  /**
   * Value-typed; added second to the ne function's first parameter set.
   */
  public final FundamentalMetadataObject getNeRhsParameter()
  {
    return _neRhsParameter._getFundamentalMetadataObject();
  }

  /**
   * Number-typed sole argument of the negate function.
   */
  public final FundamentalMetadataObject getNegateArgParameter()
  {
    return _negateArgParameter._getFundamentalMetadataObject();
  }

  /**
   * Negate function, returning number from one number argument.
   */
  public final FundamentalMetadataObject getNegateFunction()
  {
    return _negateFunction._getFundamentalMetadataObject();
  }

  /**
   * Boolean-typed sole argument of the not function.
   */
  public final FundamentalMetadataObject getNotArgParameter()
  {
    return _notArgParameter._getFundamentalMetadataObject();
  }

  /**
   * Not function, returning boolean from one boolean argument.
   */
  public final FundamentalMetadataObject getNotFunction()
  {
    return _notFunction._getFundamentalMetadataObject();
  }

  /**
   * Child of the value type with a NumberSource built over it, and the parent of short, integer,
   * float and double. Arithmetic, math and aggregate parameters use it, as do the day and month
   * counts of plusDays and plusMonths.
   */
  public final FundamentalMetadataObject getNumberDataType()
  {
    return _numberDataType._getFundamentalMetadataObject();
  }

  /**
   * Boolean function whose first set holds two boolean-typed parameters.
   */
  public final FundamentalMetadataObject getOrFunction()
  {
    return _orFunction._getFundamentalMetadataObject();
  }

  /**
   * Boolean-typed; added first to the or function's parameter set.
   */
  public final FundamentalMetadataObject getOrLhsParameter()
  {
    return _orLhsParameter._getFundamentalMetadataObject();
  }

  /**
   * Boolean-typed; added second to the or function's parameter set.
   */
  public final FundamentalMetadataObject getOrRhsParameter()
  {
    return _orRhsParameter._getFundamentalMetadataObject();
  }

  /**
   * Returns date from a date-typed left-hand parameter and a number-typed right-hand parameter in
   * its first set.
   */
  public final FundamentalMetadataObject getPlusDaysFunction()
  {
    return _plusDaysFunction._getFundamentalMetadataObject();
  }

  /**
   * Date-typed; added first to the plusDays function's parameter set.
   */
  public final FundamentalMetadataObject getPlusDaysLhsParameter()
  {
    return _plusDaysLhsParameter._getFundamentalMetadataObject();
  }

  /**
   * Number-typed count; added second to the plusDays function's parameter set.
   */
  public final FundamentalMetadataObject getPlusDaysRhsParameter()
  {
    return _plusDaysRhsParameter._getFundamentalMetadataObject();
  }

  /**
   * Number function over the plus left-hand and right-hand parameters, both number-typed.
   */
  public final FundamentalMetadataObject getPlusFunction()
  {
    return _plusFunction._getFundamentalMetadataObject();
  }

  /**
   * Number-typed; added first to the plus function's parameter set.
   */
  public final FundamentalMetadataObject getPlusLhsParameter()
  {
    return _plusLhsParameter._getFundamentalMetadataObject();
  }

  /**
   * Returns date, with the same date-then-number parameter layout as plusDays.
   */
  public final FundamentalMetadataObject getPlusMonthsFunction()
  {
    return _plusMonthsFunction._getFundamentalMetadataObject();
  }

  /**
   * Date-typed; added first to the plusMonths function's parameter set.
   */
  public final FundamentalMetadataObject getPlusMonthsLhsParameter()
  {
    return _plusMonthsLhsParameter._getFundamentalMetadataObject();
  }

  /**
   * Number-typed count; added second to the plusMonths function's parameter set.
   */
  public final FundamentalMetadataObject getPlusMonthsRhsParameter()
  {
    return _plusMonthsRhsParameter._getFundamentalMetadataObject();
  }

  /**
   * Number-typed; added second to the plus function's parameter set.
   */
  public final FundamentalMetadataObject getPlusRhsParameter()
  {
    return _plusRhsParameter._getFundamentalMetadataObject();
  }

  /**
   * Number function over two number-typed parameters.
   */
  public final FundamentalMetadataObject getPowFunction()
  {
    return _powFunction._getFundamentalMetadataObject();
  }

  /**
   * Number-typed; added first to the pow function's parameter set.
   */
  public final FundamentalMetadataObject getPowLhsParameter()
  {
    return _powLhsParameter._getFundamentalMetadataObject();
  }

  /**
   * Number-typed; added second to the pow function's parameter set.
   */
  public final FundamentalMetadataObject getPowRhsParameter()
  {
    return _powRhsParameter._getFundamentalMetadataObject();
  }

  /**
   * Number function over two number-typed parameters.
   */
  public final FundamentalMetadataObject getRemFunction()
  {
    return _remFunction._getFundamentalMetadataObject();
  }

  /**
   * Number-typed; added first to the rem function's parameter set.
   */
  public final FundamentalMetadataObject getRemLhsParameter()
  {
    return _remLhsParameter._getFundamentalMetadataObject();
  }

  /**
   * Number-typed; added second to the rem function's parameter set.
   */
  public final FundamentalMetadataObject getRemRhsParameter()
  {
    return _remRhsParameter._getFundamentalMetadataObject();
  }

  /**
   * String-typed text; first of the remove function's three parameters.
   */
  public final FundamentalMetadataObject getRemoveArgParameter()
  {
    return _removeArgParameter._getFundamentalMetadataObject();
  }

  /**
   * Returns string from string text plus integer index and length parameters, added in that order.
   */
  public final FundamentalMetadataObject getRemoveFunction()
  {
    return _removeFunction._getFundamentalMetadataObject();
  }

  /**
   * Integer-typed; second of the remove function's parameters.
   */
  public final FundamentalMetadataObject getRemoveIndexParameter()
  {
    return _removeIndexParameter._getFundamentalMetadataObject();
  }

  /**
   * Integer-typed; third of the remove function's parameters.
   */
  public final FundamentalMetadataObject getRemoveLengthParameter()
  {
    return _removeLengthParameter._getFundamentalMetadataObject();
  }

  /**
   * String-typed text; first of the replace function's three parameters.
   */
  public final FundamentalMetadataObject getReplaceArgParameter()
  {
    return _replaceArgParameter._getFundamentalMetadataObject();
  }

  /**
   * Returns string from three string-typed parameters, added as text, then old value, then new
   * value.
   */
  public final FundamentalMetadataObject getReplaceFunction()
  {
    return _replaceFunction._getFundamentalMetadataObject();
  }

  /**
   * String-typed; added third, after the old-value parameter.
   */
  public final FundamentalMetadataObject getReplaceNewParameter()
  {
    return _replaceNewParameter._getFundamentalMetadataObject();
  }

  /**
   * String-typed; added second, between the text and the new-value parameter.
   */
  public final FundamentalMetadataObject getReplaceOldParameter()
  {
    return _replaceOldParameter._getFundamentalMetadataObject();
  }

  /**
   * Number-typed; added first to the round function's parameter set.
   */
  public final FundamentalMetadataObject getRoundArgParameter()
  {
    return _roundArgParameter._getFundamentalMetadataObject();
  }

  /**
   * Returns number from two number-typed parameters: the value, then the multiple.
   */
  public final FundamentalMetadataObject getRoundFunction()
  {
    return _roundFunction._getFundamentalMetadataObject();
  }

  /**
   * Number-typed, not integer-typed; added second to the round function's parameter set.
   */
  public final FundamentalMetadataObject getRoundMultipleParameter()
  {
    return _roundMultipleParameter._getFundamentalMetadataObject();
  }

  /**
   * Child of the number type; here it appears only as the result type of the toShort function.
   */
  public final FundamentalMetadataObject getShortDataType()
  {
    return _shortDataType._getFundamentalMetadataObject();
  }

  /**
   * Number-typed sole argument of the sin function.
   */
  public final FundamentalMetadataObject getSinArgParameter()
  {
    return _sinArgParameter._getFundamentalMetadataObject();
  }

  /**
   * Sin function, returning double from a number argument.
   */
  public final FundamentalMetadataObject getSinFunction()
  {
    return _sinFunction._getFundamentalMetadataObject();
  }

  /**
   * Number-typed sole argument of the sinh function.
   */
  public final FundamentalMetadataObject getSinhArgParameter()
  {
    return _sinhArgParameter._getFundamentalMetadataObject();
  }

  /**
   * Hyperbolic sine function, declared to return double.
   */
  public final FundamentalMetadataObject getSinhFunction()
  {
    return _sinhFunction._getFundamentalMetadataObject();
  }

  /**
   * Delegates to the found object's getSource. The ID must be registered: for an unknown ID
   * getMetadataObject returns null, and the chained call then throws NullPointerException.
   */
  public final Source getSource(String id)
  {
    return getMetadataObject(id).getSource();
  }

  /**
   * Number-typed sole argument of the sqrt function.
   */
  public final FundamentalMetadataObject getSqrtArgParameter()
  {
    return _sqrtArgParameter._getFundamentalMetadataObject();
  }

  /**
   * Sqrt function, declared to return double from a number argument.
   */
  public final FundamentalMetadataObject getSqrtFunction()
  {
    return _sqrtFunction._getFundamentalMetadataObject();
  }

  /**
   * Number aggregate with its list parameter in the second set.
   */
  public final FundamentalMetadataObject getStdevFunction()
  {
    return _stdevFunction._getFundamentalMetadataObject();
  }

  /**
   * Ignore form of the stdev aggregate, with its own number list parameter.
   */
  public final FundamentalMetadataObject getStdevIgnoreFunction()
  {
    return _stdevIgnoreFunction._getFundamentalMetadataObject();
  }

  /**
   * Number-typed; sole entry of the stdev-ignore function's second parameter set.
   */
  public final FundamentalMetadataObject getStdevIgnoreListParameter()
  {
    return _stdevIgnoreListParameter._getFundamentalMetadataObject();
  }

  /**
   * Number-typed list parameter of the stdev function.
   */
  public final FundamentalMetadataObject getStdevListParameter()
  {
    return _stdevListParameter._getFundamentalMetadataObject();
  }

  /**
   * Child of the value type with a StringSource built over it. It types the text parameters and is
   * the result of toString and of every string-manipulation function.
   */
  public final FundamentalMetadataObject getStringDataType()
  {
    return _stringDataType._getFundamentalMetadataObject();
  }

  /**
   * String-typed text; first of the substring function's three parameters.
   */
  public final FundamentalMetadataObject getSubstringArgParameter()
  {
    return _substringArgParameter._getFundamentalMetadataObject();
  }

  /**
   * Returns string from string text plus integer index and length parameters, added in that order.
   */
  public final FundamentalMetadataObject getSubstringFunction()
  {
    return _substringFunction._getFundamentalMetadataObject();
  }

  /**
   * Integer-typed; second of the substring function's parameters.
   */
  public final FundamentalMetadataObject getSubstringIndexParameter()
  {
    return _substringIndexParameter._getFundamentalMetadataObject();
  }

  /**
   * Integer-typed; third of the substring function's parameters.
   */
  public final FundamentalMetadataObject getSubstringLengthParameter()
  {
    return _substringLengthParameter._getFundamentalMetadataObject();
  }

  /**
   * Number-typed sole argument of the tan function.
   */
  public final FundamentalMetadataObject getTanArgParameter()
  {
    return _tanArgParameter._getFundamentalMetadataObject();
  }

  /**
   * Tan function, returning double from a number argument.
   */
  public final FundamentalMetadataObject getTanFunction()
  {
    return _tanFunction._getFundamentalMetadataObject();
  }

  /**
   * Number-typed sole argument of the tanh function.
   */
  public final FundamentalMetadataObject getTanhArgParameter()
  {
    return _tanhArgParameter._getFundamentalMetadataObject();
  }

  /**
   * Hyperbolic tangent function, declared to return double.
   */
  public final FundamentalMetadataObject getTanhFunction()
  {
    return _tanhFunction._getFundamentalMetadataObject();
  }

  /**
   * String-typed text; added first to the textFill function's parameter set.
   */
  public final FundamentalMetadataObject getTextFillArgParameter()
  {
    return _textFillArgParameter._getFundamentalMetadataObject();
  }

  /**
   * Returns string from a string text parameter and an integer width parameter.
   */
  public final FundamentalMetadataObject getTextFillFunction()
  {
    return _textFillFunction._getFundamentalMetadataObject();
  }

  /**
   * Integer-typed; added second to the textFill function's parameter set.
   */
  public final FundamentalMetadataObject getTextFillWidthParameter()
  {
    return _textFillWidthParameter._getFundamentalMetadataObject();
  }

  /**
   * Number function over two number-typed parameters.
   */
  public final FundamentalMetadataObject getTimesFunction()
  {
    return _timesFunction._getFundamentalMetadataObject();
  }

  /**
   * Number-typed; added first to the times function's parameter set.
   */
  public final FundamentalMetadataObject getTimesLhsParameter()
  {
    return _timesLhsParameter._getFundamentalMetadataObject();
  }

  /**
   * Number-typed; added second to the times function's parameter set.
   */
  public final FundamentalMetadataObject getTimesRhsParameter()
  {
    return _timesRhsParameter._getFundamentalMetadataObject();
  }

  /**
   * Value-typed, so the conversion accepts any value; the target type appears only in the
   * function's result.
   */
  public final FundamentalMetadataObject getToDoubleArgParameter()
  {
    return _toDoubleArgParameter._getFundamentalMetadataObject();
  }

  /**
   * Conversion function, returning double from one value-typed argument.
   */
  public final FundamentalMetadataObject getToDoubleFunction()
  {
    return _toDoubleFunction._getFundamentalMetadataObject();
  }

  /**
   * Value-typed argument of the toFloat conversion.
   */
  public final FundamentalMetadataObject getToFloatArgParameter()
  {
    return _toFloatArgParameter._getFundamentalMetadataObject();
  }

  /**
   * Conversion function, returning float from one value-typed argument.
   */
  public final FundamentalMetadataObject getToFloatFunction()
  {
    return _toFloatFunction._getFundamentalMetadataObject();
  }

  /**
   * Value-typed argument of the toInteger conversion.
   */
  public final FundamentalMetadataObject getToIntegerArgParameter()
  {
    return _toIntegerArgParameter._getFundamentalMetadataObject();
  }

  /**
   * Conversion function, returning integer from one value-typed argument.
   */
  public final FundamentalMetadataObject getToIntegerFunction()
  {
    return _toIntegerFunction._getFundamentalMetadataObject();
  }

  /**
   * String-typed, unlike the numeric conversion arguments; sole argument of toLowercase.
   */
  public final FundamentalMetadataObject getToLowercaseArgParameter()
  {
    return _toLowercaseArgParameter._getFundamentalMetadataObject();
  }

  /**
   * Returns string from one string-typed argument.
   */
  public final FundamentalMetadataObject getToLowercaseFunction()
  {
    return _toLowercaseFunction._getFundamentalMetadataObject();
  }

  /**
   * Value-typed argument of the toShort conversion.
   */
  public final FundamentalMetadataObject getToShortArgParameter()
  {
    return _toShortArgParameter._getFundamentalMetadataObject();
  }

  /**
   * Conversion function, returning short from one value-typed argument.
   */
  public final FundamentalMetadataObject getToShortFunction()
  {
    return _toShortFunction._getFundamentalMetadataObject();
  }

  /**
   * Value-typed argument of the toString conversion.
   */
  public final FundamentalMetadataObject getToStringArgParameter()
  {
    return _toStringArgParameter._getFundamentalMetadataObject();
  }

  /**
   * Returns string from one value-typed argument.
   */
  public final FundamentalMetadataObject getToStringFunction()
  {
    return _toStringFunction._getFundamentalMetadataObject();
  }

  /**
   * String-typed sole argument of toUppercase.
   */
  public final FundamentalMetadataObject getToUppercaseArgParameter()
  {
    return _toUppercaseArgParameter._getFundamentalMetadataObject();
  }

  /**
   * Returns string from one string-typed argument.
   */
  public final FundamentalMetadataObject getToUppercaseFunction()
  {
    return _toUppercaseFunction._getFundamentalMetadataObject();
  }

  /**
   * Number aggregate with its list parameter in the second set and an empty first set.
   */
  public final FundamentalMetadataObject getTotalFunction()
  {
    return _totalFunction._getFundamentalMetadataObject();
  }

  /**
   * Ignore form of the total aggregate, built over its own number list parameter.
   */
  public final FundamentalMetadataObject getTotalIgnoreFunction()
  {
    return _totalIgnoreFunction._getFundamentalMetadataObject();
  }

  /**
   * Number-typed; sole entry of the total-ignore function's second parameter set.
   */
  public final FundamentalMetadataObject getTotalIgnoreListParameter()
  {
    return _totalIgnoreListParameter._getFundamentalMetadataObject();
  }

  /**
   * Number-typed list parameter of the total function.
   */
  public final FundamentalMetadataObject getTotalListParameter()
  {
    return _totalListParameter._getFundamentalMetadataObject();
  }

  /**
   * String-typed sole argument of the trim function.
   */
  public final FundamentalMetadataObject getTrimArgParameter()
  {
    return _trimArgParameter._getFundamentalMetadataObject();
  }

  /**
   * Returns string from one string-typed argument.
   */
  public final FundamentalMetadataObject getTrimFunction()
  {
    return _trimFunction._getFundamentalMetadataObject();
  }

  /**
   * String-typed sole argument of the trim-leading function.
   */
  public final FundamentalMetadataObject getTrimLeadingArgParameter()
  {
    return _trimLeadingArgParameter._getFundamentalMetadataObject();
  }

  /**
   * Returns string; same shape as trim, with its own argument parameter.
   */
  public final FundamentalMetadataObject getTrimLeadingFunction()
  {
    return _trimLeadingFunction._getFundamentalMetadataObject();
  }

  /**
   * String-typed sole argument of the trim-trailing function.
   */
  public final FundamentalMetadataObject getTrimTrailingArgParameter()
  {
    return _trimTrailingArgParameter._getFundamentalMetadataObject();
  }

  /**
   * Returns string; same shape as trim, with its own argument parameter.
   */
  public final FundamentalMetadataObject getTrimTrailingFunction()
  {
    return _trimTrailingFunction._getFundamentalMetadataObject();
  }

  /**
   * Root of the type tree: it is built with a null parent, and every other data type descends from
   * it either directly or through number.
   */
  public final FundamentalMetadataObject getValueDataType()
  {
    return _valueDataType._getFundamentalMetadataObject();
  }

  /**
   * Direct child of the value type. No Source subclass is built over it in the constructor, and no
   * parameter or function here names it.
   */
  public final FundamentalMetadataObject getVoidDataType()
  {
    return _voidDataType._getFundamentalMetadataObject();
  }

 
  /**
   * Indexes an object under its own getID(). A later object with an equal ID replaces the earlier
   * one, because HashMap.put overwrites. This is the only write to the map in the code here, so
   * getMetadataObject, getMetadataObjects and getSource see only what passes through this method.
   */
  final void _registerMetadataObject(FundamentalMetadataObject metadataObject)
  {
    _metadataObjectMap.put(metadataObject.getID(), metadataObject);
  }

  // Constructor

  FundamentalMetadataProvider(DataProvider dataProvider, FundamentalIdProvider fundamentalIDProvider)
  {
    // The map is created first because every definition below is given this provider, and
    // _registerMetadataObject needs the map to exist. The constructor builds 11 type, 104
    // parameter and 71 function definitions, 186 in all. A HashMap asked for 200 rounds its table
    // up to 256 buckets and resizes only after 192 entries at the default 0.75 load factor.
    _metadataObjectMap = new HashMap(200);
    // The provider's own ID comes from the same id provider that supplies each definition's ID
    // below.
    _id = fundamentalIDProvider.getFundamentalMetadataProviderId();
    // Registration happens after _id is set but before any definition exists, so anything the data
    // provider reads from this object during the call sees the ID but none of the type, parameter
    // or function fields.
    dataProvider.registerMetadataProvider(this);

    // initialize data types
    _valueDataType = new DataTypeDefinition(this,
                                            fundamentalIDProvider.getValueDataTypeId(),
                                            null, dataProvider);
    // Of the data types, only value, boolean, string, number and date get a Source built over
    // them, each right after its own definition and each of its matching kind.
    new Source(_valueDataType);
    // Every type after value names a parent through a getter such as getValueDataType. This works
    // only because the field behind that getter is already assigned, so the value type must stay
    // first.
    _emptyDataType = new DataTypeDefinition(this,
                                            fundamentalIDProvider.getEmptyDataTypeId(),
                                            getValueDataType().
                                            _getSourceDefinition(), dataProvider);
    _voidDataType = new DataTypeDefinition(this,
                                           fundamentalIDProvider.getVoidDataTypeId(),
                                           getValueDataType().
                                           _getSourceDefinition(), dataProvider);
    // Boolean is a direct child of value.
    _booleanDataType = new DataTypeDefinition(this,
                                              fundamentalIDProvider.getBooleanDataTypeId(),
                                              getValueDataType().
                                              _getSourceDefinition(), dataProvider);
    // Built over the boolean type immediately after that type exists.
    new BooleanSource(_booleanDataType);

    // String is a direct child of value.
    _stringDataType = new DataTypeDefinition(this,
                                             fundamentalIDProvider.getStringDataTypeId(),
                                             getValueDataType().
                                             _getSourceDefinition(), dataProvider);
    // Built over the string type immediately after that type exists.
    new StringSource(_stringDataType);
    // Number is a direct child of value and must exist before short, integer, float and double,
    // which name it as their parent.
    _numberDataType = new DataTypeDefinition(this,
                                             fundamentalIDProvider.getNumberDataTypeId(),
                                             getValueDataType().
                                             _getSourceDefinition(), dataProvider);
    // Built over the number type before the numeric subtypes are defined.
    new NumberSource(_numberDataType);
    // Short, integer, float and double take number rather than value as their parent, so
    // getNumberDataType must already return an assigned definition here.
    _shortDataType = new DataTypeDefinition(this,
                                            fundamentalIDProvider.getShortDataTypeId(),
                                            getNumberDataType().
                                            _getSourceDefinition(), dataProvider);
    // Integer is the child of number that later types every index, length and width parameter.
    _integerDataType = new DataTypeDefinition(this,
                                              fundamentalIDProvider.getIntegerDataTypeId(),
                                              getNumberDataType().
                                              _getSourceDefinition(), dataProvider);
    // Float is a child of number.
    _floatDataType = new DataTypeDefinition(this,
                                            fundamentalIDProvider.getFloatDataTypeId(),
                                            getNumberDataType().
                                            _getSourceDefinition(), dataProvider);
    // Double is a child of number and the declared result of the math functions.
    _doubleDataType = new DataTypeDefinition(this,
                                             fundamentalIDProvider.getDoubleDataTypeId(),
                                             getNumberDataType().
                                             _getSourceDefinition(), dataProvider);
    // Date depends only on value. No other type depends on it, but parameters and functions below
    // do.
    _dateDataType = new DataTypeDefinition(this,
                                           fundamentalIDProvider.getDateDataTypeId(),
                                           getValueDataType().
                                           _getSourceDefinition(), dataProvider);
    // Built over the date type right after it, before any date-typed parameter is created.
    new DateSource(_dateDataType);


    // initialize Parameters
    _eqLhsParameter = new ParameterDefinition(this,
                                              fundamentalIDProvider.getEqLhsParameterId(),
                                              getValueDataType().
                                              _getSourceDefinition(), dataProvider);
    // Every parameter takes its type through that type's getter, so all types above must already
    // be assigned. The comparison, hasValue, count and conversion parameters all use the value
    // type.
    _eqRhsParameter = new ParameterDefinition(this,
                                              fundamentalIDProvider.getEqRhsParameterId(),
                                              getValueDataType().
                                              _getSourceDefinition(), dataProvider);
    _neLhsParameter = new ParameterDefinition(this,
                                              fundamentalIDProvider.getNeLhsParameterId(),
                                              getValueDataType().
                                              _getSourceDefinition(), dataProvider);
    _neRhsParameter = new ParameterDefinition(this,
                                              fundamentalIDProvider.getNeRhsParameterId(),
                                              getValueDataType().
                                              _getSourceDefinition(), dataProvider);
    // HasValue accepts any value, so its argument is value-typed.
    _hasValueArgParameter = new ParameterDefinition(this,
                                                    fundamentalIDProvider.getHasValueArgParameterId(),
                                                    getValueDataType().
                                                    _getSourceDefinition(), dataProvider);
    // Count's list parameters are value-typed, unlike the number-typed lists of total, minimum,
    // maximum, average and stdev.
    _countListParameter = new ParameterDefinition(this,
                                                  fundamentalIDProvider.getCountListParameterId(),
                                                  getValueDataType().
                                                  _getSourceDefinition(), dataProvider);
    _countIgnoreListParameter = new ParameterDefinition(this,
                                                        fundamentalIDProvider.getCountIgnoreListParameterId(),
                                                        getValueDataType().
                                                        _getSourceDefinition(), dataProvider);
    // Ordering comparison operands are value-typed, the same as eq and ne.
    _gtLhsParameter = new ParameterDefinition(this,
                                              fundamentalIDProvider.getGtLhsParameterId(),
                                              getValueDataType().
                                              _getSourceDefinition(), dataProvider);
    _gtRhsParameter = new ParameterDefinition(this,
                                              fundamentalIDProvider.getGtRhsParameterId(),
                                              getValueDataType().
                                              _getSourceDefinition(), dataProvider);
    _geLhsParameter = new ParameterDefinition(this,
                                              fundamentalIDProvider.getGeLhsParameterId(),
                                              getValueDataType().
                                              _getSourceDefinition(), dataProvider);
    _geRhsParameter = new ParameterDefinition(this,
                                              fundamentalIDProvider.getGeRhsParameterId(),
                                              getValueDataType().
                                              _getSourceDefinition(), dataProvider);
    _ltLhsParameter = new ParameterDefinition(this,
                                              fundamentalIDProvider.getLtLhsParameterId(),
                                              getValueDataType().
                                              _getSourceDefinition(), dataProvider);
    _ltRhsParameter = new ParameterDefinition(this,
                                              fundamentalIDProvider.getLtRhsParameterId(),
                                              getValueDataType().
                                              _getSourceDefinition(), dataProvider);
    _leLhsParameter = new ParameterDefinition(this,
                                              fundamentalIDProvider.getLeLhsParameterId(),
                                              getValueDataType().
                                              _getSourceDefinition(), dataProvider);
    _leRhsParameter = new ParameterDefinition(this,
                                              fundamentalIDProvider.getLeRhsParameterId(),
                                              getValueDataType().
                                              _getSourceDefinition(), dataProvider);
    // Conversion arguments accept any value; each conversion function's result type names the
    // target.
    _toStringArgParameter = new ParameterDefinition(this,
                                                    fundamentalIDProvider.getToStringArgParameterId(),
                                                    getValueDataType().
                                                    _getSourceDefinition(), dataProvider);
    _toShortArgParameter = new ParameterDefinition(this,
                                                   fundamentalIDProvider.getToShortArgParameterId(),
                                                   getValueDataType().
                                                   _getSourceDefinition(), dataProvider);
    _toIntegerArgParameter = new ParameterDefinition(this,
                                                     fundamentalIDProvider.getToIntegerArgParameterId(),
                                                     getValueDataType().
                                                     _getSourceDefinition(), dataProvider);
    _toFloatArgParameter = new ParameterDefinition(this,
                                                   fundamentalIDProvider.getToFloatArgParameterId(),
                                                   getValueDataType().
                                                   _getSourceDefinition(), dataProvider);
    _toDoubleArgParameter = new ParameterDefinition(this,
                                                    fundamentalIDProvider.getToDoubleArgParameterId(),
                                                    getValueDataType().
                                                    _getSourceDefinition(), dataProvider);
    // From here to the aggregates, arithmetic and math parameters are typed number.
    _plusLhsParameter = new ParameterDefinition(this,
                                                fundamentalIDProvider.getPlusLhsParameterId(),
                                                getNumberDataType().
                                                _getSourceDefinition(), dataProvider);
    _plusRhsParameter = new ParameterDefinition(this,
                                                fundamentalIDProvider.getPlusRhsParameterId(),
                                                getNumberDataType().
                                                _getSourceDefinition(), dataProvider);
    _minusLhsParameter = new ParameterDefinition(this,
                                                 fundamentalIDProvider.getMinusLhsParameterId(),
                                                 getNumberDataType().
                                                 _getSourceDefinition(), dataProvider);
    _minusRhsParameter = new ParameterDefinition(this,
                                                 fundamentalIDProvider.getMinusRhsParameterId(),
                                                 getNumberDataType().
                                                 _getSourceDefinition(), dataProvider);
    _timesLhsParameter = new ParameterDefinition(this,
                                                 fundamentalIDProvider.getTimesLhsParameterId(),
                                                 getNumberDataType().
                                                 _getSourceDefinition(), dataProvider);
    _timesRhsParameter = new ParameterDefinition(this,
                                                 fundamentalIDProvider.getTimesRhsParameterId(),
                                                 getNumberDataType().
                                                 _getSourceDefinition(), dataProvider);
    _divLhsParameter = new ParameterDefinition(this,
                                               fundamentalIDProvider.getDivLhsParameterId(),
                                               getNumberDataType().
                                               _getSourceDefinition(), dataProvider);
    _divRhsParameter = new ParameterDefinition(this,
                                               fundamentalIDProvider.getDivRhsParameterId(),
                                               getNumberDataType().
                                               _getSourceDefinition(), dataProvider);
    _remLhsParameter = new ParameterDefinition(this,
                                               fundamentalIDProvider.getRemLhsParameterId(),
                                               getNumberDataType().
                                               _getSourceDefinition(), dataProvider);
    _remRhsParameter = new ParameterDefinition(this,
                                               fundamentalIDProvider.getRemRhsParameterId(),
                                               getNumberDataType().
                                               _getSourceDefinition(), dataProvider);
    _powLhsParameter = new ParameterDefinition(this,
                                               fundamentalIDProvider.getPowLhsParameterId(),
                                               getNumberDataType().
                                               _getSourceDefinition(), dataProvider);
    _powRhsParameter = new ParameterDefinition(this,
                                               fundamentalIDProvider.getPowRhsParameterId(),
                                               getNumberDataType().
                                               _getSourceDefinition(), dataProvider);
    // Unary numeric arguments follow, each the sole parameter of its function.
    _absArgParameter = new ParameterDefinition(this,
                                               fundamentalIDProvider.getAbsArgParameterId(),
                                               getNumberDataType().
                                               _getSourceDefinition(), dataProvider);
    _negateArgParameter = new ParameterDefinition(this,
                                                  fundamentalIDProvider.getNegateArgParameterId(),
                                                  getNumberDataType().
                                                  _getSourceDefinition(), dataProvider);
    // Trigonometric and hyperbolic arguments are typed number even though their functions return
    // double.
    _sinArgParameter = new ParameterDefinition(this,
                                               fundamentalIDProvider.getSinArgParameterId(),
                                               getNumberDataType().
                                               _getSourceDefinition(), dataProvider);
    _cosArgParameter = new ParameterDefinition(this,
                                               fundamentalIDProvider.getCosArgParameterId(),
                                               getNumberDataType().
                                               _getSourceDefinition(), dataProvider);
    _tanArgParameter = new ParameterDefinition(this,
                                               fundamentalIDProvider.getTanArgParameterId(),
                                               getNumberDataType().
                                               _getSourceDefinition(), dataProvider);
    _arcsinArgParameter = new ParameterDefinition(this,
                                                  fundamentalIDProvider.getArcsinArgParameterId(),
                                                  getNumberDataType().
                                                  _getSourceDefinition(), dataProvider);
    _arccosArgParameter = new ParameterDefinition(this,
                                                  fundamentalIDProvider.getArccosArgParameterId(),
                                                  getNumberDataType().
                                                  _getSourceDefinition(), dataProvider);
    _arctanArgParameter = new ParameterDefinition(this,
                                                  fundamentalIDProvider.getArctanArgParameterId(),
                                                  getNumberDataType().
                                                  _getSourceDefinition(), dataProvider);
    _sinhArgParameter = new ParameterDefinition(this,
                                                fundamentalIDProvider.getSinhArgParameterId(),
                                                getNumberDataType().
                                                _getSourceDefinition(), dataProvider);
    _coshArgParameter = new ParameterDefinition(this,
                                                fundamentalIDProvider.getCoshArgParameterId(),
                                                getNumberDataType().
                                                _getSourceDefinition(), dataProvider);
    _tanhArgParameter = new ParameterDefinition(this,
                                                fundamentalIDProvider.getTanhArgParameterId(),
                                                getNumberDataType().
                                                _getSourceDefinition(), dataProvider);
    // The log argument is number-typed; the log function returns double.
    _logArgParameter = new ParameterDefinition(this,
                                               fundamentalIDProvider.getLogArgParameterId(),
                                               getNumberDataType().
                                               _getSourceDefinition(), dataProvider);
    _intpartArgParameter = new ParameterDefinition(this,
                                                   fundamentalIDProvider.getIntpartArgParameterId(),
                                                   getNumberDataType().
                                                   _getSourceDefinition(), dataProvider);
    _roundArgParameter = new ParameterDefinition(this,
                                                 fundamentalIDProvider.getRoundArgParameterId(),
                                                 getNumberDataType().
                                                 _getSourceDefinition(), dataProvider);
    // The rounding multiple is number-typed, like the value being rounded.
    _roundMultipleParameter = new ParameterDefinition(this,
                                                      fundamentalIDProvider.getRoundMultipleParameterId(),
                                                      getNumberDataType().
                                                      _getSourceDefinition(), dataProvider);
    _sqrtArgParameter = new ParameterDefinition(this,
                                                fundamentalIDProvider.getSqrtArgParameterId(),
                                                getNumberDataType().
                                                _getSourceDefinition(), dataProvider);
    // Aggregate list parameters, plain and ignore forms alike, are number-typed from here to the
    // stdev pair.
    _totalListParameter = new ParameterDefinition(this,
                                                  fundamentalIDProvider.getTotalListParameterId(),
                                                  getNumberDataType().
                                                  _getSourceDefinition(), dataProvider);
    _totalIgnoreListParameter = new ParameterDefinition(this,
                                                        fundamentalIDProvider.getTotalIgnoreListParameterId(),
                                                        getNumberDataType().
                                                        _getSourceDefinition(), dataProvider);
    _maximumListParameter = new ParameterDefinition(this,
                                                    fundamentalIDProvider.getMaximumListParameterId(),
                                                    getNumberDataType().
                                                    _getSourceDefinition(), dataProvider);
    _maximumIgnoreListParameter = new ParameterDefinition(this,
                                                          fundamentalIDProvider.getMaximumIgnoreListParameterId(),
                                                          getNumberDataType().
                                                          _getSourceDefinition(), dataProvider);
    _minimumListParameter = new ParameterDefinition(this,
                                                    fundamentalIDProvider.getMinimumListParameterId(),
                                                    getNumberDataType().
                                                    _getSourceDefinition(), dataProvider);
    _minimumIgnoreListParameter = new ParameterDefinition(this,
                                                          fundamentalIDProvider.getMinimumIgnoreListParameterId(),
                                                          getNumberDataType().
                                                          _getSourceDefinition(), dataProvider);
    _averageListParameter = new ParameterDefinition(this,
                                                    fundamentalIDProvider.getAverageListParameterId(),
                                                    getNumberDataType().
                                                    _getSourceDefinition(), dataProvider);
    _averageIgnoreListParameter = new ParameterDefinition(this,
                                                          fundamentalIDProvider.getAverageIgnoreListParameterId(),
                                                          getNumberDataType().
                                                          _getSourceDefinition(), dataProvider);
    _stdevListParameter = new ParameterDefinition(this,
                                                  fundamentalIDProvider.getStdevListParameterId(),
                                                  getNumberDataType().
                                                  _getSourceDefinition(), dataProvider);
    _stdevIgnoreListParameter = new ParameterDefinition(this,
                                                        fundamentalIDProvider.getStdevIgnoreListParameterId(),
                                                        getNumberDataType().
                                                        _getSourceDefinition(), dataProvider);
    // Logical and quantifier parameters are boolean-typed.
    _andLhsParameter = new ParameterDefinition(this,
                                               fundamentalIDProvider.getAndLhsParameterId(),
                                               getBooleanDataType().
                                               _getSourceDefinition(), dataProvider);
    _andRhsParameter = new ParameterDefinition(this,
                                               fundamentalIDProvider.getAndRhsParameterId(),
                                               getBooleanDataType().
                                               _getSourceDefinition(), dataProvider);
    _orLhsParameter = new ParameterDefinition(this,
                                              fundamentalIDProvider.getOrLhsParameterId(),
                                              getBooleanDataType().
                                              _getSourceDefinition(), dataProvider);
    _orRhsParameter = new ParameterDefinition(this,
                                              fundamentalIDProvider.getOrRhsParameterId(),
                                              getBooleanDataType().
                                              _getSourceDefinition(), dataProvider);
    _notArgParameter = new ParameterDefinition(this,
                                               fundamentalIDProvider.getNotArgParameterId(),
                                               getBooleanDataType().
                                               _getSourceDefinition(), dataProvider);
    // Quantifier list parameters, plain and ignore forms, are all boolean-typed.
    _forAllListParameter = new ParameterDefinition(this,
                                                   fundamentalIDProvider.getForAllListParameterId(),
                                                   getBooleanDataType().
                                                   _getSourceDefinition(), dataProvider);
    _forAllIgnoreListParameter = new ParameterDefinition(this,
                                                         fundamentalIDProvider.getForAllIgnoreListParameterId(),
                                                         getBooleanDataType().
                                                         _getSourceDefinition(), dataProvider);
    _forAnyListParameter = new ParameterDefinition(this,
                                                   fundamentalIDProvider.getForAnyListParameterId(),
                                                   getBooleanDataType().
                                                   _getSourceDefinition(), dataProvider);
    _forAnyIgnoreListParameter = new ParameterDefinition(this,
                                                         fundamentalIDProvider.getForAnyIgnoreListParameterId(),
                                                         getBooleanDataType().
                                                         _getSourceDefinition(), dataProvider);
    _forNoneListParameter = new ParameterDefinition(this,
                                                    fundamentalIDProvider.getForNoneListParameterId(),
                                                    getBooleanDataType().
                                                    _getSourceDefinition(), dataProvider);
    _forNoneIgnoreListParameter = new ParameterDefinition(this,
                                                          fundamentalIDProvider.getForNoneIgnoreListParameterId(),
                                                          getBooleanDataType().
                                                          _getSourceDefinition(), dataProvider);
    // String operations mix types: text arguments are string-typed, while positions, lengths and
    // widths use the integer type, not number.
    _substringArgParameter = new ParameterDefinition(this,
                                                     fundamentalIDProvider.getSubstringArgParameterId(),
                                                     getStringDataType().
                                                     _getSourceDefinition(), dataProvider);
    // Integer-typed start position for substring.
    _substringIndexParameter = new ParameterDefinition(this,
                                                       fundamentalIDProvider.getSubstringIndexParameterId(),
                                                       getIntegerDataType().
                                                       _getSourceDefinition(), dataProvider);
    _substringLengthParameter = new ParameterDefinition(this,
                                                        fundamentalIDProvider.getSubstringLengthParameterId(),
                                                        getIntegerDataType().
                                                        _getSourceDefinition(), dataProvider);
    _indexOfArgParameter = new ParameterDefinition(this,
                                                   fundamentalIDProvider.getIndexOfArgParameterId(),
                                                   getStringDataType().
                                                   _getSourceDefinition(), dataProvider);
    _indexOfSubstringParameter = new ParameterDefinition(this,
                                                         fundamentalIDProvider.getIndexOfSubstringParameterId(),
                                                         getStringDataType().
                                                         _getSourceDefinition(), dataProvider);
    // Integer-typed start position for indexOf.
    _indexOfFromIndexParameter = new ParameterDefinition(this,
                                                         fundamentalIDProvider.getIndexOfFromIndexParameterId(),
                                                         getIntegerDataType().
                                                         _getSourceDefinition(), dataProvider);
    _removeArgParameter = new ParameterDefinition(this,
                                                  fundamentalIDProvider.getRemoveArgParameterId(),
                                                  getStringDataType().
                                                  _getSourceDefinition(), dataProvider);
    // Removal position and length are integer-typed.
    _removeIndexParameter = new ParameterDefinition(this,
                                                    fundamentalIDProvider.getRemoveIndexParameterId(),
                                                    getIntegerDataType().
                                                    _getSourceDefinition(), dataProvider);
    _removeLengthParameter = new ParameterDefinition(this,
                                                     fundamentalIDProvider.getRemoveLengthParameterId(),
                                                     getIntegerDataType().
                                                     _getSourceDefinition(), dataProvider);
    _replaceArgParameter = new ParameterDefinition(this,
                                                   fundamentalIDProvider.getReplaceArgParameterId(),
                                                   getStringDataType().
                                                   _getSourceDefinition(), dataProvider);
    // Old and new values for replace are string-typed, like the text itself.
    _replaceOldParameter = new ParameterDefinition(this,
                                                   fundamentalIDProvider.getReplaceOldParameterId(),
                                                   getStringDataType().
                                                   _getSourceDefinition(), dataProvider);
    _replaceNewParameter = new ParameterDefinition(this,
                                                   fundamentalIDProvider.getReplaceNewParameterId(),
                                                   getStringDataType().
                                                   _getSourceDefinition(), dataProvider);
    _trimArgParameter = new ParameterDefinition(this,
                                                fundamentalIDProvider.getTrimArgParameterId(),
                                                getStringDataType().
                                                _getSourceDefinition(), dataProvider);
    _trimLeadingArgParameter = new ParameterDefinition(this,
                                                       fundamentalIDProvider.getTrimLeadingArgParameterId(),
                                                       getStringDataType().
                                                       _getSourceDefinition(), dataProvider);
    _trimTrailingArgParameter = new ParameterDefinition(this,
                                                        fundamentalIDProvider.getTrimTrailingArgParameterId(),
                                                        getStringDataType().
                                                        _getSourceDefinition(), dataProvider);
    _textFillArgParameter = new ParameterDefinition(this,
                                                    fundamentalIDProvider.getTextFillArgParameterId(),
                                                    getStringDataType().
                                                    _getSourceDefinition(), dataProvider);
    // Integer-typed width for textFill.
    _textFillWidthParameter = new ParameterDefinition(this,
                                                      fundamentalIDProvider.getTextFillWidthParameterId(),
                                                      getIntegerDataType().
                                                      _getSourceDefinition(), dataProvider);
    _toLowercaseArgParameter = new ParameterDefinition(this,
                                                       fundamentalIDProvider.getToLowercaseArgParameterId(),
                                                       getStringDataType().
                                                       _getSourceDefinition(), dataProvider);
    _toUppercaseArgParameter = new ParameterDefinition(this,
                                                       fundamentalIDProvider.getToUppercaseArgParameterId(),
                                                       getStringDataType().
                                                       _getSourceDefinition(), dataProvider);
    _lengthArgParameter = new ParameterDefinition(this,
                                                  fundamentalIDProvider.getLengthArgParameterId(),
                                                  getStringDataType().
                                                  _getSourceDefinition(), dataProvider);
    // Both like operands are string-typed, unlike the value-typed operands of eq and the ordering
    // comparisons.
    _likeLhsParameter = new ParameterDefinition(this,
                                                fundamentalIDProvider.getLikeLhsParameterId(),
                                                getStringDataType().
                                                _getSourceDefinition(), dataProvider);
    _likeRhsParameter = new ParameterDefinition(this,
                                                fundamentalIDProvider.getLikeRhsParameterId(),
                                                getStringDataType().
                                                _getSourceDefinition(), dataProvider);
    // The plusDays and plusMonths left-hand arguments are typed as date, and the right-hand
    // counts as number.
    _plusDaysLhsParameter = new ParameterDefinition(this,
                                                    fundamentalIDProvider.getPlusDaysLhsParameterId(),
                                                    getDateDataType().
                                                    _getSourceDefinition(), dataProvider);
    _plusDaysRhsParameter = new ParameterDefinition(this,
                                                    fundamentalIDProvider.getPlusDaysRhsParameterId(),
                                                    getNumberDataType().
                                                    _getSourceDefinition(), dataProvider);
    _plusMonthsLhsParameter = new ParameterDefinition(this,
                                                      fundamentalIDProvider.getPlusMonthsLhsParameterId(),
                                                      getDateDataType().
                                                      _getSourceDefinition(), dataProvider);
    _plusMonthsRhsParameter = new ParameterDefinition(this,
                                                      fundamentalIDProvider.getPlusMonthsRhsParameterId(),
                                                      getNumberDataType().
                                                      _getSourceDefinition(), dataProvider);
    // Each implies family has a boolean condition and two branches typed like its function's
    // result: string here, then number, then date.
    _impliesStringConditionParameter = new ParameterDefinition(this,
                                                               fundamentalIDProvider.getImpliesStringConditionParameterId(),
                                                               getBooleanDataType().
                                                               _getSourceDefinition(), dataProvider);
    _impliesStringTrueParameter = new ParameterDefinition(this,
                                                          fundamentalIDProvider.getImpliesStringTrueParameterId(),
                                                          getStringDataType().
                                                          _getSourceDefinition(), dataProvider);
    _impliesStringFalseParameter = new ParameterDefinition(this,
                                                           fundamentalIDProvider.getImpliesStringFalseParameterId(),
                                                           getStringDataType().
                                                           _getSourceDefinition(), dataProvider);

    // Number-branch variant; its condition is boolean like the other two families.
    _impliesNumberConditionParameter = new ParameterDefinition(this,
                                                               fundamentalIDProvider.getImpliesNumberConditionParameterId(),
                                                               getBooleanDataType().
                                                               _getSourceDefinition(), dataProvider);
    _impliesNumberTrueParameter = new ParameterDefinition(this,
                                                          fundamentalIDProvider.getImpliesNumberTrueParameterId(),
                                                          getNumberDataType().
                                                          _getSourceDefinition(), dataProvider);
    _impliesNumberFalseParameter = new ParameterDefinition(this,
                                                           fundamentalIDProvider.getImpliesNumberFalseParameterId(),
                                                           getNumberDataType().
                                                           _getSourceDefinition(), dataProvider);
    // Date-branch variant; both branches are date-typed.
    _impliesDateConditionParameter = new ParameterDefinition(this,
                                                             fundamentalIDProvider.getImpliesDateConditionParameterId(),
                                                             getBooleanDataType().
                                                             _getSourceDefinition(), dataProvider);
    _impliesDateTrueParameter = new ParameterDefinition(this,
                                                        fundamentalIDProvider.getImpliesDateTrueParameterId(),
                                                        getDateDataType().
                                                        _getSourceDefinition(), dataProvider);
    _impliesDateFalseParameter = new ParameterDefinition(this,
                                                         fundamentalIDProvider.getImpliesDateFalseParameterId(),
                                                         getDateDataType().
                                                         _getSourceDefinition(), dataProvider);



    // initialize Functions
    ArraySet parms;

    // Parms is reassigned to a fresh ArraySet before each function, so a set already handed to a
    // FunctionDefinition is never touched by the adds for the next one. Each add uses the source
    // definition reached through the parameter's getter, so every parameter above must already be
    // assigned.
    parms = new ArraySet(2);
    // The left-hand parameter is added before the right-hand one, and every binary block below
    // keeps that order.
    parms.add(getEqLhsParameter()._getSourceDefinition());
    parms.add(getEqRhsParameter()._getSourceDefinition());
    // Scalar functions pass their parameters as the first set and Collections.EMPTY_SET as the
    // second. The result type is boolean.
    _eqFunction = new FunctionDefinition(this,
                                         fundamentalIDProvider.getEqFunctionId(),
                                         getBooleanDataType().
                                         _getSourceDefinition(),
                                         parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(2);
    parms.add(getNeLhsParameter()._getSourceDefinition());
    parms.add(getNeRhsParameter()._getSourceDefinition());
    _neFunction = new FunctionDefinition(this,
                                         fundamentalIDProvider.getNeFunctionId(),
                                         getBooleanDataType().
                                         _getSourceDefinition(),
                                         parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(1);
    parms.add(getHasValueArgParameter()._getSourceDefinition());
    // Single-parameter scalar function: its one argument goes in the first set.
    _hasValueFunction = new FunctionDefinition(this,
                                               fundamentalIDProvider.getHasValueFunctionId(),
                                               getBooleanDataType().
                                               _getSourceDefinition(),
                                               parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(1);
    parms.add(getCountListParameter()._getSourceDefinition());
    // Count reverses the two sets, passing EMPTY_SET first and the list parameter second. Every
    // list-style aggregate below uses the same layout: total, minimum, maximum, average, stdev,
    // forAll, forAny, forNone and the ignore form of each.
    _countFunction = new FunctionDefinition(this,
                                            fundamentalIDProvider.getCountFunctionId(),
                                            getIntegerDataType().
                                            _getSourceDefinition(),
                                            Collections.EMPTY_SET, parms, dataProvider);

    parms = new ArraySet(1);
    parms.add(getCountIgnoreListParameter()._getSourceDefinition());
    // Ignore form of count: the same integer result and set layout, but a separate parameter and
    // ID.
    _countIgnoreFunction = new FunctionDefinition(this,
                                                  fundamentalIDProvider.getCountIgnoreFunctionId(),
                                                  getIntegerDataType().
                                                  _getSourceDefinition(),
                                                  Collections.EMPTY_SET, parms, dataProvider);

    parms = new ArraySet(2);
    parms.add(getGtLhsParameter()._getSourceDefinition());
    parms.add(getGtRhsParameter()._getSourceDefinition());
    // Ordering comparisons share eq's shape: two value-typed parameters in the first set and a
    // boolean result.
    _gtFunction = new FunctionDefinition(this,
                                         fundamentalIDProvider.getGtFunctionId(),
                                         getBooleanDataType().
                                         _getSourceDefinition(),
                                         parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(2);
    parms.add(getGeLhsParameter()._getSourceDefinition());
    parms.add(getGeRhsParameter()._getSourceDefinition());
    _geFunction = new FunctionDefinition(this,
                                         fundamentalIDProvider.getGeFunctionId(),
                                         getBooleanDataType().
                                         _getSourceDefinition(),
                                         parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(2);
    parms.add(getLtLhsParameter()._getSourceDefinition());
    parms.add(getLtRhsParameter()._getSourceDefinition());
    _ltFunction = new FunctionDefinition(this,
                                         fundamentalIDProvider.getLtFunctionId(),
                                         getBooleanDataType().
                                         _getSourceDefinition(),
                                         parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(2);
    parms.add(getLeLhsParameter()._getSourceDefinition());
    parms.add(getLeRhsParameter()._getSourceDefinition());
    _leFunction = new FunctionDefinition(this,
                                         fundamentalIDProvider.getLeFunctionId(),
                                         getBooleanDataType().
                                         _getSourceDefinition(),
                                         parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(1);
    parms.add(getToStringArgParameter()._getSourceDefinition());
    // Conversions differ only in result type: string here, then short, integer, float and double
    // below.
    _toStringFunction = new FunctionDefinition(this,
                                               fundamentalIDProvider.getToStringFunctionId(),
                                               getStringDataType().
                                               _getSourceDefinition(),
                                               parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(1);
    parms.add(getToShortArgParameter()._getSourceDefinition());
    // Returns the short type, which is used nowhere else in this constructor.
    _toShortFunction = new FunctionDefinition(this,
                                              fundamentalIDProvider.getToShortFunctionId(),
                                              getShortDataType().
                                              _getSourceDefinition(),
                                              parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(1);
    parms.add(getToIntegerArgParameter()._getSourceDefinition());
    _toIntegerFunction = new FunctionDefinition(this,
                                                fundamentalIDProvider.getToIntegerFunctionId(),
                                                getIntegerDataType().
                                                _getSourceDefinition(),
                                                parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(1);
    parms.add(getToFloatArgParameter()._getSourceDefinition());
    // Returns the float type, which is used nowhere else in this constructor.
    _toFloatFunction = new FunctionDefinition(this,
                                              fundamentalIDProvider.getToFloatFunctionId(),
                                              getFloatDataType().
                                              _getSourceDefinition(),
                                              parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(1);
    parms.add(getToDoubleArgParameter()._getSourceDefinition());
    _toDoubleFunction = new FunctionDefinition(this,
                                               fundamentalIDProvider.getToDoubleFunctionId(),
                                               getDoubleDataType().
                                               _getSourceDefinition(),
                                               parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(2);
    parms.add(getPlusLhsParameter()._getSourceDefinition());
    parms.add(getPlusRhsParameter()._getSourceDefinition());
    // Binary arithmetic functions return number from two number-typed parameters.
    _plusFunction = new FunctionDefinition(this,
                                           fundamentalIDProvider.getPlusFunctionId(),
                                           getNumberDataType().
                                           _getSourceDefinition(),
                                           parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(2);
    parms.add(getMinusLhsParameter()._getSourceDefinition());
    parms.add(getMinusRhsParameter()._getSourceDefinition());
    _minusFunction = new FunctionDefinition(this,
                                            fundamentalIDProvider.getMinusFunctionId(),
                                            getNumberDataType().
                                            _getSourceDefinition(),
                                            parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(2);
    parms.add(getTimesLhsParameter()._getSourceDefinition());
    parms.add(getTimesRhsParameter()._getSourceDefinition());
    _timesFunction = new FunctionDefinition(this,
                                            fundamentalIDProvider.getTimesFunctionId(),
                                            getNumberDataType().
                                            _getSourceDefinition(),
                                            parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(2);
    parms.add(getDivLhsParameter()._getSourceDefinition());
    parms.add(getDivRhsParameter()._getSourceDefinition());
    _divFunction = new FunctionDefinition(this,
                                          fundamentalIDProvider.getDivFunctionId(),
                                          getNumberDataType().
                                          _getSourceDefinition(),
                                          parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(2);
    parms.add(getRemLhsParameter()._getSourceDefinition());
    parms.add(getRemRhsParameter()._getSourceDefinition());
    _remFunction = new FunctionDefinition(this,
                                          fundamentalIDProvider.getRemFunctionId(),
                                          getNumberDataType().
                                          _getSourceDefinition(),
                                          parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(2);
    parms.add(getPowLhsParameter()._getSourceDefinition());
    parms.add(getPowRhsParameter()._getSourceDefinition());
    _powFunction = new FunctionDefinition(this,
                                          fundamentalIDProvider.getPowFunctionId(),
                                          getNumberDataType().
                                          _getSourceDefinition(),
                                          parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(1);
    parms.add(getAbsArgParameter()._getSourceDefinition());
    // Unary numeric functions returning number.
    _absFunction = new FunctionDefinition(this,
                                          fundamentalIDProvider.getAbsFunctionId(),
                                          getNumberDataType().
                                          _getSourceDefinition(),
                                          parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(1);
    parms.add(getNegateArgParameter()._getSourceDefinition());
    _negateFunction = new FunctionDefinition(this,
                                             fundamentalIDProvider.getNegateFunctionId(),
                                             getNumberDataType().
                                             _getSourceDefinition(),
                                             parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(1);
    parms.add(getSinArgParameter()._getSourceDefinition());
    // Returns double from a number argument. Cos, tan, the inverse and hyperbolic functions, log
    // and sqrt follow the same pattern.
    _sinFunction = new FunctionDefinition(this,
                                          fundamentalIDProvider.getSinFunctionId(),
                                          getDoubleDataType().
                                          _getSourceDefinition(),
                                          parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(1);
    parms.add(getCosArgParameter()._getSourceDefinition());
    _cosFunction = new FunctionDefinition(this,
                                          fundamentalIDProvider.getCosFunctionId(),
                                          getDoubleDataType().
                                          _getSourceDefinition(),
                                          parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(1);
    parms.add(getTanArgParameter()._getSourceDefinition());
    _tanFunction = new FunctionDefinition(this,
                                          fundamentalIDProvider.getTanFunctionId(),
                                          getDoubleDataType().
                                          _getSourceDefinition(),
                                          parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(1);
    parms.add(getArcsinArgParameter()._getSourceDefinition());
    _arcsinFunction = new FunctionDefinition(this,
                                             fundamentalIDProvider.getArcsinFunctionId(),
                                             getDoubleDataType().
                                             _getSourceDefinition(),
                                             parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(1);
    parms.add(getArccosArgParameter()._getSourceDefinition());
    _arccosFunction = new FunctionDefinition(this,
                                             fundamentalIDProvider.getArccosFunctionId(),
                                             getDoubleDataType().
                                             _getSourceDefinition(),
                                             parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(1);
    parms.add(getArctanArgParameter()._getSourceDefinition());
    _arctanFunction = new FunctionDefinition(this,
                                             fundamentalIDProvider.getArctanFunctionId(),
                                             getDoubleDataType().
                                             _getSourceDefinition(),
                                             parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(1);
    parms.add(getSinhArgParameter()._getSourceDefinition());
    _sinhFunction = new FunctionDefinition(this,
                                           fundamentalIDProvider.getSinhFunctionId(),
                                           getDoubleDataType().
                                           _getSourceDefinition(),
                                           parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(1);
    parms.add(getCoshArgParameter()._getSourceDefinition());
    _coshFunction = new FunctionDefinition(this,
                                           fundamentalIDProvider.getCoshFunctionId(),
                                           getDoubleDataType().
                                           _getSourceDefinition(),
                                           parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(1);
    parms.add(getTanhArgParameter()._getSourceDefinition());
    _tanhFunction = new FunctionDefinition(this,
                                           fundamentalIDProvider.getTanhFunctionId(),
                                           getDoubleDataType().
                                           _getSourceDefinition(),
                                           parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(1);
    parms.add(getLogArgParameter()._getSourceDefinition());
    _logFunction = new FunctionDefinition(this,
                                          fundamentalIDProvider.getLogFunctionId(),
                                          getDoubleDataType().
                                          _getSourceDefinition(),
                                          parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(1);
    parms.add(getIntpartArgParameter()._getSourceDefinition());
    // Intpart is the one unary math function here that returns integer.
    _intpartFunction = new FunctionDefinition(this,
                                              fundamentalIDProvider.getIntpartFunctionId(),
                                              getIntegerDataType().
                                              _getSourceDefinition(),
                                              parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(2);
    parms.add(getRoundArgParameter()._getSourceDefinition());
    parms.add(getRoundMultipleParameter()._getSourceDefinition());
    // Round takes both parameters in its first set and returns number.
    _roundFunction = new FunctionDefinition(this,
                                            fundamentalIDProvider.getRoundFunctionId(),
                                            getNumberDataType().
                                            _getSourceDefinition(),
                                            parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(1);
    parms.add(getSqrtArgParameter()._getSourceDefinition());
    _sqrtFunction = new FunctionDefinition(this,
                                           fundamentalIDProvider.getSqrtFunctionId(),
                                           getDoubleDataType().
                                           _getSourceDefinition(),
                                           parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(1);
    parms.add(getTotalListParameter()._getSourceDefinition());
    // Total is the first number-typed aggregate, with its list parameter in the second set.
    _totalFunction = new FunctionDefinition(this,
                                            fundamentalIDProvider.getTotalFunctionId(),
                                            getNumberDataType().
                                            _getSourceDefinition(),
                                            Collections.EMPTY_SET, parms, dataProvider);

    parms = new ArraySet(1);
    parms.add(getTotalIgnoreListParameter()._getSourceDefinition());
    _totalIgnoreFunction = new FunctionDefinition(this,
                                                  fundamentalIDProvider.getTotalIgnoreFunctionId(),
                                                  getNumberDataType().
                                                  _getSourceDefinition(),
                                                  Collections.EMPTY_SET, parms, dataProvider);

    parms = new ArraySet(1);
    parms.add(getMinimumListParameter()._getSourceDefinition());
    _minimumFunction = new FunctionDefinition(this,
                                              fundamentalIDProvider.getMinimumFunctionId(),
                                              getNumberDataType().
                                              _getSourceDefinition(),
                                              Collections.EMPTY_SET, parms, dataProvider);

    parms = new ArraySet(1);
    parms.add(getMinimumIgnoreListParameter()._getSourceDefinition());
    _minimumIgnoreFunction = new FunctionDefinition(this,
                                                    fundamentalIDProvider.getMinimumIgnoreFunctionId(),
                                                    getNumberDataType().
                                                    _getSourceDefinition(),
                                                    Collections.EMPTY_SET, parms, dataProvider);

    parms = new ArraySet(1);
    parms.add(getMaximumListParameter()._getSourceDefinition());
    _maximumFunction = new FunctionDefinition(this,
                                              fundamentalIDProvider.getMaximumFunctionId(),
                                              getNumberDataType().
                                              _getSourceDefinition(),
                                              Collections.EMPTY_SET, parms, dataProvider);

    parms = new ArraySet(1);
    parms.add(getMaximumIgnoreListParameter()._getSourceDefinition());
    _maximumIgnoreFunction = new FunctionDefinition(this,
                                                    fundamentalIDProvider.getMaximumIgnoreFunctionId(),
                                                    getNumberDataType().
                                                    _getSourceDefinition(),
                                                    Collections.EMPTY_SET, parms, dataProvider);

    parms = new ArraySet(1);
    parms.add(getAverageListParameter()._getSourceDefinition());
    _averageFunction = new FunctionDefinition(this,
                                              fundamentalIDProvider.getAverageFunctionId(),
                                              getNumberDataType().
                                              _getSourceDefinition(),
                                              Collections.EMPTY_SET, parms, dataProvider);

    parms = new ArraySet(1);
    parms.add(getAverageIgnoreListParameter()._getSourceDefinition());
    _averageIgnoreFunction = new FunctionDefinition(this,
                                                    fundamentalIDProvider.getAverageIgnoreFunctionId(),
                                                    getNumberDataType().
                                                    _getSourceDefinition(),
                                                    Collections.EMPTY_SET, parms, dataProvider);

    parms = new ArraySet(1);
    parms.add(getStdevListParameter()._getSourceDefinition());
    _stdevFunction = new FunctionDefinition(this,
                                            fundamentalIDProvider.getStdevFunctionId(),
                                            getNumberDataType().
                                            _getSourceDefinition(),
                                            Collections.EMPTY_SET, parms, dataProvider);

    parms = new ArraySet(1);
    parms.add(getStdevIgnoreListParameter()._getSourceDefinition());
    _stdevIgnoreFunction = new FunctionDefinition(this,
                                                  fundamentalIDProvider.getStdevIgnoreFunctionId(),
                                                  getNumberDataType().
                                                  _getSourceDefinition(),
                                                  Collections.EMPTY_SET, parms, dataProvider);

    parms = new ArraySet(2);
    parms.add(getAndLhsParameter()._getSourceDefinition());
    parms.add(getAndRhsParameter()._getSourceDefinition());
    // Logical functions return boolean with their parameters in the first set.
    _andFunction = new FunctionDefinition(this,
                                          fundamentalIDProvider.getAndFunctionId(),
                                          getBooleanDataType().
                                          _getSourceDefinition(),
                                          parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(2);
    parms.add(getOrLhsParameter()._getSourceDefinition());
    parms.add(getOrRhsParameter()._getSourceDefinition());
    _orFunction  = new FunctionDefinition(this,
                                          fundamentalIDProvider.getOrFunctionId(),
                                          getBooleanDataType().
                                          _getSourceDefinition(),
                                          parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(1);
    parms.add(getNotArgParameter()._getSourceDefinition());
    _notFunction = new FunctionDefinition(this,
                                          fundamentalIDProvider.getNotFunctionId(),
                                          getBooleanDataType().
                                          _getSourceDefinition(),
                                          parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(1);
    parms.add(getForAllListParameter()._getSourceDefinition());
    // Quantifiers return boolean with their list parameter in the second set, like the other
    // aggregates.
    _forAllFunction = new FunctionDefinition(this,
                                             fundamentalIDProvider.getForAllFunctionId(),
                                             getBooleanDataType().
                                             _getSourceDefinition(),
                                             Collections.EMPTY_SET, parms, dataProvider);

    parms = new ArraySet(1);
    parms.add(getForAllIgnoreListParameter()._getSourceDefinition());
    _forAllIgnoreFunction = new FunctionDefinition(this,
                                                   fundamentalIDProvider.getForAllIgnoreFunctionId(),
                                                   getBooleanDataType().
                                                   _getSourceDefinition(),
                                                   Collections.EMPTY_SET, parms, dataProvider);

    parms = new ArraySet(1);
    parms.add(getForAnyListParameter()._getSourceDefinition());
    _forAnyFunction = new FunctionDefinition(this,
                                             fundamentalIDProvider.getForAnyFunctionId(),
                                             getBooleanDataType().
                                             _getSourceDefinition(),
                                             Collections.EMPTY_SET, parms, dataProvider);

    parms = new ArraySet(1);
    parms.add(getForAnyIgnoreListParameter()._getSourceDefinition());
    _forAnyIgnoreFunction = new FunctionDefinition(this,
                                                   fundamentalIDProvider.getForAnyIgnoreFunctionId(),
                                                   getBooleanDataType().
                                                   _getSourceDefinition(),
                                                   Collections.EMPTY_SET, parms, dataProvider);

    parms = new ArraySet(1);
    parms.add(getForNoneListParameter()._getSourceDefinition());
    _forNoneFunction = new FunctionDefinition(this,
                                              fundamentalIDProvider.getForNoneFunctionId(),
                                              getBooleanDataType().
                                              _getSourceDefinition(),
                                              Collections.EMPTY_SET, parms, dataProvider);

    parms = new ArraySet(1);
    parms.add(getForNoneIgnoreListParameter()._getSourceDefinition());
    _forNoneIgnoreFunction = new FunctionDefinition(this,
                                                    fundamentalIDProvider.getForNoneIgnoreFunctionId(),
                                                    getBooleanDataType().
                                                    _getSourceDefinition(),
                                                    Collections.EMPTY_SET, parms, dataProvider);

    parms = new ArraySet(3);
    // Parameters are added as text, index and length, matching the order in which their
    // definitions were built.
    parms.add(getSubstringArgParameter()._getSourceDefinition());
    parms.add(getSubstringIndexParameter()._getSourceDefinition());
    parms.add(getSubstringLengthParameter()._getSourceDefinition());
    _substringFunction = new FunctionDefinition(this,
                                                fundamentalIDProvider.getSubstringFunctionId(),
                                                getStringDataType().
                                                _getSourceDefinition(),
                                                parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(3);
    // Added as text, substring and start position.
    parms.add(getIndexOfArgParameter()._getSourceDefinition());
    parms.add(getIndexOfSubstringParameter()._getSourceDefinition());
    parms.add(getIndexOfFromIndexParameter()._getSourceDefinition());
    _indexOfFunction = new FunctionDefinition(this,
                                              fundamentalIDProvider.getIndexOfFunctionId(),
                                              getIntegerDataType().
                                              _getSourceDefinition(),
                                              parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(3);
    // Added as text, index and length, the same order as substring.
    parms.add(getRemoveArgParameter()._getSourceDefinition());
    parms.add(getRemoveIndexParameter()._getSourceDefinition());
    parms.add(getRemoveLengthParameter()._getSourceDefinition());
    _removeFunction = new FunctionDefinition(this,
                                             fundamentalIDProvider.getRemoveFunctionId(),
                                             getStringDataType().
                                             _getSourceDefinition(),
                                             parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(3);
    // Added as text, old value and new value.
    parms.add(getReplaceArgParameter()._getSourceDefinition());
    parms.add(getReplaceOldParameter()._getSourceDefinition());
    parms.add(getReplaceNewParameter()._getSourceDefinition());
    _replaceFunction = new FunctionDefinition(this,
                                              fundamentalIDProvider.getReplaceFunctionId(),
                                              getStringDataType().
                                              _getSourceDefinition(),
                                              parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(1);
    parms.add(getTrimArgParameter()._getSourceDefinition());
    // The three trim variants each return string from one string argument.
    _trimFunction = new FunctionDefinition(this,
                                           fundamentalIDProvider.getTrimFunctionId(),
                                           getStringDataType().
                                           _getSourceDefinition(),
                                           parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(1);
    parms.add(getTrimLeadingArgParameter()._getSourceDefinition());
    _trimLeadingFunction = new FunctionDefinition(this,
                                                  fundamentalIDProvider.getTrimLeadingFunctionId(),
                                                  getStringDataType().
                                                  _getSourceDefinition(),
                                                  parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(1);
    parms.add(getTrimTrailingArgParameter()._getSourceDefinition());
    _trimTrailingFunction = new FunctionDefinition(this,
                                                   fundamentalIDProvider.getTrimTrailingFunctionId(),
                                                   getStringDataType().
                                                   _getSourceDefinition(),
                                                   parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(2);
    // Text is added before width.
    parms.add(getTextFillArgParameter()._getSourceDefinition());
    parms.add(getTextFillWidthParameter()._getSourceDefinition());
    _textFillFunction = new FunctionDefinition(this,
                                               fundamentalIDProvider.getTextFillFunctionId(),
                                               getStringDataType().
                                               _getSourceDefinition(),
                                               parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(1);
    parms.add(getToLowercaseArgParameter()._getSourceDefinition());
    _toLowercaseFunction = new FunctionDefinition(this,
                                                  fundamentalIDProvider.getToLowercaseFunctionId(),
                                                  getStringDataType().
                                                  _getSourceDefinition(),
                                                  parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(1);
    parms.add(getToUppercaseArgParameter()._getSourceDefinition());
    _toUppercaseFunction = new FunctionDefinition(this,
                                                  fundamentalIDProvider.getToUppercaseFunctionId(),
                                                  getStringDataType().
                                                  _getSourceDefinition(),
                                                  parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(1);
    parms.add(getLengthArgParameter()._getSourceDefinition());
    // Returns integer, the only string function here besides indexOf that does not return string.
    _lengthFunction = new FunctionDefinition(this,
                                             fundamentalIDProvider.getLengthFunctionId(),
                                             getIntegerDataType().
                                             _getSourceDefinition(),
                                             parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(2);
    parms.add(getLikeLhsParameter()._getSourceDefinition());
    parms.add(getLikeRhsParameter()._getSourceDefinition());
    // Like returns boolean from two string parameters.
    _likeFunction = new FunctionDefinition(this,
                                           fundamentalIDProvider.getLikeFunctionId(),
                                           getBooleanDataType().
                                           _getSourceDefinition(),
                                           parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(2);
    // The date operand is added before the number count; the result is date.
    parms.add(getPlusDaysLhsParameter()._getSourceDefinition());
    parms.add(getPlusDaysRhsParameter()._getSourceDefinition());
    _plusDaysFunction = new FunctionDefinition(this,
                                               fundamentalIDProvider.getPlusDaysFunctionId(),
                                               getDateDataType().
                                               _getSourceDefinition(),
                                               parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(2);
    // The date operand is added before the month count; the result is date.
    parms.add(getPlusMonthsLhsParameter()._getSourceDefinition());
    parms.add(getPlusMonthsRhsParameter()._getSourceDefinition());
    _plusMonthsFunction = new FunctionDefinition(this,
                                                 fundamentalIDProvider.getPlusMonthsFunctionId(),
                                                 getDateDataType().
                                                 _getSourceDefinition(),
                                                 parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(2);
    // Condition first, then the true branch, then the false branch; three parameters are added.
    parms.add(getImpliesStringConditionParameter()._getSourceDefinition());
    parms.add(getImpliesStringTrueParameter()._getSourceDefinition());
    parms.add(getImpliesStringFalseParameter()._getSourceDefinition());
    // The result type matches the string-typed branches.
    _impliesStringFunction = new FunctionDefinition(this,
                                                    fundamentalIDProvider.getImpliesStringFunctionId(),
                                                    getStringDataType().
                                                    _getSourceDefinition(),
                                                    parms, Collections.EMPTY_SET, dataProvider);
    parms = new ArraySet(2);
    // Condition first, then the true and false number branches.
    parms.add(getImpliesNumberConditionParameter()._getSourceDefinition());
    parms.add(getImpliesNumberTrueParameter()._getSourceDefinition());
    parms.add(getImpliesNumberFalseParameter()._getSourceDefinition());
    // The result type matches the number-typed branches.
    _impliesNumberFunction = new FunctionDefinition(this,
                                                    fundamentalIDProvider.getImpliesNumberFunctionId(),
                                                    getNumberDataType().
                                                    _getSourceDefinition(),
                                                    parms, Collections.EMPTY_SET, dataProvider);

    parms = new ArraySet(2);
    // Condition first, then the true and false date branches.
    parms.add(getImpliesDateConditionParameter()._getSourceDefinition());
    parms.add(getImpliesDateTrueParameter()._getSourceDefinition());
    parms.add(getImpliesDateFalseParameter()._getSourceDefinition());
    // The result type matches the date-typed branches.
    _impliesDateFunction = new FunctionDefinition(this,
                                                  fundamentalIDProvider.getImpliesDateFunctionId(),
                                                  getDateDataType().
                                                  _getSourceDefinition(),
                                                  parms, Collections.EMPTY_SET, dataProvider);
  }

  /**
   * Assigned once in the constructor and returned by getID.
   */
  private String _id;
  /**
   * Keys are object IDs and values are FundamentalMetadataObject instances. It is a raw Map, so
   * getMetadataObject casts on the way out.
   */
  private Map _metadataObjectMap;
  /**
   * Type definitions are stored here, but the getters return the FundamentalMetadataObject each
   * one yields, not the definition itself.
   */
  private DataTypeDefinition _valueDataType;
  private DataTypeDefinition _emptyDataType;
  private DataTypeDefinition _voidDataType;
  private DataTypeDefinition _booleanDataType;
  private DataTypeDefinition _stringDataType;
  private DataTypeDefinition _numberDataType;
  private DataTypeDefinition _shortDataType;
  private DataTypeDefinition _integerDataType;
  private DataTypeDefinition _floatDataType;
  private DataTypeDefinition _doubleDataType;
  private DataTypeDefinition _dateDataType;
  /**
   * Function definitions, all assigned in the constructor's last section after every type and
   * parameter exists.
   */
  private FunctionDefinition _eqFunction;
  private FunctionDefinition _neFunction;
  private FunctionDefinition _hasValueFunction;
  private FunctionDefinition _countFunction;
  private FunctionDefinition _countIgnoreFunction;
  private FunctionDefinition _gtFunction;
  private FunctionDefinition _geFunction;
  private FunctionDefinition _ltFunction;
  private FunctionDefinition _leFunction;
  private FunctionDefinition _toStringFunction;
  private FunctionDefinition _toShortFunction;
  private FunctionDefinition _toIntegerFunction;
  private FunctionDefinition _toFloatFunction;
  private FunctionDefinition _toDoubleFunction;
  private FunctionDefinition _plusFunction;
  private FunctionDefinition _minusFunction;
  private FunctionDefinition _timesFunction;
  private FunctionDefinition _divFunction;
  private FunctionDefinition _remFunction;
  private FunctionDefinition _powFunction;
  private FunctionDefinition _absFunction;
  private FunctionDefinition _negateFunction;
  private FunctionDefinition _sinFunction;
  private FunctionDefinition _cosFunction;
  private FunctionDefinition _tanFunction;
  private FunctionDefinition _arcsinFunction;
  private FunctionDefinition _arccosFunction;
  private FunctionDefinition _arctanFunction;
  private FunctionDefinition _sinhFunction;
  private FunctionDefinition _coshFunction;
  private FunctionDefinition _tanhFunction;
  private FunctionDefinition _logFunction;
  private FunctionDefinition _intpartFunction;
  private FunctionDefinition _roundFunction;
  private FunctionDefinition _sqrtFunction;
  private FunctionDefinition _totalFunction;
  private FunctionDefinition _totalIgnoreFunction;
  private FunctionDefinition _minimumFunction;
  private FunctionDefinition _minimumIgnoreFunction;
  private FunctionDefinition _maximumFunction;
  private FunctionDefinition _maximumIgnoreFunction;
  private FunctionDefinition _averageFunction;
  private FunctionDefinition _averageIgnoreFunction;
  private FunctionDefinition _stdevFunction;
  private FunctionDefinition _stdevIgnoreFunction;
  private FunctionDefinition _impliesNumberFunction;
  private FunctionDefinition _andFunction;
  private FunctionDefinition _orFunction;
  private FunctionDefinition _notFunction;
  private FunctionDefinition _forAllFunction;
  private FunctionDefinition _forAllIgnoreFunction;
  private FunctionDefinition _forAnyFunction;
  private FunctionDefinition _forAnyIgnoreFunction;
  private FunctionDefinition _forNoneFunction;
  private FunctionDefinition _forNoneIgnoreFunction;
  private FunctionDefinition _substringFunction;
  private FunctionDefinition _indexOfFunction;
  private FunctionDefinition _removeFunction;
  private FunctionDefinition _replaceFunction;
  private FunctionDefinition _trimFunction;
  private FunctionDefinition _trimLeadingFunction;
  private FunctionDefinition _trimTrailingFunction;
  private FunctionDefinition _textFillFunction;
  private FunctionDefinition _toLowercaseFunction;
  private FunctionDefinition _toUppercaseFunction;
  private FunctionDefinition _lengthFunction;
  private FunctionDefinition _likeFunction;
  private FunctionDefinition _impliesStringFunction;
  private FunctionDefinition _plusDaysFunction;
  private FunctionDefinition _plusMonthsFunction;
  private FunctionDefinition _impliesDateFunction;

  /**
   * Parameter definitions. Each one's source definition is also held in the parameter set of the
   * function it was added to.
   */
  private ParameterDefinition _eqLhsParameter;
  private ParameterDefinition _eqRhsParameter;
  private ParameterDefinition _neLhsParameter;
  private ParameterDefinition _neRhsParameter;
  private ParameterDefinition _hasValueArgParameter;
  private ParameterDefinition _countListParameter;
  private ParameterDefinition _countIgnoreListParameter;
  private ParameterDefinition _gtLhsParameter;
  private ParameterDefinition _gtRhsParameter;
  private ParameterDefinition _geLhsParameter;
  private ParameterDefinition _geRhsParameter;
  private ParameterDefinition _ltLhsParameter;
  private ParameterDefinition _ltRhsParameter;
  private ParameterDefinition _leLhsParameter;
  private ParameterDefinition _leRhsParameter;
  private ParameterDefinition _toStringArgParameter;
  private ParameterDefinition _toShortArgParameter;
  private ParameterDefinition _toIntegerArgParameter;
  private ParameterDefinition _toFloatArgParameter;
  private ParameterDefinition _toDoubleArgParameter;
  private ParameterDefinition _plusLhsParameter;
  private ParameterDefinition _plusRhsParameter;
  private ParameterDefinition _minusLhsParameter;
  private ParameterDefinition _minusRhsParameter;
  private ParameterDefinition _timesLhsParameter;
  private ParameterDefinition _timesRhsParameter;
  private ParameterDefinition _divLhsParameter;
  private ParameterDefinition _divRhsParameter;
  private ParameterDefinition _remLhsParameter;
  private ParameterDefinition _remRhsParameter;
  private ParameterDefinition _powLhsParameter;
  private ParameterDefinition _powRhsParameter;
  private ParameterDefinition _absArgParameter;
  private ParameterDefinition _negateArgParameter;
  private ParameterDefinition _sinArgParameter;
  private ParameterDefinition _cosArgParameter;
  private ParameterDefinition _tanArgParameter;
  private ParameterDefinition _arcsinArgParameter;
  private ParameterDefinition _arccosArgParameter;
  private ParameterDefinition _arctanArgParameter;
  private ParameterDefinition _sinhArgParameter;
  private ParameterDefinition _coshArgParameter;
  private ParameterDefinition _tanhArgParameter;
  private ParameterDefinition _logArgParameter;
  private ParameterDefinition _intpartArgParameter;
  private ParameterDefinition _roundArgParameter;
  private ParameterDefinition _roundMultipleParameter;
  private ParameterDefinition _sqrtArgParameter;
  private ParameterDefinition _totalListParameter;
  private ParameterDefinition _totalIgnoreListParameter;
  private ParameterDefinition _maximumListParameter;
  private ParameterDefinition _maximumIgnoreListParameter;
  private ParameterDefinition _minimumListParameter;
  private ParameterDefinition _minimumIgnoreListParameter;
  private ParameterDefinition _averageListParameter;
  private ParameterDefinition _averageIgnoreListParameter;
  private ParameterDefinition _stdevListParameter;
  private ParameterDefinition _stdevIgnoreListParameter;
  private ParameterDefinition _impliesNumberConditionParameter;
  private ParameterDefinition _impliesNumberTrueParameter;
  private ParameterDefinition _impliesNumberFalseParameter;
  private ParameterDefinition _andLhsParameter;
  private ParameterDefinition _andRhsParameter;
  private ParameterDefinition _orLhsParameter;
  private ParameterDefinition _orRhsParameter;
  private ParameterDefinition _notArgParameter;
  private ParameterDefinition _forAllListParameter;
  private ParameterDefinition _forAllIgnoreListParameter;
  private ParameterDefinition _forAnyListParameter;
  private ParameterDefinition _forAnyIgnoreListParameter;
  private ParameterDefinition _forNoneListParameter;
  private ParameterDefinition _forNoneIgnoreListParameter;
  private ParameterDefinition _substringArgParameter;
  private ParameterDefinition _substringIndexParameter;
  private ParameterDefinition _substringLengthParameter;
  private ParameterDefinition _indexOfArgParameter;
  private ParameterDefinition _indexOfSubstringParameter;
  private ParameterDefinition _indexOfFromIndexParameter;
  private ParameterDefinition _removeArgParameter;
  private ParameterDefinition _removeIndexParameter;
  private ParameterDefinition _removeLengthParameter;
  private ParameterDefinition _replaceArgParameter;
  private ParameterDefinition _replaceOldParameter;
  private ParameterDefinition _replaceNewParameter;
  private ParameterDefinition _trimArgParameter;
  private ParameterDefinition _trimLeadingArgParameter;
  private ParameterDefinition _trimTrailingArgParameter;
  private ParameterDefinition _textFillArgParameter;
  private ParameterDefinition _textFillWidthParameter;
  private ParameterDefinition _toLowercaseArgParameter;
  private ParameterDefinition _toUppercaseArgParameter;
  private ParameterDefinition _lengthArgParameter;
  private ParameterDefinition _likeLhsParameter;
  private ParameterDefinition _likeRhsParameter;
  private ParameterDefinition _impliesStringConditionParameter;
  private ParameterDefinition _impliesStringTrueParameter;
  private ParameterDefinition _impliesStringFalseParameter;
  private ParameterDefinition _plusDaysLhsParameter;
  private ParameterDefinition _plusDaysRhsParameter;
  private ParameterDefinition _plusMonthsLhsParameter;
  private ParameterDefinition _plusMonthsRhsParameter;
  private ParameterDefinition _impliesDateConditionParameter;
  private ParameterDefinition _impliesDateTrueParameter;
  private ParameterDefinition _impliesDateFalseParameter;
}

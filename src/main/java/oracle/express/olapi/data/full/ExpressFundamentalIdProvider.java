/*
 * Supplies the fixed string identifiers that name the fundamental metadata: a provider id,
 * functions, the parameters of those functions, and data types. It does this by implementing
 * FundamentalIdProvider with one getter per identifier, each returning a string literal. Apart
 * from the provider id, every literal has the form kind, exclamation mark, name, where the kind is
 * Function, Parameter or DataType. The class has no fields and no shared state, so the getters can
 * be called in any order and any number of times. Parameter ids usually start with their
 * function's name and add a role such as Arg, List, Lhs or Rhs.
 */
package oracle.express.olapi.data.full;

import oracle.olapi.data.source.FundamentalIdProvider;

/**
 * Final and package-private, so only code in this package can create it, and no subclass can
 * change the ids it returns.
 */
final class ExpressFundamentalIdProvider implements FundamentalIdProvider
{
  /**
   * Nothing to initialise, because every getter returns a literal rather than reading a field.
   */
  public ExpressFundamentalIdProvider()
  {
  }

  /**
   * This is the only getter whose result has no "!" separator and no kind prefix.
   */
  public final String getFundamentalMetadataProviderId()
  {
    // Because Java interns string literals, repeated calls return the same String instance, so
    // callers may compare results by identity as well as with equals.
    return "Fundamental";
  }

  /* Functions
   */

  public final String getAbsFunctionId()
  {
    // Each function id is "Function!" followed by the function name, e.g. Abs gives
    // "Function!Abs", and its parameter ids below reuse that name, e.g. "Parameter!AbsArg".
    return "Function!Abs";
  }

  public final String getArccosFunctionId()
  {
    return "Function!Arccos";
  }

  public final String getArcsinFunctionId()
  {
    return "Function!Arcsin";
  }

  public final String getArctanFunctionId()
  {
    return "Function!Arctan";
  }

  public final String getAverageFunctionId()
  {
    return "Function!Average";
  }

  public final String getAverageIgnoreFunctionId()
  {
    // Each Ignore variant has its own function id, formed by appending "Ignore" to the base name,
    // so "Function!Average" and "Function!AverageIgnore" are distinct keys and each has a separate
    // list parameter id.
    return "Function!AverageIgnore";
  }

  public final String getCosFunctionId()
  {
    return "Function!Cos";
  }

  public final String getCoshFunctionId()
  {
    return "Function!Cosh";
  }

  public final String getCountFunctionId()
  {
    return "Function!Count";
  }

  public final String getCountIgnoreFunctionId()
  {
    return "Function!CountIgnore";
  }

  public final String getForAllFunctionId()
  {
    // The ForAll, ForAny and ForNone ids follow the same pairing of a base id with an Ignore id as
    // the other list functions.
    return "Function!ForAll";
  }

  public final String getForAllIgnoreFunctionId()
  {
    return "Function!ForAllIgnore";
  }

  public final String getForAnyFunctionId()
  {
    return "Function!ForAny";
  }

  public final String getForAnyIgnoreFunctionId()
  {
    return "Function!ForAnyIgnore";
  }

  public final String getForNoneFunctionId()
  {
    return "Function!ForNone";
  }

  public final String getForNoneIgnoreFunctionId()
  {
    return "Function!ForNoneIgnore";
  }

  public final String getHasValueFunctionId()
  {
    return "Function!HasValue";
  }

  public final String getIntpartFunctionId()
  {
    return "Function!Intpart";
  }

  public final String getImpliesDateFunctionId()
  {
    // Implies has one function id per value type (Date, Number, String) rather than one shared id,
    // and each typed variant has its own condition, true and false parameter ids.
    return "Function!ImpliesDate";
  }

  public final String getImpliesNumberFunctionId()
  {
    return "Function!ImpliesNumber";
  }

  public final String getImpliesStringFunctionId()
  {
    return "Function!ImpliesString";
  }

  public final String getIndexOfFunctionId()
  {
    return "Function!IndexOf";
  }

  public final String getInsertFunctionId()
  {
    // Insert, Remove, Replace and Substring each take several parameters, so each has more than
    // one parameter id further down.
    return "Function!Insert";
  }

  public final String getLengthFunctionId()
  {
    return "Function!Length";
  }

  public final String getLineCountFunctionId()
  {
    return "Function!LineCount";
  }

  public final String getLog10FunctionId()
  {
    return "Function!Log10";
  }

  public final String getLogFunctionId()
  {
    return "Function!Log";
  }

  public final String getMaximumFunctionId()
  {
    return "Function!Maximum";
  }

  public final String getMaximumIgnoreFunctionId()
  {
    return "Function!MaximumIgnore";
  }

  public final String getMedianFunctionId()
  {
    return "Function!Median";
  }

  public final String getMedianIgnoreFunctionId()
  {
    return "Function!MedianIgnore";
  }

  public final String getMinimumFunctionId()
  {
    return "Function!Minimum";
  }

  public final String getMinimumIgnoreFunctionId()
  {
    return "Function!MinimumIgnore";
  }

  public final String getMinusFunctionId()
  {
    return "Function!Minus";
  }

  public final String getNegateFunctionId()
  {
    return "Function!Negate";
  }

  public final String getPlusDaysFunctionId()
  {
    // PlusDays and PlusMonths are separate ids from Plus, each with its own left and right
    // parameter ids, so a lookup by "Function!Plus" will not match them.
    return "Function!PlusDays";
  }

  public final String getPlusFunctionId()
  {
    return "Function!Plus";
  }

  public final String getPlusMonthsFunctionId()
  {
    return "Function!PlusMonths";
  }

  public final String getPowFunctionId()
  {
    return "Function!Pow";
  }

  public final String getRemoveFunctionId()
  {
    return "Function!Remove";
  }

  public final String getReplaceFunctionId()
  {
    return "Function!Replace";
  }

  public final String getRoundFunctionId()
  {
    return "Function!Round";
  }

  public final String getSinFunctionId()
  {
    return "Function!Sin";
  }

  public final String getSinhFunctionId()
  {
    return "Function!Sinh";
  }

  public final String getSqrtFunctionId()
  {
    return "Function!Sqrt";
  }

  public final String getStdevFunctionId()
  {
    return "Function!Stdev";
  }

  public final String getStdevIgnoreFunctionId()
  {
    return "Function!StdevIgnore";
  }

  public final String getSubstringFunctionId()
  {
    return "Function!Substring";
  }

  public final String getTanFunctionId()
  {
    return "Function!Tan";
  }

  public final String getTanhFunctionId()
  {
    return "Function!Tanh";
  }

  public final String getTextFillFunctionId()
  {
    return "Function!TextFill";
  }

  public final String getTimesFunctionId()
  {
    return "Function!Times";
  }

  public final String getToDoubleFunctionId()
  {
    return "Function!ToDouble";
  }

  public final String getToFloatFunctionId()
  {
    return "Function!ToFloat";
  }

  public final String getToIntegerFunctionId()
  {
    return "Function!ToInteger";
  }

  public final String getToLowercaseFunctionId()
  {
    return "Function!ToLowercase";
  }

  public final String getToShortFunctionId()
  {
    return "Function!ToShort";
  }

  public final String getToStringFunctionId()
  {
    return "Function!ToString";
  }

  public final String getToUppercaseFunctionId()
  {
    return "Function!ToUppercase";
  }

  public final String getTotalFunctionId()
  {
    return "Function!Total";
  }

  public final String getTotalIgnoreFunctionId()
  {
    return "Function!TotalIgnore";
  }

  public final String getTrimFunctionId()
  {
    return "Function!Trim";
  }

  public final String getTrimLeadingFunctionId()
  {
    return "Function!TrimLeading";
  }

  public final String getTrimTrailingFunctionId()
  {
    return "Function!TrimTrailing";
  }

  /* Logical functions
   */

  public final String getAndFunctionId()
  {
    // Logical and comparison functions use the same "Function!" prefix as the rest, so the kind
    // part of an id does not tell them apart; the grouping exists only in the source layout.
    return "Function!And";
  }

  public final String getEqFunctionId()
  {
    return "Function!Eq";
  }

  public final String getGeFunctionId()
  {
    return "Function!Ge";
  }

  public final String getGtFunctionId()
  {
    return "Function!Gt";
  }

  public final String getLeFunctionId()
  {
    return "Function!Le";
  }

  public final String getLikeFunctionId()
  {
    return "Function!Like";
  }

  public final String getLtFunctionId()
  {
    return "Function!Lt";
  }

  public final String getNeFunctionId()
  {
    return "Function!Ne";
  }

  public final String getNotFunctionId()
  {
    return "Function!Not";
  }

  public final String getOrFunctionId()
  {
    return "Function!Or";
  }

  /* Function parameters
   */

  public final String getAbsArgParameterId()
  {
    // A parameter id joins the function name and a role: single-operand functions use Arg, list
    // aggregates use List, and binary functions use Lhs and Rhs, e.g. "Parameter!MinusLhs" and
    // "Parameter!MinusRhs".
    return "Parameter!AbsArg";
  }

  public final String getArccosArgParameterId()
  {
    return "Parameter!ArccosArg";
  }

  public final String getArcsinArgParameterId()
  {
    return "Parameter!ArcsinArg";
  }

  public final String getArctanArgParameterId()
  {
    return "Parameter!ArctanArg";
  }

  public final String getAverageListParameterId()
  {
    // The Ignore variant's list parameter inserts "Ignore" between the function name and the role,
    // giving "Parameter!AverageIgnoreList" beside "Parameter!AverageList".
    return "Parameter!AverageList";
  }

  public final String getAverageIgnoreListParameterId()
  {
    return "Parameter!AverageIgnoreList";
  }

  public final String getCosArgParameterId()
  {
    return "Parameter!CosArg";
  }

  public final String getCoshArgParameterId()
  {
    return "Parameter!CoshArg";
  }

  public final String getCountListParameterId()
  {
    return "Parameter!CountList";
  }

  public final String getCountIgnoreListParameterId()
  {
    return "Parameter!CountIgnoreList";
  }

  public final String getForAllListParameterId()
  {
    return "Parameter!ForAllList";
  }

  public final String getForAllIgnoreListParameterId()
  {
    return "Parameter!ForAllIgnoreList";
  }

  public final String getForAnyListParameterId()
  {
    return "Parameter!ForAnyList";
  }

  public final String getForAnyIgnoreListParameterId()
  {
    return "Parameter!ForAnyIgnoreList";
  }

  public final String getForNoneListParameterId()
  {
    return "Parameter!ForNoneList";
  }

  public final String getForNoneIgnoreListParameterId()
  {
    return "Parameter!ForNoneIgnoreList";
  }

  public final String getHasValueArgParameterId()
  {
    return "Parameter!HasValueArg";
  }

  public final String getIntpartArgParameterId()
  {
    return "Parameter!IntpartArg";
  }

  public final String getImpliesDateConditionParameterId()
  {
    // The condition id follows the usual function-name-then-role pattern: "ImpliesDate" followed
    // by "Condition".
    return "Parameter!ImpliesDateCondition";
  }

  public final String getImpliesDateFalseParameterId()
  {
    // Here the literal does not follow the method name's word order:
    // getImpliesDateFalseParameterId returns "Parameter!ImpliesFalseDate", with False before the
    // type. The true and false ids for Number and String do the same. Code that builds ids from
    // method names by rule would get a different string than this getter returns.
    return "Parameter!ImpliesFalseDate";
  }

  public final String getImpliesDateTrueParameterId()
  {
    return "Parameter!ImpliesTrueDate";
  }

  public final String getImpliesNumberConditionParameterId()
  {
    return "Parameter!ImpliesNumberCondition";
  }

  public final String getImpliesNumberFalseParameterId()
  {
    return "Parameter!ImpliesFalseNumber";
  }

  public final String getImpliesNumberTrueParameterId()
  {
    return "Parameter!ImpliesTrueNumber";
  }

  public final String getImpliesStringConditionParameterId()
  {
    return "Parameter!ImpliesStringCondition";
  }

  public final String getImpliesStringFalseParameterId()
  {
    return "Parameter!ImpliesFalseString";
  }

  public final String getImpliesStringTrueParameterId()
  {
    return "Parameter!ImpliesTrueString";
  }

  public final String getIndexOfArgParameterId()
  {
    return "Parameter!IndexOfArg";
  }

  public final String getIndexOfFromIndexParameterId()
  {
    // IndexOf has three separate parameter ids, Arg, FromIndex and Substring, each its own string,
    // so callers pick each operand by its id rather than by position.
    return "Parameter!IndexOfFromIndex";
  }

  public final String getIndexOfSubstringParameterId()
  {
    return "Parameter!IndexOfSubstring";
  }

  public final String getInsertArgParameterId()
  {
    return "Parameter!InsertArg";
  }

  public final String getInsertIndexParameterId()
  {
    // Insert's parameters are Arg, Index and String; "InsertString" is a parameter name here, not
    // the String data type id.
    return "Parameter!InsertIndex";
  }

  public final String getInsertStringParameterId()
  {
    return "Parameter!InsertString";
  }

  public final String getLengthArgParameterId()
  {
    return "Parameter!LengthArg";
  }

  public final String getLineCountArgParameterId()
  {
    return "Parameter!LineCountArg";
  }

  public final String getLog10ArgParameterId()
  {
    return "Parameter!Log10Arg";
  }

  public final String getLogArgParameterId()
  {
    return "Parameter!LogArg";
  }

  public final String getMaximumListParameterId()
  {
    return "Parameter!MaximumList";
  }

  public final String getMaximumIgnoreListParameterId()
  {
    return "Parameter!MaximumIgnoreList";
  }

  public final String getMedianListParameterId()
  {
    return "Parameter!MedianList";
  }

  public final String getMedianIgnoreListParameterId()
  {
    return "Parameter!MedianIgnoreList";
  }

  public final String getMinimumListParameterId()
  {
    return "Parameter!MinimumList";
  }

  public final String getMinimumIgnoreListParameterId()
  {
    return "Parameter!MinimumIgnoreList";
  }

  public final String getMinusLhsParameterId()
  {
    return "Parameter!MinusLhs";
  }

  public final String getMinusRhsParameterId()
  {
    return "Parameter!MinusRhs";
  }

  public final String getNegateArgParameterId()
  {
    return "Parameter!NegateArg";
  }

  public final String getPlusDaysLhsParameterId()
  {
    return "Parameter!PlusDaysLhs";
  }

  public final String getPlusDaysRhsParameterId()
  {
    return "Parameter!PlusDaysRhs";
  }

  public final String getPlusLhsParameterId()
  {
    return "Parameter!PlusLhs";
  }

  public final String getPlusMonthsLhsParameterId()
  {
    return "Parameter!PlusMonthsLhs";
  }

  public final String getPlusMonthsRhsParameterId()
  {
    return "Parameter!PlusMonthsRhs";
  }

  public final String getPlusRhsParameterId()
  {
    return "Parameter!PlusRhs";
  }

  public final String getPowLhsParameterId()
  {
    return "Parameter!PowLhs";
  }

  public final String getPowRhsParameterId()
  {
    return "Parameter!PowRhs";
  }

  public final String getRemoveArgParameterId()
  {
    return "Parameter!RemoveArg";
  }

  public final String getRemoveIndexParameterId()
  {
    return "Parameter!RemoveIndex";
  }

  public final String getRemoveLengthParameterId()
  {
    // Remove takes Arg, Index and Length, so three getters exist for one function.
    return "Parameter!RemoveLength";
  }

  public final String getReplaceArgParameterId()
  {
    return "Parameter!ReplaceArg";
  }

  public final String getReplaceNewParameterId()
  {
    return "Parameter!ReplaceNew";
  }

  /**
   * Replace's parameter ids are Arg, New and Old; the getters are in alphabetical order, which
   * does not imply any operand order.
   */
  public final String getReplaceOldParameterId()
  {
    return "Parameter!ReplaceOld";
  }

  public final String getRoundArgParameterId()
  {
    return "Parameter!RoundArg";
  }

  public final String getRoundMultipleParameterId()
  {
    // Round has a second parameter id, RoundMultiple, beside its Arg id.
    return "Parameter!RoundMultiple";
  }

  public final String getSinArgParameterId()
  {
    return "Parameter!SinArg";
  }

  public final String getSinhArgParameterId()
  {
    return "Parameter!SinhArg";
  }

  public final String getSqrtArgParameterId()
  {
    return "Parameter!SqrtArg";
  }

  public final String getStdevListParameterId()
  {
    return "Parameter!StdevList";
  }

  public final String getStdevIgnoreListParameterId()
  {
    return "Parameter!StdevIgnoreList";
  }

  public final String getTanArgParameterId()
  {
    return "Parameter!TanArg";
  }

  public final String getTanhArgParameterId()
  {
    return "Parameter!TanhArg";
  }

  public final String getTextFillArgParameterId()
  {
    return "Parameter!TextFillArg";
  }

  public final String getTextFillWidthParameterId()
  {
    // TextFill pairs its Arg id with a Width id, following the same name-then-role rule.
    return "Parameter!TextFillWidth";
  }

  public final String getTimesLhsParameterId()
  {
    return "Parameter!TimesLhs";
  }

  public final String getTimesRhsParameterId()
  {
    return "Parameter!TimesRhs";
  }

  public final String getToDoubleArgParameterId()
  {
    return "Parameter!ToDoubleArg";
  }

  public final String getToFloatArgParameterId()
  {
    return "Parameter!ToFloatArg";
  }

  public final String getToIntegerArgParameterId()
  {
    return "Parameter!ToIntegerArg";
  }

  public final String getToLowercaseArgParameterId()
  {
    return "Parameter!ToLowercaseArg";
  }

  public final String getToShortArgParameterId()
  {
    return "Parameter!ToShortArg";
  }

  public final String getToStringArgParameterId()
  {
    return "Parameter!ToStringArg";
  }

  public final String getToUppercaseArgParameterId()
  {
    return "Parameter!ToUppercaseArg";
  }

  public final String getTotalListParameterId()
  {
    return "Parameter!TotalList";
  }

  public final String getTotalIgnoreListParameterId()
  {
    return "Parameter!TotalIgnoreList";
  }

  public final String getTrimArgParameterId()
  {
    return "Parameter!TrimArg";
  }

  public final String getTrimLeadingArgParameterId()
  {
    return "Parameter!TrimLeadingArg";
  }

  public final String getTrimTrailingArgParameterId()
  {
    return "Parameter!TrimTrailingArg";
  }

  public final String getSubstringArgParameterId()
  {
    // The Substring parameter getters follow the Trim ones rather than sitting in alphabetical
    // order. Source order has no effect on the values returned.
    return "Parameter!SubstringArg";
  }

  public final String getSubstringIndexParameterId()
  {
    return "Parameter!SubstringIndex";
  }

  public final String getSubstringLengthParameterId()
  {
    return "Parameter!SubstringLength";
  }

  /* Operator functions and parameters
   */

  public final String getAndLhsParameterId()
  {
    // The binary operand ids for And, Or and the comparisons use the same Lhs and Rhs roles as the
    // arithmetic functions, e.g. "Parameter!AndLhs" and "Parameter!AndRhs".
    return "Parameter!AndLhs";
  }

  public final String getAndRhsParameterId()
  {
    return "Parameter!AndRhs";
  }

  public final String getDivLhsParameterId()
  {
    // Div's parameter ids are in this block, while its function id getter follows the Gt
    // parameters below; both use the ordinary Function and Parameter prefixes.
    return "Parameter!DivLhs";
  }

  public final String getDivRhsParameterId()
  {
    return "Parameter!DivRhs";
  }

  public final String getEqLhsParameterId()
  {
    return "Parameter!EqLhs";
  }

  public final String getEqRhsParameterId()
  {
    return "Parameter!EqRhs";
  }

  public final String getGeLhsParameterId()
  {
    return "Parameter!GeLhs";
  }

  public final String getGeRhsParameterId()
  {
    return "Parameter!GeRhs";
  }

  public final String getGtLhsParameterId()
  {
    return "Parameter!GtLhs";
  }

  public final String getGtRhsParameterId()
  {
    return "Parameter!GtRhs";
  }

  public final String getDivFunctionId()
  {
    // The function id for Div sits among operator parameter getters, but its literal has the same
    // form as the other function ids.
    return "Function!Div";
  }

  public final String getLeLhsParameterId()
  {
    return "Parameter!LeLhs";
  }

  public final String getLeRhsParameterId()
  {
    return "Parameter!LeRhs";
  }

  public final String getLikeLhsParameterId()
  {
    return "Parameter!LikeLhs";
  }

  public final String getLikeRhsParameterId()
  {
    return "Parameter!LikeRhs";
  }

  public final String getLtLhsParameterId()
  {
    return "Parameter!LtLhs";
  }

  public final String getLtRhsParameterId()
  {
    return "Parameter!LtRhs";
  }

  public final String getNeLhsParameterId()
  {
    return "Parameter!NeLhs";
  }

  public final String getNeRhsParameterId()
  {
    return "Parameter!NeRhs";
  }

  public final String getNotArgParameterId()
  {
    // Not has a single operand, so its parameter uses the Arg role like the single-operand
    // functions, not Lhs or Rhs.
    return "Parameter!NotArg";
  }

  public final String getOrLhsParameterId()
  {
    return "Parameter!OrLhs";
  }

  public final String getOrRhsParameterId()
  {
    return "Parameter!OrRhs";
  }

  public final String getRemFunctionId()
  {
    // Rem's function id and its two operand ids sit together here, unlike Div's, whose function id
    // is separated from its parameter getters.
    return "Function!Rem";
  }

  public final String getRemLhsParameterId()
  {
    return "Parameter!RemLhs";
  }

  public final String getRemRhsParameterId()
  {
    return "Parameter!RemRhs";
  }

  /* Data types
   */

  public final String getEmptyDataTypeId()
  {
    // Data type ids use the "DataType!" prefix. Empty, Value, Number and Void sit beside the
    // concrete types (Boolean, Double, Float, Integer, Short, String, Date), but nothing in this
    // class relates one type to another.
    return "DataType!Empty";
  }

  public final String getValueDataTypeId()
  {
    return "DataType!Value";
  }

  public final String getNumberDataTypeId()
  {
    return "DataType!Number";
  }

  public final String getVoidDataTypeId()
  {
    return "DataType!Void";
  }

  public final String getBooleanDataTypeId()
  {
    // Each concrete type id is "DataType!" followed by the type name, e.g. Boolean gives
    // "DataType!Boolean".
    return "DataType!Boolean";
  }

  public final String getDoubleDataTypeId()
  {
    return "DataType!Double";
  }

  public final String getFloatDataTypeId()
  {
    return "DataType!Float";
  }

  public final String getIntegerDataTypeId()
  {
    return "DataType!Integer";
  }

  public final String getShortDataTypeId()
  {
    return "DataType!Short";
  }

  public final String getStringDataTypeId()
  {
    return "DataType!String";
  }

  public final String getDateDataTypeId()
  {
    // Date is the last data type id, and like the others it is an interned literal with no derived
    // state.
    return "DataType!Date";
  }
}

/*
 * Defines string ids for the arguments of the functions named in FunctionIdConstants. Most values
 * are the function's value followed by a role: Lhs and Rhs for binary operators, Arg for a single
 * operand, List for aggregates, and roles such as Index, Length, Old, New, Width or Multiple for
 * text and rounding functions. The six Implies true and false ids are the exception, putting True
 * or False before the type. Like FunctionIdConstants, the interface declares no methods of its own
 * beyond those it inherits from org.omg.CORBA.Object.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public abstract interface ParameterIdConstants extends org.omg.CORBA.Object {

  /**
   * Implicitly static and final as an interface field. Its value, Parameter, differs from the
   * Function prefix declared in FunctionIdConstants.
   */
  public static final java.lang.String PREFIX="Parameter";

  /**
   * Binary comparison and arithmetic operands come in Lhs and Rhs pairs that share the function's
   * value as a stem, for example GtLhs and GtRhs.
   */
  public static final java.lang.String GT_LHS="GtLhs";
  
  public static final java.lang.String GT_RHS="GtRhs";

  public static final java.lang.String GE_LHS="GeLhs";
  
  public static final java.lang.String GE_RHS="GeRhs";

  public static final java.lang.String LT_LHS="LtLhs";
  
  public static final java.lang.String LT_RHS="LtRhs";

  public static final java.lang.String LE_LHS="LeLhs";
  
  public static final java.lang.String LE_RHS="LeRhs";
  
  public static final java.lang.String PLUS_LHS="PlusLhs";
  
  public static final java.lang.String PLUS_RHS="PlusRhs";

  public static final java.lang.String MINUS_LHS="MinusLhs";
  
  public static final java.lang.String MINUS_RHS="MinusRhs";
  
  public static final java.lang.String TIMES_LHS="TimesLhs";
  
  public static final java.lang.String TIMES_RHS="TimesRhs";

  public static final java.lang.String DIV_LHS="DivLhs";
  
  public static final java.lang.String DIV_RHS="DivRhs";

  public static final java.lang.String REM_LHS="RemLhs";
  
  public static final java.lang.String REM_RHS="RemRhs";

  public static final java.lang.String POW_LHS="PowLhs";
  
  public static final java.lang.String POW_RHS="PowRhs";

  /**
   * Single-operand numeric functions get one Arg id each, from AbsArg to NegateArg.
   */
  public static final java.lang.String ABS_ARG="AbsArg";

  public static final java.lang.String SIN_ARG="SinArg";
  
  public static final java.lang.String COS_ARG="CosArg";
  
  public static final java.lang.String TAN_ARG="TanArg";
  
  public static final java.lang.String ARCSIN_ARG="ArcsinArg";
  
  public static final java.lang.String ARCCOS_ARG="ArccosArg";
  
  public static final java.lang.String ARCTAN_ARG="ArctanArg";
  
  public static final java.lang.String SINH_ARG="SinhArg";
  
  public static final java.lang.String COSH_ARG="CoshArg";
  
  public static final java.lang.String TANH_ARG="TanhArg";
  
  public static final java.lang.String LOG_ARG="LogArg";
  
  public static final java.lang.String LOG10_ARG="Log10Arg";
  
  public static final java.lang.String INTPART_ARG="IntpartArg";
  
  public static final java.lang.String SQRT_ARG="SqrtArg";
  
  public static final java.lang.String ROUND_ARG="RoundArg";

  /**
   * Round is the only function in this group with a second id beside its Arg.
   */
  public static final java.lang.String ROUND_MULTIPLE="RoundMultiple";
  
  public static final java.lang.String NEGATE_ARG="NegateArg";

  /**
   * And and Or use Lhs and Rhs pairs, while Not takes one Arg.
   */
  public static final java.lang.String AND_LHS="AndLhs";

  public static final java.lang.String AND_RHS="AndRhs";

  public static final java.lang.String OR_LHS="OrLhs";

  public static final java.lang.String OR_RHS="OrRhs";


  public static final java.lang.String NOT_ARG="NotArg";
  
  /**
   * Text functions name each extra input by role, so Substring has three ids: the text plus
   * SubstringIndex and SubstringLength.
   */
  public static final java.lang.String SUBSTRING_ARG="SubstringArg";

  public static final java.lang.String SUBSTRING_INDEX="SubstringIndex";

  public static final java.lang.String SUBSTRING_LENGTH="SubstringLength";

  public static final java.lang.String INDEX_OF_ARG="IndexOfArg";
  
  public static final java.lang.String INDEX_OF_SUBSTRING="IndexOfSubstring";
  
  public static final java.lang.String INDEX_OF_FROM_INDEX="IndexOfFromIndex";
  
  public static final java.lang.String INSERT_ARG="InsertArg";
  
  public static final java.lang.String INSERT_STRING="InsertString";
  
  public static final java.lang.String INSERT_INDEX="InsertIndex";

  public static final java.lang.String REMOVE_ARG="RemoveArg";

  public static final java.lang.String REMOVE_INDEX="RemoveIndex";

  public static final java.lang.String REMOVE_LENGTH="RemoveLength";

  /**
   * Replace takes the text and two further strings, ReplaceOld and ReplaceNew.
   */
  public static final java.lang.String REPLACE_ARG="ReplaceArg";

  public static final java.lang.String REPLACE_OLD="ReplaceOld";

  public static final java.lang.String REPLACE_NEW="ReplaceNew";

  public static final java.lang.String TRIM_ARG="TrimArg";

  public static final java.lang.String TRIM_LEADING_ARG="TrimLeadingArg";

  public static final java.lang.String TRIM_TRAILING_ARG="TrimTrailingArg";

  /**
   * TextFill pairs its text with a width id.
   */
  public static final java.lang.String TEXT_FILL_ARG="TextFillArg";

  public static final java.lang.String TEXT_FILL_WIDTH="TextFillWidth";

  public static final java.lang.String TO_LOWERCASE_ARG="ToLowercaseArg";

  public static final java.lang.String TO_UPPERCASE_ARG="ToUppercaseArg";

  public static final java.lang.String LENGTH_ARG="LengthArg";

  public static final java.lang.String LINE_COUNT_ARG="LineCountArg";

  /**
   * Eq and Ne follow the Lhs and Rhs pattern of the earlier comparisons.
   */
  public static final java.lang.String EQ_LHS="EqLhs";
  
  public static final java.lang.String EQ_RHS="EqRhs";
  
  public static final java.lang.String NE_LHS="NeLhs";
  
  public static final java.lang.String NE_RHS="NeRhs";
 
  public static final java.lang.String HAS_VALUE_ARG="HasValueArg";

  /**
   * In takes a single value plus a list, while the aggregates below take only a list.
   */
  public static final java.lang.String IN_ARG="InArg";

  public static final java.lang.String IN_LIST="InList";
  
  /**
   * One List id per aggregate. The Ignore variants from ForAnyIgnoreList on mirror this block
   * exactly, inserting Ignore before List.
   */
  public static final java.lang.String FOR_ANY_LIST="ForAnyList";

  public static final java.lang.String FOR_ALL_LIST="ForAllList";

  public static final java.lang.String FOR_NONE_LIST="ForNoneList";

  public static final java.lang.String TOTAL_LIST="TotalList";

  public static final java.lang.String MAXIMUM_LIST="MaximumList";

  public static final java.lang.String MINIMUM_LIST="MinimumList";

  public static final java.lang.String AVERAGE_LIST="AverageList";

  public static final java.lang.String MEDIAN_LIST="MedianList";

  public static final java.lang.String STDEV_LIST="StdevList";

  public static final java.lang.String COUNT_LIST="CountList";

  public static final java.lang.String FOR_ANY_IGNORE_LIST="ForAnyIgnoreList";

  public static final java.lang.String FOR_ALL_IGNORE_LIST="ForAllIgnoreList";

  public static final java.lang.String FOR_NONE_IGNORE_LIST="ForNoneIgnoreList";

  public static final java.lang.String TOTAL_IGNORE_LIST="TotalIgnoreList";

  public static final java.lang.String MAXIMUM_IGNORE_LIST="MaximumIgnoreList";

  public static final java.lang.String MINIMUM_IGNORE_LIST="MinimumIgnoreList";

  public static final java.lang.String AVERAGE_IGNORE_LIST="AverageIgnoreList";

  public static final java.lang.String MEDIAN_IGNORE_LIST="MedianIgnoreList";

  public static final java.lang.String STDEV_IGNORE_LIST="StdevIgnoreList";

  public static final java.lang.String COUNT_IGNORE_LIST="CountIgnoreList";

  /**
   * Like keeps the binary Lhs and Rhs form.
   */
  public static final java.lang.String LIKE_LHS="LikeLhs";

  public static final java.lang.String LIKE_RHS="LikeRhs";

  /**
   * Each conversion takes a single Arg.
   */
  public static final java.lang.String TO_STRING_ARG="ToStringArg";

  public static final java.lang.String TO_SHORT_ARG="ToShortArg";

  public static final java.lang.String TO_INTEGER_ARG="ToIntegerArg";
  
  public static final java.lang.String TO_FLOAT_ARG="ToFloatArg";

  public static final java.lang.String TO_DOUBLE_ARG="ToDoubleArg";

  /**
   * Day and month additions use Lhs and Rhs, like the arithmetic operators.
   */
  public static final java.lang.String PLUS_DAYS_LHS="PlusDaysLhs";

  public static final java.lang.String PLUS_DAYS_RHS="PlusDaysRhs";
  
  public static final java.lang.String PLUS_MONTHS_LHS="PlusMonthsLhs";
  
  public static final java.lang.String PLUS_MONTHS_RHS="PlusMonthsRhs";

  /**
   * The condition id keeps the function value as a stem (ImpliesString plus Condition), but the
   * true and false ids do not: IMPLIES_STRING_TRUE is ImpliesTrueString. Searching by value
   * therefore needs that word order.
   */
  public static final java.lang.String IMPLIES_STRING_CONDITION="ImpliesStringCondition";
 
  public static final java.lang.String IMPLIES_STRING_TRUE="ImpliesTrueString";
 
  public static final java.lang.String IMPLIES_STRING_FALSE="ImpliesFalseString";

  /**
   * Same layout for numbers: ImpliesNumberCondition, ImpliesTrueNumber and ImpliesFalseNumber.
   */
  public static final java.lang.String IMPLIES_NUMBER_CONDITION="ImpliesNumberCondition";
 
  public static final java.lang.String IMPLIES_NUMBER_TRUE="ImpliesTrueNumber";
 
  public static final java.lang.String IMPLIES_NUMBER_FALSE="ImpliesFalseNumber";

  /**
   * Same layout for dates: ImpliesDateCondition, ImpliesTrueDate and ImpliesFalseDate.
   */
  public static final java.lang.String IMPLIES_DATE_CONDITION="ImpliesDateCondition";
 
  public static final java.lang.String IMPLIES_DATE_TRUE="ImpliesTrueDate";
 
  public static final java.lang.String IMPLIES_DATE_FALSE="ImpliesFalseDate";
}

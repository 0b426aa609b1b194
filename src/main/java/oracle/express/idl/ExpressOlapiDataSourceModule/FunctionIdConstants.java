/*
 * Defines string ids for functions: ordering comparisons, arithmetic, trigonometric and other
 * numeric functions, logical connectives, text operations, equality and membership tests, list
 * aggregates in plain and Ignore forms, type conversions, day and month additions, and three
 * Implies forms. ParameterIdConstants names most of their arguments with these values followed by
 * a role such as Lhs, Rhs, Arg or List.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

/**
 * No methods are declared here, yet extending org.omg.CORBA.Object obliges any implementing class
 * to supply the CORBA object operations.
 */
public abstract interface FunctionIdConstants extends org.omg.CORBA.Object {

  /**
   * Without a public modifier this is still public, static and final, as is every field of an
   * interface.
   */
  static final java.lang.String PREFIX="Function";

  /**
   * Ordering comparisons; the equality pair Eq and Ne is declared further down, next to the
   * membership tests.
   */
  public final static String GT="Gt";
  
  public final static String GE="Ge";
  
  public final static String LT="Lt";
  
  public final static String LE="Le";
  
  /**
   * Binary arithmetic operators from Plus to Pow, followed by single-operand numeric functions
   * from Abs to Negate.
   */
  public final static String PLUS="Plus";
  
  public final static String MINUS="Minus";
  
  public final static String TIMES="Times";
  
  public final static String DIV="Div";
  
  public final static String REM="Rem";
  
  public final static String POW="Pow";
  
  public final static String ABS="Abs";
  
  public final static String SIN="Sin";
  
  public final static String COS="Cos";
  
  public final static String TAN="Tan";
  
  public final static String ARCSIN="Arcsin";
  
  public final static String ARCCOS="Arccos";
  
  public final static String ARCTAN="Arctan";
  
  public final static String SINH="Sinh";
  
  public final static String COSH="Cosh";
  
  public final static String TANH="Tanh";
  
  public final static String LOG="Log";
  
  public final static String LOG10="Log10";
  
  public final static String INTPART="Intpart";
  
  public final static String SQRT="Sqrt";
  
  public final static String ROUND="Round";
  
  public final static String NEGATE="Negate";
  
  /**
   * Logical connectives And, Or and Not.
   */
  public final static String AND="And";
  
  public final static String OR="Or";
  
  public final static String NOT="Not";
  
  /**
   * Text operations; their ids in ParameterIdConstants show which ones take extra positions,
   * lengths or strings.
   */
  public final static String SUBSTRING="Substring";
  
  public final static String INDEX_OF="IndexOf";
  
  public final static String INSERT="Insert";

  public final static String REMOVE="Remove";
 
  public final static String REPLACE="Replace";
 
  public final static String TRIM="Trim";
 
  public final static String TRIM_LEADING="TrimLeading";
 
  public final static String TRIM_TRAILING="TrimTrailing";
 
  public final static String TEXT_FILL="TextFill";
 
  public final static String TO_LOWERCASE="ToLowercase";
 
  public final static String TO_UPPERCASE="ToUppercase";
 
  public final static String LENGTH="Length";
 
  public final static String LINE_COUNT="LineCount";
 
  public final static String EQ="Eq";
 
  public final static String NE="Ne";
 
  public final static String HAS_VALUE="HasValue";
 
  public final static String IN_="In";
 
  /**
   * List aggregates. Each has an Ignore twin, from FOR_ANY_IGNORE onward, whose value simply
   * appends Ignore.
   */
  public final static String FOR_ANY="ForAny";
 
  public final static String FOR_ALL="ForAll";
 
  public final static String FOR_NONE="ForNone";
 
  public final static String TOTAL="Total";
 
  public final static String MAXIMUM="Maximum";
 
  public final static String MINIMUM="Minimum";
 
  public final static String AVERAGE="Average";
 
  public final static String MEDIAN="Median";
 
  public final static String STDEV="Stdev";
 
  public final static String COUNT="Count";
 
  public final static String FOR_ANY_IGNORE="ForAnyIgnore";
 
  public final static String FOR_ALL_IGNORE="ForAllIgnore";
 
  public final static String FOR_NONE_IGNORE="ForNoneIgnore";
 
  public final static String TOTAL_IGNORE="TotalIgnore";
 
  public final static String MAXIMUM_IGNORE="MaximumIgnore";
 
  public final static String MINIMUM_IGNORE="MinimumIgnore";
 
  public final static String AVERAGE_IGNORE="AverageIgnore";
 
  public final static String MEDIAN_IGNORE="MedianIgnore";
 
  public final static String STDEV_IGNORE="StdevIgnore";
 
  public final static String COUNT_IGNORE="CountIgnore";
 
  public final static String LIKE="Like";
 
  /**
   * Conversions to text and to the four numeric types.
   */
  public final static String TO_STRING="ToString";

  public final static String TO_SHORT="ToShort";

  public final static String TO_INTEGER="ToInteger";
 
  public final static String TO_FLOAT="ToFloat";
 
  public final static String TO_DOUBLE="ToDouble";

  /**
   * Day and month additions, whose operands appear as Lhs and Rhs ids in ParameterIdConstants.
   */
  public final static String PLUS_DAYS="PlusDays";
 
  public final static String PLUS_MONTHS="PlusMonths";

  /**
   * Conditional selections for strings, numbers and dates; ParameterIdConstants gives each one a
   * condition id, a true id and a false id.
   */
  public final static String IMPLIES_STRING="ImpliesString";
 
  public final static String IMPLIES_NUMBER="ImpliesNumber";
 
  public final static String IMPLIES_DATE="ImpliesDate";


}

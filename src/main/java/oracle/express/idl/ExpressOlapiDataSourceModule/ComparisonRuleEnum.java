package oracle.express.idl.ExpressOlapiDataSourceModule;

import java.io.Serializable;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;

/**
 * A CORBA equivalent to the enumeration of comparison rule values.
 */
public class ComparisonRuleEnum implements Serializable {
  /**
   * These codes must match the cases in from_int and the range named in its error message.
   */
  public static final int _SELECT = 0;
  public static final int _ASC = 1;
  public static final int _DESC = 2;
  public static final int _REMOVE = 3;

  /*** identifies the SELECT comparison rule */
  public static final ComparisonRuleEnum SELECT = new ComparisonRuleEnum(_SELECT);
  /** identifies the ASC comparison rule */
  public static final ComparisonRuleEnum ASC = new ComparisonRuleEnum(_ASC);
  /* identifies the DESC comparison rule */
  public static final ComparisonRuleEnum DESC = new ComparisonRuleEnum(_DESC);
  /** identifies the REMOVE comparison rule */
  public static final ComparisonRuleEnum REMOVE = new ComparisonRuleEnum(_REMOVE);

  /**
   * Instances are compared by identity, since from_int hands back the shared constants.
   */
  private int __value;

  /**
   * Protected so only the four shared constants and subclasses create instances.
   */
  protected ComparisonRuleEnum(int value) {
    __value = value;
  }

  /**
   * a method to get the ComparisonRuleEnum object from an integer value.
   *
   */
  public static ComparisonRuleEnum from_int(int value) {
    // Always returns one of the four shared constants, so callers may compare with ==.
    switch (value) {
    case _SELECT:
      return SELECT;
    case _ASC:
      return ASC;
    case _DESC:
      return DESC;
    case _REMOVE:
      return REMOVE;
    default:
      // Any value outside 0 to 3, for example 4 or -1, raises BAD_PARAM.
      throw new BAD_PARAM("Enum out of range: [0..3]: "+value);
    }
  }

  /**
   * Returns the string form of a newly created, empty CORBA Any.
   */
  public String toString() {
    // Does not reflect the rule value; each call initializes an ORB.
    return ORB.init().create_any().toString();
  }


  /**
   * get the integer value of the ComparisonRuleEnum.   
   *
   *
   */
  public int value() {
    return __value;
  }

}

/*
 * Converts a ComparisonRuleEnum to and from its SQL object form by carrying only its integer
 * value.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

import oracle.express.idl.sqlcommon.SQLComparisonRuleEnum;

public class ComparisonRuleEnumHelper {
  private ComparisonRuleEnumHelper() {
  }

  public static SQLComparisonRuleEnum Java2SQL(ComparisonRuleEnum cre) {
    SQLComparisonRuleEnum sqlcre = null;

    try {
      sqlcre = new SQLComparisonRuleEnum();
      sqlcre.setValue(new Integer(cre.value()));
    } catch (Exception ex) {
      ;
    }
    return sqlcre;
  }

  /**
   * If reading the SQL value throws, value stays 0 and SELECT is returned. A value outside 0..3
   * makes from_int throw BAD_PARAM to the caller.
   */
  public static ComparisonRuleEnum SQL2Java(SQLComparisonRuleEnum sqlcre) {
    int value = 0;

    try {
      value = sqlcre.getValue();
    } catch (Exception ex) {
      ;
    }
    return ComparisonRuleEnum.from_int(value);
  }

}

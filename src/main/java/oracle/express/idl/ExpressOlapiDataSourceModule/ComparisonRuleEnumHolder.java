/*
 * Wraps one ComparisonRuleEnum in a public field that callers can read and replace.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

public final class ComparisonRuleEnumHolder {
    public ComparisonRuleEnum value;

    public ComparisonRuleEnumHolder() {
    }

    public ComparisonRuleEnumHolder(ComparisonRuleEnum initialValue) {
        value = initialValue;
    }

}

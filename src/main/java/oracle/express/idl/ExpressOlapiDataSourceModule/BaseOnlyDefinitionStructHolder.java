/*
 * Wraps one BaseOnlyDefinitionStruct in a public field that callers can read and replace.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

/** Holder for a BaseOnlyDefinitionStruct. */
public final class BaseOnlyDefinitionStructHolder {
    /**
     * Null unless set through the second constructor or by direct assignment.
     */
    public BaseOnlyDefinitionStruct value;

    public BaseOnlyDefinitionStructHolder() {
    }

    public BaseOnlyDefinitionStructHolder(BaseOnlyDefinitionStruct initialValue) {
        value = initialValue;
    }

}

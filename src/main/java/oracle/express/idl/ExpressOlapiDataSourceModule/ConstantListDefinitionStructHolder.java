/*
 * Wraps one ConstantListDefinitionStruct in a public field that callers can read and replace.
 */
package oracle.express.idl.ExpressOlapiDataSourceModule;

/** Holder for a ConstantListDefinitionStruct. */
public final class ConstantListDefinitionStructHolder {
    public ConstantListDefinitionStruct value;

    public ConstantListDefinitionStructHolder() {
    }

    public ConstantListDefinitionStructHolder(ConstantListDefinitionStruct initialValue) {
        value = initialValue;
    }

}

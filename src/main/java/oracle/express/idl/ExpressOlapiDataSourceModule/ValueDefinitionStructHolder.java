package oracle.express.idl.ExpressOlapiDataSourceModule;

/**
 * Holds a ValueDefinitionStruct in its 'value' field.
 */

public final class ValueDefinitionStructHolder {
        /**
         * Public and mutable so a callee can replace the struct as an out parameter.
         */
        public ValueDefinitionStruct value;

        public ValueDefinitionStructHolder() {;}
        public ValueDefinitionStructHolder (ValueDefinitionStruct value) {
        this.value = value;
        }

}

/*
 * Carries a DataUnion in a public field that a callee can replace for the caller.
 */
package oracle.express.idl.ExpressOlapiModule;

/**
 * A holder for DataUnion.
 */
public final class DataUnionHolder {
	public DataUnion value;

	public DataUnionHolder() {
	}

	public DataUnionHolder(DataUnion initial) {
		value = initial;
	}
}

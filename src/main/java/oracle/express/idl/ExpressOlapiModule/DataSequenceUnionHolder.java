/*
 * Carries a DataSequenceUnion in a public field that a callee can replace for the caller to read.
 */
package oracle.express.idl.ExpressOlapiModule;

/**
 * A holder for DataSequenceUnion.
 */
public final class DataSequenceUnionHolder {
	public DataSequenceUnion value;

	public DataSequenceUnionHolder() {
	}

	public DataSequenceUnionHolder(DataSequenceUnion initial) {
		value = initial;
	}
}

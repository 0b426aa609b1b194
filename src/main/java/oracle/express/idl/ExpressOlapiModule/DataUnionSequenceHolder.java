package oracle.express.idl.ExpressOlapiModule;

/**
 * A holder for holding a sequence of DataUnions.
 */
public final class DataUnionSequenceHolder {
	/**
	 * Public and mutable so callers can pass a DataUnion[] by reference.
	 */
	public DataUnion[] value;

	public DataUnionSequenceHolder() {
	}

	public DataUnionSequenceHolder(DataUnion[] initial) {
		value = initial;
	}
}

package oracle.express.idl.ExpressOlapiModule;

/**
 * A holder for holding a sequence of longlongs.
 */
public final class LongLongSequenceHolder {
	/**
	 * Public and mutable so callers can pass a long[] by reference.
	 */
	public long[] value;

	public LongLongSequenceHolder() {
	}

	public LongLongSequenceHolder(long[] initial) {
		value = initial;
	}
}

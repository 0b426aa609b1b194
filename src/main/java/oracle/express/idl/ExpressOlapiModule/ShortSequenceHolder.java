package oracle.express.idl.ExpressOlapiModule;

/**
 * A holder for holding short[]
 */
public final class ShortSequenceHolder {
	/**
	 * Public and mutable so callers can pass a short[] by reference.
	 */
	public short[] value;

	public ShortSequenceHolder() {
	}

	public ShortSequenceHolder(short[] initial) {
		value = initial;
	}
}

package oracle.express.idl.ExpressOlapiModule;

/**
 * A holder for holding a sequence of strings.
 */
public final class StringSequenceHolder {
	/**
	 * Public and mutable so callers can pass a String[] by reference.
	 */
	public String[] value;

	public StringSequenceHolder() {
	}

	public StringSequenceHolder(String[] initial) {
		value = initial;
	}
}

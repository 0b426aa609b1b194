package oracle.express.idl.ExpressOlapiModule;

/**
 * A holder for holding boolean[]
 * 
 */
public final class BooleanSequenceHolder {
	/**
	 * Public and mutable so callers can pass a boolean[] by reference and read a replaced array
	 * back.
	 */
	public boolean[] value;

	public BooleanSequenceHolder() {
	}

	public BooleanSequenceHolder(boolean[] initial) {
		value = initial;
	}
}

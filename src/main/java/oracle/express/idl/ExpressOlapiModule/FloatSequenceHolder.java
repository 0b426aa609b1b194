package oracle.express.idl.ExpressOlapiModule;

/**
 * A holder for holding a sequence of floats.
 */
public final class FloatSequenceHolder {
	/**
	 * Public and mutable so callers can pass a float[] by reference.
	 */
	public float[] value;

	public FloatSequenceHolder() {
	}

	public FloatSequenceHolder(float[] initial) {
		value = initial;
	}
}

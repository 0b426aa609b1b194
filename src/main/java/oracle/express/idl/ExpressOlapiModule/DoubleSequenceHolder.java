package oracle.express.idl.ExpressOlapiModule;

/**
 * A holder for holding double[]
 */
public final class DoubleSequenceHolder {
	/**
	 * Public and mutable so callers can pass a double[] by reference.
	 */
	public double[] value;

	public DoubleSequenceHolder() {
	}

	public DoubleSequenceHolder(double[] initial) {
		value = initial;
	}
}

package oracle.express.idl.ExpressOlapiModule;

/**
 * A holder for holding long[]
 */
public final class LongSequenceHolder {
	/**
	 * Holds int[] because IDL long is 32-bit.
	 */
	public int[] value;

	public LongSequenceHolder() {
	}

	public LongSequenceHolder(int[] initial) {
		value = initial;
	}
}

/*
 * Converts between a double array and a SQLDoubleSequence by boxing each element into a Double on
 * the way out and unboxing it with doubleValue on the way back, keeping order and length.
 */
package oracle.express.idl.ExpressOlapiModule;

import oracle.express.idl.sqlcommon.SQLDoubleSequence;

public class DoubleSequenceHelper {

	private DoubleSequenceHelper() {
	};

	public static SQLDoubleSequence Java2SQL(double[] javaDoubleSequence) {
		Double[] tmp = null;
		try {
			tmp = new Double[javaDoubleSequence.length];
			for (int i = 0; i < javaDoubleSequence.length; i++) {
				tmp[i] = new Double(javaDoubleSequence[i]);
			}

		} catch (Exception e) {
			/*
			 * TODO: need to handle this exception
			 */
		}
		return new SQLDoubleSequence(tmp);
	}

	public static double[] SQL2Java(SQLDoubleSequence sqlDoubleSequence) {
		double[] tmp = null;
		try {
			// The array is sized from length() before the loop, which then reads each element by
			// index.
			tmp = new double[sqlDoubleSequence.length()];
			for (int i = 0; i < sqlDoubleSequence.length(); i++) {
				tmp[i] = (sqlDoubleSequence.getElement(i)).doubleValue();
			}

		} catch (Exception e) {
			/*
			 * TODO: need to handle this exception
			 */
		}
		return tmp;
	}
}

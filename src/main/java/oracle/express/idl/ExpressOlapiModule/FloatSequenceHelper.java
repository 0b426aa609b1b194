/*
 * Converts between a float array and a SQLFloatSequence, which holds Doubles: each float is
 * widened to Double for SQL and narrowed with floatValue on the way back.
 */
package oracle.express.idl.ExpressOlapiModule;

import oracle.express.idl.sqlcommon.SQLFloatSequence;

public class FloatSequenceHelper {

	private FloatSequenceHelper() {
	};

	public static SQLFloatSequence Java2SQL(float[] javaFloatSequence) {
		Double[] tmp = null;
		try {
			tmp = new Double[javaFloatSequence.length];
			for (int i = 0; i < javaFloatSequence.length; i++) {
				// Widening is exact: 0.1f becomes 0.10000000149011612, which floatValue turns back
				// into 0.1f.
				tmp[i] = new Double(javaFloatSequence[i]);
			}

		} catch (Exception e) {
			/*
			 * TODO: need to handle this exception
			 */
		}
		return new SQLFloatSequence(tmp);
	}

	public static float[] SQL2Java(SQLFloatSequence sqlFloatSequence) {
		float[] tmp = null;
		try {
			tmp = new float[sqlFloatSequence.length()];
			for (int i = 0; i < sqlFloatSequence.length(); i++) {
				tmp[i] = (sqlFloatSequence.getElement(i)).floatValue();
			}

		} catch (Exception e) {
			/*
			 * TODO: need to handle this exception
			 */
		}
		return tmp;
	}
}

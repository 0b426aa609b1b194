/*
 * Converts between a Java boolean array and a SQLBooleanSequence of Integers, element by element
 * in both directions; true is written as 1 and false as 0.
 */
package oracle.express.idl.ExpressOlapiModule;

import oracle.express.idl.sqlcommon.SQLBooleanSequence;

public class BooleanSequenceHelper {

	private BooleanSequenceHelper() {
	};

	public static SQLBooleanSequence Java2SQL(boolean[] javaBooleanSequence) {
		Integer[] tmp = null;
		try {
			tmp = new Integer[javaBooleanSequence.length];
			for (int i = 0; i < javaBooleanSequence.length; i++) {
				tmp[i] = new Integer((javaBooleanSequence[i] ? 1 : 0));
			}

		} catch (Exception e) {
			/*
			 * TODO: need to handle this exception
			 */
		}
		return new SQLBooleanSequence(tmp);
	}

	public static boolean[] SQL2Java(SQLBooleanSequence sqlBooleanSequence) {
		boolean[] tmp = null;
		try {
			tmp = new boolean[sqlBooleanSequence.length()];
			for (int i = 0; i < sqlBooleanSequence.length(); i++) {
				// Any nonzero element reads as true, so a stored 2 becomes true and comes back as
				// 1 on the next Java2SQL.
				tmp[i] = ((sqlBooleanSequence.getElement(i)).intValue() != 0 ? true
						: false);
			}

		} catch (Exception e) {
			/*
			 * TODO: need to handle this exception
			 */
		}
		return tmp;
	}
}

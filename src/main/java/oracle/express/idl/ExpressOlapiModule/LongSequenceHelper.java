package oracle.express.idl.ExpressOlapiModule;

import oracle.express.idl.sqlcommon.SQLLongSequence;

/**
 * A helper class for marshalling a sequence of longs.
 */
public class LongSequenceHelper {

	private LongSequenceHelper() {
	};

	/**
	 * IDL long is 32 bits, so it maps to Java int and to Integer in SQL.
	 */
	public static SQLLongSequence Java2SQL(int[] javalongSequence) {
		Integer[] tmp = null;
		try {
			tmp = new Integer[javalongSequence.length];
			for (int i = 0; i < javalongSequence.length; i++) {
				tmp[i] = new Integer(javalongSequence[i]);
			}

		} catch (Exception e) {
			/*
			 * TODO: need to handle this exception
			 */
		}
		return new SQLLongSequence(tmp);
	}

	public static int[] SQL2Java(SQLLongSequence sqllongSequence) {
		int[] tmp = null;
		try {
			tmp = new int[sqllongSequence.length()];
			for (int i = 0; i < sqllongSequence.length(); i++) {
				// A null element throws; the partly filled array is still returned.
				tmp[i] = (sqllongSequence.getElement(i)).intValue();
			}

		} catch (Exception e) {
			/*
			 * TODO: need to handle this exception
			 */
		}
		return tmp;
	}
}

package oracle.express.idl.ExpressOlapiModule;

import oracle.express.idl.sqlcommon.SQLShortSequ;
import oracle.express.idl.sqlcommon.SQLShortSequence;

/**
 * A helper class for marshalling a sequence of shorts.
 */
public class ShortSequenceHelper {

	private ShortSequenceHelper() {
	};

	/**
	 * Shorts are widened to Integer for the SQL sequence.
	 */
	public static SQLShortSequence Java2SQL(short[] javaShortSequence) {
		Integer[] tmp = null;
		try {
			tmp = new Integer[javaShortSequence.length];
			for (int i = 0; i < javaShortSequence.length; i++) {
				tmp[i] = new Integer(javaShortSequence[i]);
			}

		} catch (Exception e) {
			/*
			 * TODO: need to handle this exception
			 */
		}

		return new SQLShortSequence(tmp);
	}

	/**
	 * Unwraps the wrapper's inner sequence first; a null wrapper or inner sequence yields null.
	 */
	public static short[] SQL2Java(SQLShortSequ sqlShortSequ) {
		short[] tmp = null;
		try {
			SQLShortSequence sqlShortSequence = sqlShortSequ.getSeq();
			tmp = new short[sqlShortSequence.length()];
			for (int i = 0; i < sqlShortSequence.length(); i++) {
				// shortValue() narrows, so an element of 40000 becomes -25536.
				tmp[i] = (sqlShortSequence.getElement(i)).shortValue();
			}

		} catch (Exception e) {
			/*
			 * TODO: need to handle this exception
			 */
		}
		return tmp;
	}
	/**
	 * Same conversion as the wrapper overload, but for a bare sequence.
	 */
	public static short[] SQL2Java(SQLShortSequence sqlShortSequence) {
		short[] tmp = null;
		try {
			tmp = new short[sqlShortSequence.length()];
			for (int i = 0; i < sqlShortSequence.length(); i++) {
				tmp[i] = (sqlShortSequence.getElement(i)).shortValue();
			}

		} catch (Exception e) {
			/*
			 * TODO: need to handle this exception
			 */
		}
		return tmp;
	}
}

package oracle.express.idl.ExpressOlapiModule;

import java.math.BigDecimal;

import oracle.express.idl.sqlcommon.SQLLongLongSequence;

/**
 * A helper class for marshalling a sequence of long longs.
 */
public class LongLongSequenceHelper {

	private LongLongSequenceHelper() {
	};

	/**
	 * Longs are carried as BigDecimal built from their decimal text, so no precision is lost.
	 */
	public static SQLLongLongSequence Java2SQL(long[] javaLongLongSequence) {
		BigDecimal[] tmp = null;
		try {
			tmp = new BigDecimal[javaLongLongSequence.length];
			for (int i = 0; i < javaLongLongSequence.length; i++) {
				// The string form keeps exact digits, so Long.MAX_VALUE stays 9223372036854775807.
				tmp[i] = new BigDecimal(
						(new Long(javaLongLongSequence[i])).toString());
			}

		} catch (Exception e) {
			/*
			 * TODO: need to handle this exception
			 */
		}

		return new SQLLongLongSequence(tmp);
	}

	public static long[] SQL2Java(SQLLongLongSequence sqlLongLongSequence) {
		long[] tmp = null;
		try {
			tmp = new long[sqlLongLongSequence.length()];
			for (int i = 0; i < sqlLongLongSequence.length(); i++) {
				// longValue() drops any fraction and wraps values outside the long range.
				tmp[i] = (sqlLongLongSequence.getElement(i)).longValue();
			}

		} catch (Exception e) {
			/*
			 * TODO: need to handle this exception
			 */
		}

		return tmp;
	}
}

/*
 * Converts a DataUnion array to and from SQLDataUnionSequence, converting each element on its own
 * through DataUnionHelper so the output keeps the input's order and length.
 */
package oracle.express.idl.ExpressOlapiModule;

import oracle.express.idl.sqlcommon.SQLDataUnion;
import oracle.express.idl.sqlcommon.SQLDataUnionSequence;

/**
 * A helper class for marshalling a sequence of DataUnions.
 */
public class DataUnionSequenceHelper {

	private DataUnionSequenceHelper() {
	};

	public static SQLDataUnionSequence Java2SQL(
			DataUnion[] javaDataUnionSequence) {
		SQLDataUnion[] tmp = null;
		try {
			tmp = new SQLDataUnion[javaDataUnionSequence.length];
			for (int i = 0; i < javaDataUnionSequence.length; i++) {
				// Each element keeps its own discriminator, so one sequence can mix scalar types.
				tmp[i] = DataUnionHelper.Java2SQL(javaDataUnionSequence[i]);
			}

		} catch (Exception e) {
			/*
			 * TODO: need to handle this exception
			 */
		}
		return new SQLDataUnionSequence(tmp);
	}

	public static DataUnion[] SQL2Java(
			SQLDataUnionSequence sqlDataUnionSequence) {
		DataUnion[] tmp = null;
		try {
			tmp = new DataUnion[sqlDataUnionSequence.length()];
			for (int i = 0; i < sqlDataUnionSequence.length(); i++) {
				// Elements are read by index with getElement, and each gets a new DataUnion from
				// DataUnionHelper.
				tmp[i] = DataUnionHelper.SQL2Java(sqlDataUnionSequence
						.getElement(i));
			}

		} catch (Exception e) {
			/*
			 * TODO: need to handle this exception
			 */
		}
		return tmp;
	}
}

/*
 * Passes a String array to and from SQLStringSequence with no per-element conversion.
 */
package oracle.express.idl.ExpressOlapiModule;

import oracle.express.idl.sqlcommon.SQLStringSequence;

public class StringSequenceHelper {

	private StringSequenceHelper() {
	};

	public static SQLStringSequence Java2SQL(String[] javaStringSequence) {
		String[] tmp = null;
		try {
			// The caller's array itself is handed to the SQLStringSequence constructor; no copy is
			// made here.
			tmp = javaStringSequence;

		} catch (Exception e) {
			/*
			 * TODO: need to handle this exception
			 */
		}
		return new SQLStringSequence(tmp);
	}

	public static String[] SQL2Java(SQLStringSequence sqlStringSequence) {
		String[] tmp = null;
		try {
			// Reading back builds a new array, filled by getElement index by index.
			tmp = new String[sqlStringSequence.length()];
			for (int i = 0; i < sqlStringSequence.length(); i++) {
				tmp[i] = sqlStringSequence.getElement(i);
			}

		} catch (Exception e) {
			/*
			 * TODO: need to handle this exception
			 */
		}
		return tmp;
	}
}

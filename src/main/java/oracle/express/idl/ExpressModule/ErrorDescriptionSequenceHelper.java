/*
 * Converts whole arrays of error description structs to and from SQLErrorDescriptionSequence,
 * element by element through ErrorDescriptionStructHelper, keeping their order.
 */
package oracle.express.idl.ExpressModule;

import oracle.express.idl.sqlcommon.SQLErrorDescriptionSequence;
import oracle.express.idl.sqlcommon.SQLErrorDescriptionStruct;

public class ErrorDescriptionSequenceHelper {
    private ErrorDescriptionSequenceHelper () {}
    
	public static SQLErrorDescriptionSequence Java2SQL(ErrorDescriptionStruct[] java) {
		// Stays null if the input array is null, and the sequence is then built from that null.
		SQLErrorDescriptionStruct[] sqltemp = null;
		try {
			sqltemp = new SQLErrorDescriptionStruct[java.length];
			for (int i = 0; i < java.length; i++) {
				sqltemp[i] = ErrorDescriptionStructHelper.Java2SQL(java[i]);
			}
		} catch (Exception e) {
		}
		return new SQLErrorDescriptionSequence(sqltemp);
	}
	
	public static ErrorDescriptionStruct[] SQL2Java(SQLErrorDescriptionSequence sql) {
		// Null is returned for a null sequence; if reading an element throws, the array comes back
		// with that slot and all later slots null.
		ErrorDescriptionStruct[] java = null;
		try {
			java = new ErrorDescriptionStruct[sql.length()];
			for (int i = 0; i < sql.length(); i++) {
			    java[i] = ErrorDescriptionStructHelper.SQL2Java(sql.getElement(i));
			}
		} catch (Exception e) {
		}
		return java;
	}
}

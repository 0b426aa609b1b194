/*
 * Converts an array of persistent source id structs to and from the JDBC SQL sequence type. It
 * works element by element through PersistentSourceIdStructHelper and keeps order and length.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import oracle.express.idl.sqlcommon.SQLPersistentSourceIdSequence;
import oracle.express.idl.sqlcommon.SQLPersistentSourceIdStruct;

/**
 * Utility class for conversion between OLAPI sequence of PersistentSourceIdStruct and JDBC SQLPersistentSourceIdSequence.
 */
public class PersistentSourceIdSequenceHelper {

    /**
	*	Conversion method from OLAPI to JDBC.
	*/
    public static SQLPersistentSourceIdSequence Java2SQL(PersistentSourceIdStruct[] java_array) {

        SQLPersistentSourceIdStruct[] sql_array = null;
        try {
            // If the array is null, the length read throws and is caught, and the null sql_array
            // is still wrapped below.
            sql_array = new SQLPersistentSourceIdStruct[java_array.length];
            for (int i = 0; i < java_array.length; i++) {
                sql_array[i] = PersistentSourceIdStructHelper.Java2SQL(java_array[i]);
            }
        } catch (Exception e) {
        }
        // This sequence is built on every path that reaches this line, so the caller receives a
        // sequence object even for a null input array.
        return new SQLPersistentSourceIdSequence(sql_array);
    }

    /**
	*	Conversion method from JDBC to OLAPI.
	*/
    public static PersistentSourceIdStruct[] SQL2Java(SQLPersistentSourceIdSequence sql_arr) {

        PersistentSourceIdStruct[] java_array = null;
        try {
            // A zero-length SQL sequence produces an empty array. A null sequence throws here, and
            // null is returned.
            java_array = new PersistentSourceIdStruct[sql_arr.length()];
            for (int i = 0; i < sql_arr.length(); i++) {
                java_array[i] = PersistentSourceIdStructHelper.SQL2Java(sql_arr.getElement(i));
            }
        } catch (Exception e) {
        }
        // The loop re-reads length() on each pass, so it relies on the sequence not changing size
        // during the copy.
        return java_array;
    }

    private PersistentSourceIdSequenceHelper() {
    }
}

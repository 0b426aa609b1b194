/*
 * Converts an array of parent start-end block unions to and from the JDBC SQL sequence type. Each
 * element is run through the union helper, and order and length are kept.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import oracle.express.idl.sqlcommon.SQLParentStartEndBlockSequence;
import oracle.express.idl.sqlcommon.SQLParentStartEndBlockUnion;

/**
 * Utility class for conversion between OLAPI sequence of ParentStartEndBlockUnion and JDBC SQLParentStartEndBlockSequence.
 */
public class ParentStartEndBlockSequenceHelper {

    /**
	*	Conversion method from OLAPI to JDBC.
	*/
    public static SQLParentStartEndBlockSequence Java2SQL(ParentStartEndBlockUnion[] java_array) {

        SQLParentStartEndBlockUnion[] sql_array = null;
        try {
            // A null array throws here and is caught, so sql_array stays null and that null is
            // wrapped in the returned sequence.
            sql_array = new SQLParentStartEndBlockUnion[java_array.length];
            for (int i = 0; i < java_array.length; i++) {
                sql_array[i] = ParentStartEndBlockUnionHelper.Java2SQL(java_array[i]);
            }
        } catch (Exception e) {
        }
        // A sequence object is returned whenever this line is reached, even when the array could
        // not be built.
        return new SQLParentStartEndBlockSequence(sql_array);
    }

    /**
	*	Conversion method from JDBC to OLAPI.
	*/
    public static ParentStartEndBlockUnion[] SQL2Java(SQLParentStartEndBlockSequence sql_arr) {

        ParentStartEndBlockUnion[] java_array = null;
        try {
            // An empty SQL sequence gives an empty array. A null one throws here, and the method
            // then returns null.
            java_array = new ParentStartEndBlockUnion[sql_arr.length()];
            for (int i = 0; i < sql_arr.length(); i++) {
                java_array[i] = ParentStartEndBlockUnionHelper.SQL2Java(sql_arr.getElement(i));
            }
        } catch (Exception e) {
        }
        // A null element is passed to the union helper like any other element, so the element's
        // handling is left to that helper.
        return java_array;
    }

    private ParentStartEndBlockSequenceHelper() {
    }
}

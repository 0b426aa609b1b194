/*
 * Copies an included dependency block between its OLAPI object form and its JDBC SQL form, field
 * by field in each direction. The nested dependency block goes through its struct helper, and the
 * int spans array goes through LongSequenceHelper.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import oracle.express.idl.ExpressOlapiModule.LongSequenceHelper;
import oracle.express.idl.sqlcommon.SQLIncludedDependencyBlockStru;

/**
 * Utility class for conversion between OLAPI IncludedDependencyBlockStruct and JDBC SQLIncludedDependencyBlockStru.
 */
public class IncludedDependencyBlockStructHelper {

    /**
	*	Conversion method from OLAPI to JDBC.
	*/
    public static SQLIncludedDependencyBlockStru Java2SQL(IncludedDependencyBlockStruct olapi) {

        SQLIncludedDependencyBlockStru jdbc = null;
        try {
            jdbc = new SQLIncludedDependencyBlockStru();
            jdbc.setDependencyblock(DependencyBlockStructHelper.Java2SQL(olapi.dependencyBlock));
            jdbc.setSpans(LongSequenceHelper.Java2SQL(olapi.spans));
        } catch (Exception e) {
        }
        // A null argument fails at the first field read, and the caught exception leaves an empty
        // SQL struct to be returned.
        return jdbc;
    }
    /**
	*	Conversion method from JDBC to OLAPI.
	*/
    public static IncludedDependencyBlockStruct SQL2Java(SQLIncludedDependencyBlockStru jdbc) {

        IncludedDependencyBlockStruct olapi = null;
        try {
            olapi = new IncludedDependencyBlockStruct();
            olapi.dependencyBlock = DependencyBlockStructHelper.SQL2Java(jdbc.getDependencyblock());
            olapi.spans = LongSequenceHelper.SQL2Java(jdbc.getSpans());
        } catch (Exception e) {
        }
        // Likewise, a null SQL struct yields an object whose dependency block and spans are both
        // null.
        return olapi;
    }

    private IncludedDependencyBlockStructHelper() {
    }
}

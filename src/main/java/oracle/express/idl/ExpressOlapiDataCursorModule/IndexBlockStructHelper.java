/*
 * Copies an index block between its OLAPI object form and its JDBC SQL form. The two long arrays
 * of logical offsets and extents go through LongLongSequenceHelper, and the int array of physical
 * extents goes through LongSequenceHelper. The two short fields are boxed as Integer going out and
 * narrowed back to short coming in.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import oracle.express.idl.ExpressOlapiModule.LongLongSequenceHelper;
import oracle.express.idl.ExpressOlapiModule.LongSequenceHelper;
import oracle.express.idl.sqlcommon.SQLIndexBlockStruct;

/**
 * Utility class for conversion between OLAPI IndexBlockStruct and JDBC SQLIndexBlockStruct.
 */
public class IndexBlockStructHelper {

    /**
	*	Conversion method from OLAPI to JDBC.
	*/
    public static SQLIndexBlockStruct Java2SQL(IndexBlockStruct olapi) {

        SQLIndexBlockStruct jdbc = null;
        try {
            jdbc = new SQLIndexBlockStruct();
            // The short id widens to int without loss, so every id value survives the trip to SQL.
            jdbc.setId(new Integer(olapi.id));
            jdbc.setLogicaloffsets(LongLongSequenceHelper.Java2SQL(olapi.logicalOffsets));
            jdbc.setLogicalextents(LongLongSequenceHelper.Java2SQL(olapi.logicalExtents));
            jdbc.setPhysicalextents(LongSequenceHelper.Java2SQL(olapi.physicalExtents));
            jdbc.setExteriordependencygroupindex(new Integer(olapi.exteriorDependencyGroupIndex));
        } catch (Exception e) {
        }
        return jdbc;
    }
    /**
	*	Conversion method from JDBC to OLAPI.
	*/
    public static IndexBlockStruct SQL2Java(SQLIndexBlockStruct jdbc) {

        IndexBlockStruct olapi = null;
        try {
            olapi = new IndexBlockStruct();
            // The cast keeps only the low 16 bits, so a stored 40000 comes back as -25536. A null
            // id throws here, is caught, and leaves the later fields unset.
            olapi.id = (short) jdbc.getId().intValue();
            olapi.logicalOffsets = LongLongSequenceHelper.SQL2Java(jdbc.getLogicaloffsets());
            olapi.logicalExtents = LongLongSequenceHelper.SQL2Java(jdbc.getLogicalextents());
            olapi.physicalExtents = LongSequenceHelper.SQL2Java(jdbc.getPhysicalextents());
            olapi.exteriorDependencyGroupIndex = (short) jdbc.getExteriordependencygroupindex().intValue();
        } catch (Exception e) {
        }
        // Any exception is caught, so a partly filled object is returned, or the empty one if the
        // argument was null.
        return olapi;
    }

    private IndexBlockStructHelper() {
    }
}

/*
 * Copies a multiplier block's five numeric fields between its OLAPI object form and its JDBC SQL
 * form. Going out, each field is boxed as an Integer. Coming in, the id and the exterior
 * dependency group index are narrowed back to short, while offset, factor and physical extent are
 * assigned as read.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import oracle.express.idl.sqlcommon.SQLMultiplierBlockStruct;

/**
 * Utility class for conversion between OLAPI MultiplierBlockStruct and JDBC SQLMultiplierBlockStruct.
 */
public class MultiplierBlockStructHelper {

    /**
	*	Conversion method from OLAPI to JDBC.
	*/
    public static SQLMultiplierBlockStruct Java2SQL(MultiplierBlockStruct olapi) {

        SQLMultiplierBlockStruct jdbc = null;
        try {
            jdbc = new SQLMultiplierBlockStruct();
            jdbc.setId(new Integer(olapi.id));
            jdbc.setOffset(new Integer(olapi.offset));
            jdbc.setFactor(new Integer(olapi.factor));
            jdbc.setPhysicalextent(new Integer(olapi.physicalExtent));
            jdbc.setExteriordependencygroupindex(new Integer(olapi.exteriorDependencyGroupIndex));
        } catch (Exception e) {
        }
        return jdbc;
    }
    /**
	*	Conversion method from JDBC to OLAPI.
	*/
    public static MultiplierBlockStruct SQL2Java(SQLMultiplierBlockStruct jdbc) {

        MultiplierBlockStruct olapi = null;
        try {
            olapi = new MultiplierBlockStruct();
            // Only the low 16 bits survive this cast, so a stored 70000 becomes 4464.
            olapi.id = (short) jdbc.getId().intValue();
            // These three int fields are assigned directly, unlike the two short fields, which
            // need a cast.
            olapi.offset = jdbc.getOffset();
            olapi.factor = jdbc.getFactor();
            olapi.physicalExtent = jdbc.getPhysicalextent();
            olapi.exteriorDependencyGroupIndex = (short) jdbc.getExteriordependencygroupindex().intValue();
        } catch (Exception e) {
        }
        // A failure at any field, including a null argument, is caught and leaves the fields after
        // it at their default of zero.
        return olapi;
    }

    private MultiplierBlockStructHelper() {
    }
}

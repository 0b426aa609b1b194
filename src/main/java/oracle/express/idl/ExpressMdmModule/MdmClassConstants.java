package oracle.express.idl.ExpressMdmModule;

/** Defines constants for the string values of common MDM classes
 */
public interface MdmClassConstants extends org.omg.CORBA.Object
{
    static final String MDM_ATTRIBUTE = "Attribute";

    static final String MDM_DIMENSION = "Dimension";

    static final String MDM_HIERARCHY = "Hierarchy";

    static final String MDM_LEVEL = "Level";

    static final String MDM_MEASURE = "Measure";

    static final String MDM_MEASURE_DIMENSION = "MeasureDimension";

    /**
     * Unlike the other class names, this value is upper case, so comparisons against it must match
     * that exact casing.
     */
    static final String MDM_SCHEMA = "SCHEMA";

    /**
     * Values are compared as plain strings, so changing one breaks any lookup keyed on the old
     * text.
     */
    static final String MDM_ALIAS = "Alias";

} // interface MdmClassConstants

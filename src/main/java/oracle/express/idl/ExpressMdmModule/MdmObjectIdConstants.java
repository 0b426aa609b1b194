package oracle.express.idl.ExpressMdmModule;

/** Defines constants for the IDs of common MDM objects
 */
public interface MdmObjectIdConstants extends org.omg.CORBA.Object
{
    /**
     * These ids name objects, while MdmPropertyIdConstants names properties; both hold
     * "Description" texts that differ by prefix.
     */
    static final String ROOT_SCHEMA = "RootSchema";

    static final String DESCRIPTION = "Description";

    static final String SHORT_DESCRIPTION = "ShortDescription";

    static final String LEVEL_DEPTH = "LevelDepth";

    static final String PARENT = "Parent";

    static final String ANCESTORS = "Ancestors";

    /**
     * Same text as MDM_LEVEL in MdmClassConstants, so context decides which meaning applies.
     */
    static final String LEVEL = "Level";

} // interface MdmObjectIdConstants

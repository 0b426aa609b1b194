/*
 * Names the property ids that appear as the id of a MetadataPropertyStruct, as Java string
 * constants on a CORBA-typed interface. Because interface fields are implicitly public, static and
 * final, any class can read them without holding an instance. Every value but the last carries the
 * "Mdm." prefix, so these strings stay distinct from the unprefixed object ids in
 * MdmObjectIdConstants, even where the names match, as with DESCRIPTION and SHORT_DESCRIPTION.
 */
package oracle.express.idl.ExpressMdmModule;

/** Defines constants for the IDs of common MDM properties
 */
public interface MdmPropertyIdConstants extends org.omg.CORBA.Object
{
    /**
     * Compared by string value, so a provider's bag entry matches only if its id is spelled
     * exactly "Mdm.Class", case included.
     */
    static final String CLASS = "Mdm.Class";

    static final String TYPE = "Mdm.Type";

    static final String INPUTS = "Mdm.Inputs";

    static final String DEFAULT_SOURCE = "Mdm.DefaultSource";

    static final String NAME = "Mdm.Name";

    static final String ATTRIBUTES = "Mdm.Attributes";

    static final String TIMESPAN_ATTR = "Mdm.TimeSpan";

    static final String ENDDATE_ATTR = "Mdm.EndDate";

    static final String HIERARCHIES = "Mdm.Hierarchies";

    static final String DEFAULT_HIERARCHY = "Mdm.DefaultHierarchy";

    static final String LEVELS = "Mdm.Levels";

    static final String DIMENSION = "Mdm.Dimension";

    static final String DIMENSIONS = "Mdm.Dimensions";

    static final String MEASURES = "Mdm.Measures";

    static final String SUB_SCHEMAS = "Mdm.SubSchemas";

    static final String MEASURE_DIMENSION = "Mdm.MeasureDimension";

    static final String PARENT_RELATION = "Mdm.ParentRelation";

    static final String ANCESTORS_RELATION = "Mdm.AncestorsRelation";

    static final String LEVEL_RELATION = "Mdm.LevelRelation";

    static final String SCHEMA = "Mdm.Schema";

    static final String BASE_MEMBER_LIST = "Mdm.BaseMemberList";

    /**
     * Differs from MdmObjectIdConstants.DESCRIPTION ("Description"), so the same word can name a
     * property here and an object there without clashing.
     */
    static final String DESCRIPTION = "Mdm.Description";

    static final String PLURAL_DESCRIPTION = "Mdm.PluralDescription";

    static final String SHORT_DESCRIPTION = "Mdm.ShortDescription";

    static final String SHORT_PLURAL_DESCRIPTION = "Mdm.ShortPluralDescription";

    static final String SHORT_VALUE_DESCRIPTION = "Mdm.ShortValueDescription";

    static final String VALUE_DESCRIPTION = "Mdm.ValueDescription";

    static final String DEFAULT_FORMAT = "Mdm.DefaultFormat";

    static final String VALUE_FORMAT = "Mdm.ValueFormat";

    static final String VALUE_LEVEL_DEPTH = "Mdm.ValueLevelDepth";

    /**
     * Unlike every other constant in this interface, this value has no "Mdm." prefix, so a check
     * for that prefix does not pick it up.
     */
    static final String OVERRIDE_PROPERTY_DEFINITION = "OverridePropertyDefinition";

} // interface MdmPropertyIdConstants

/*
 * Converts a two-way union of dependency blocks between its OLAPI object form and its JDBC SQL
 * form, in both directions. Each method reads the discriminator and converts only the branch it
 * selects, passing that member to the matching struct helper. Discriminator 0 carries an excluded
 * block and 1 an included block.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import oracle.express.idl.sqlcommon.SQLDependencyBlockUnion;

/**
 * Utility class for conversion between OLAPI DependencyBlockUnion and JDBC SQLDependencyBlockUnion.
 */
public class DependencyBlockUnionHelper {

    /**
	*	Conversion method from OLAPI to JDBC.
	*/
    public static SQLDependencyBlockUnion Java2SQL(DependencyBlockUnion olapi) {

        SQLDependencyBlockUnion jdbc = null;
        try {
            jdbc = new SQLDependencyBlockUnion();
            // The discriminator is copied before the branch, so a value other than 0 or 1 still
            // reaches the SQL object with no member set.
            jdbc.setDiscriminator(new Integer(olapi.discriminator()));
            switch (olapi.discriminator()) {
            case 0 :
                jdbc.setExcludeddependencyblock(DependencyBlockStructHelper.Java2SQL(olapi.excludedDependencyBlock()));
                break;
            case 1 :
                jdbc.setIncludeddependencyblock(IncludedDependencyBlockStructHelper.Java2SQL(olapi.includedDependencyBlock()));
                break;
            }
        } catch (Exception e) {
        }
        // Any exception is caught above, so a null argument returns a SQL union with no
        // discriminator set rather than throwing.
        return jdbc;
    }
    /**
	*	Conversion method from JDBC to OLAPI.
	*/
    public static DependencyBlockUnion SQL2Java(SQLDependencyBlockUnion jdbc) {

        DependencyBlockUnion olapi = null;
        try {
            olapi = new DependencyBlockUnion();
            // Only a member setter is called below and no discriminator is passed separately, so a
            // value other than 0 or 1 leaves the union as the constructor made it.
            switch (jdbc.getDiscriminator().intValue()) {
            case 0 :
                olapi.excludedDependencyBlock(DependencyBlockStructHelper.SQL2Java(jdbc.getExcludeddependencyblock()));
                break;
            case 1 :
                olapi.includedDependencyBlock(IncludedDependencyBlockStructHelper.SQL2Java(jdbc.getIncludeddependencyblock()));
                break;
            }
        } catch (Exception e) {
        }
        // A null argument makes the discriminator read fail, and the caught exception leaves that
        // unset union to be returned.
        return olapi;
    }

    private DependencyBlockUnionHelper() {
    }
}

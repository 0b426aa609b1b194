/*
 * Converts a union that holds either a data block (discriminator 0) or a multiplier block
 * (discriminator 1) between its OLAPI object form and its JDBC SQL form. Each direction reads the
 * discriminator and hands only the selected member to that block's struct helper.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import oracle.express.idl.sqlcommon.SQLParentStartEndBlockUnion;

/**
 * Utility class for conversion between OLAPI ParentStartEndBlockUnion and JDBC SQLParentStartEndBlockUnion.
 */
public class ParentStartEndBlockUnionHelper {

    /**
	*	Conversion method from OLAPI to JDBC.
	*/
    public static SQLParentStartEndBlockUnion Java2SQL(ParentStartEndBlockUnion olapi) {

        SQLParentStartEndBlockUnion jdbc = null;
        try {
            jdbc = new SQLParentStartEndBlockUnion();
            // The discriminator is written first, so it reaches the SQL object even when the
            // switch below sets no member.
            jdbc.setDiscriminator(new Integer(olapi.discriminator()));
            switch (olapi.discriminator()) {
            case 0 :
                jdbc.setDatablock(DataBlockStructHelper.Java2SQL(olapi.dataBlock()));
                break;
            case 1 :
                jdbc.setMultiplierblock(MultiplierBlockStructHelper.Java2SQL(olapi.multiplierBlock()));
                break;
            }
        } catch (Exception e) {
        }
        return jdbc;
    }

    /**
	*	Conversion method from JDBC to OLAPI.
	*/
    public static ParentStartEndBlockUnion SQL2Java(SQLParentStartEndBlockUnion jdbc) {

        ParentStartEndBlockUnion olapi = null;
        try {
            olapi = new ParentStartEndBlockUnion();
            // The OLAPI setters called below also set the discriminator, so it is not copied
            // separately. Any other value leaves the new union with discriminator 0 and no member.
            switch (jdbc.getDiscriminator().intValue()) {
            case 0 :
                olapi.dataBlock(DataBlockStructHelper.SQL2Java(jdbc.getDatablock()));
                break;
            case 1 :
                olapi.multiplierBlock(MultiplierBlockStructHelper.SQL2Java(jdbc.getMultiplierblock()));
                break;
            }
        } catch (Exception e) {
        }
        // A null argument throws at the discriminator read, and the empty union above is returned.
        // That union reports discriminator 0, so dataBlock() on it returns null.
        return olapi;
    }

    private ParentStartEndBlockUnionHelper() {
    }
}

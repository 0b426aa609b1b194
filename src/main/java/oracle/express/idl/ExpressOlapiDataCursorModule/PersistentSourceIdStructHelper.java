/*
 * Copies the two string fields of a persistent source id, the metadata provider id and the
 * persistent id, between the OLAPI object form and the JDBC SQL form. Each string passes through
 * WstringHelper in the matching direction.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import oracle.express.idl.sqlcommon.SQLPersistentSourceIdStruct;
import oracle.express.idl.util.WstringHelper;

/**
 * Utility class for conversion between OLAPI PersistentSourceIdStruct and JDBC SQLPersistentSourceIdStruct.
 */
public class PersistentSourceIdStructHelper {

    /**
	*	Conversion method from OLAPI to JDBC.
	*/
    public static SQLPersistentSourceIdStruct Java2SQL(PersistentSourceIdStruct olapi) {

        SQLPersistentSourceIdStruct jdbc = null;
        try {
            jdbc = new SQLPersistentSourceIdStruct();
            // A null argument fails on this first field read, and the exception is caught, so the
            // SQL struct is returned with neither id set.
            jdbc.setMetadataproviderid(WstringHelper.Java2SQL(olapi.metadataProviderId));
            jdbc.setPersistentid(WstringHelper.Java2SQL(olapi.persistentId));
        } catch (Exception e) {
        }
        return jdbc;
    }
    /**
	*	Conversion method from JDBC to OLAPI.
	*/
    public static PersistentSourceIdStruct SQL2Java(SQLPersistentSourceIdStruct jdbc) {

        PersistentSourceIdStruct olapi = null;
        try {
            olapi = new PersistentSourceIdStruct();
            olapi.metadataProviderId = WstringHelper.SQL2Java(jdbc.getMetadataproviderid());
            olapi.persistentId = WstringHelper.SQL2Java(jdbc.getPersistentid());
        } catch (Exception e) {
        }
        // Likewise, a null SQL struct leaves both string fields of the returned object null.
        return olapi;
    }

    private PersistentSourceIdStructHelper() {
    }
}

package oracle.express.idl.ExpressOlapiDataCursorModule;

import oracle.express.idl.sqlcommon.SQLRemoteSpecificationUpdateNe;

/**
 * Utility class for conversion between OLAPI RemoteSpecificationUpdateNeededException
 * and JDBC SQLRemoteSpecificationUpdateNe.
 */
public class RemoteSpecificationUpdateNeededExceptionHelper {

    /**
	*	Conversion method OLAPI to JDBC.
	*/
    public static SQLRemoteSpecificationUpdateNe Java2SQL(RemoteSpecificationUpdateNeededException olapi) {

        // The argument is never read, because the exception carries no fields, so even null works.
        SQLRemoteSpecificationUpdateNe jdbc = null;
        try {
            jdbc = new SQLRemoteSpecificationUpdateNe();
        } catch (Exception e) {
        }
        return jdbc;
    }

    /**
	*	Conversion method from JDBC to OLAPI.
	*/
    public static RemoteSpecificationUpdateNeededException SQL2Java(SQLRemoteSpecificationUpdateNe jdbc) {

        // The SQL argument is unused, and every call returns a new exception with no data.
        RemoteSpecificationUpdateNeededException olapi = null;
        try {
            olapi = new RemoteSpecificationUpdateNeededException();
        } catch (Exception e) {
        }
        return olapi;
    }

    private RemoteSpecificationUpdateNeededExceptionHelper() {
    }
}

package oracle.express.idl.ExpressOlapiDataCursorModule;

import oracle.express.idl.sqlcommon.SQLInvalidIndexSpecificationEx;

/**
 * Utility class for conversion between OLAPI InvalidIndexSpecificationException
 * and JDBC SQLInvalidIndexSpecificationEx.
 */
public class InvalidIndexSpecificationExceptionHelper {

    /**
	*	Conversion method OLAPI to JDBC.
	*/
    public static SQLInvalidIndexSpecificationEx Java2SQL(InvalidIndexSpecificationException olapi) {

        // The argument is never read, since the exception has no fields, so even null gives a new
        // object.
        SQLInvalidIndexSpecificationEx jdbc = null;
        try {
            jdbc = new SQLInvalidIndexSpecificationEx();
        } catch (Exception e) {
        }
        return jdbc;
    }

    /**
	*	Conversion method from JDBC to OLAPI.
	*/
    public static InvalidIndexSpecificationException SQL2Java(SQLInvalidIndexSpecificationEx jdbc) {

        // The SQL argument is ignored, and a fresh exception is returned for any input.
        InvalidIndexSpecificationException olapi = null;
        try {
            olapi = new InvalidIndexSpecificationException();
        } catch (Exception e) {
        }
        return olapi;
    }

    private InvalidIndexSpecificationExceptionHelper() {
    }
}

/*
 * Converts an ErrorClassEnum to and from SQLErrorClassEnum through its int code, e.g.
 * EXPRESS_FATAL maps to 4 and back.
 */
package oracle.express.idl.ExpressModule;

import oracle.express.idl.sqlcommon.SQLErrorClassEnum;

/** 
 * Enumerated class for the error stack
 */
public class ErrorClassEnumHelper {
    private ErrorClassEnumHelper () {}
    
	public static SQLErrorClassEnum Java2SQL(ErrorClassEnum java) {
		SQLErrorClassEnum sql = null;
		try {
			sql = new SQLErrorClassEnum();
			sql.setValue(new Integer(java.value()));
		} catch (Exception e) {
		}
		return sql;
	}
	
	public static ErrorClassEnum SQL2Java(SQLErrorClassEnum sql) {
		// Left at 0 when reading fails, including for null input, so that case maps to OLAPI.
		int value = 0;
		try {
			value = sql.getValue();
		} catch (Exception e) {
		}
		return ErrorClassEnum.from_int(value);
	}
}

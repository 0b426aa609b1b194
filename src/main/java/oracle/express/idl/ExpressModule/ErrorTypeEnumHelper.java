/*
 * Converts an ErrorTypeEnum to and from SQLErrorTypeEnum through its int code, e.g. NULL_STATUS
 * maps to 1 and back.
 */
package oracle.express.idl.ExpressModule;

import oracle.express.idl.sqlcommon.SQLErrorTypeEnum;

/** 
 * Type of error
 */
public class ErrorTypeEnumHelper {
    private ErrorTypeEnumHelper () {}
    
	public static SQLErrorTypeEnum Java2SQL(ErrorTypeEnum java) {
		SQLErrorTypeEnum sql = null;
		try {
			sql = new SQLErrorTypeEnum();
			sql.setValue(new Integer(java.value()));
		} catch (Exception e) {
		}
		return sql;
	}
	
	public static ErrorTypeEnum SQL2Java(SQLErrorTypeEnum sql) {
		// Stays 0 if reading fails or the argument is null, so such input maps to GENERIC.
		int value = 0;
		try {
		    value = sql.getValue();
		} catch (Exception e) {
		}
		return ErrorTypeEnum.from_int(value);
	}
}

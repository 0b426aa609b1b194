/*
 * Converts a DomainEnum to and from SQLDomainEnum through its int code, e.g. TRN becomes 5 and 5
 * comes back as TRN.
 */
package oracle.express.idl.ExpressModule;

import oracle.express.idl.sqlcommon.SQLDomainEnum;

/** 
 * Converts DomainEnum values to and from their SQL form
 */
public class DomainEnumHelper {
    private DomainEnumHelper () {}
    
	public static SQLDomainEnum Java2SQL(DomainEnum java) {
		SQLDomainEnum sql = null;
		try {
			sql = new SQLDomainEnum();
			sql.setValue(new Integer(java.value()));
		} catch (Exception e) {
		}
		return sql;
	}
	
	public static DomainEnum SQL2Java(SQLDomainEnum sql) {
		// Stays 0 if reading the value throws, including for a null argument, so such input yields
		// ENG.
		int value = 0;
		try {
			value = sql.getValue();
		} catch (Exception e) {
		}
		return DomainEnum.from_int(value);
	}
}

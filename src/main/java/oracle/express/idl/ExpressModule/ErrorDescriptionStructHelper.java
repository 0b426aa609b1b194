/*
 * Maps one error description struct to and from its SQL form field by field: the message passes
 * through WstringHelper, the source is copied as is, and the domain and error type go through
 * their enum helpers.
 */
package oracle.express.idl.ExpressModule;

import oracle.express.idl.sqlcommon.SQLErrorDescriptionStruct;
import oracle.express.idl.util.WstringHelper;

public class ErrorDescriptionStructHelper {
    private ErrorDescriptionStructHelper () {}
    
    public static SQLErrorDescriptionStruct Java2SQL(ErrorDescriptionStruct java) {
        SQLErrorDescriptionStruct sql = null;
        // Any exception while filling is caught, so the result keeps only the fields set before
        // the failure; a null argument gives a SQL struct on which no setter was called.
        try {
            sql = new SQLErrorDescriptionStruct();
            sql.setMessage(WstringHelper.Java2SQL(java.message));
            sql.setSource(java.source);
            sql.setDomain(DomainEnumHelper.Java2SQL(java.domain));
            sql.setErrortype(ErrorTypeEnumHelper.Java2SQL(java.errorType));
        } catch (Exception e) {
        }
        return sql;
    }
    
    public static ErrorDescriptionStruct SQL2Java(SQLErrorDescriptionStruct sql) {
        ErrorDescriptionStruct java = null;
        // If the stored domain code is out of range, the BAD_PARAM from from_int is caught here,
        // leaving domain and errorType null.
        try {
            java = new ErrorDescriptionStruct();
            java.message = WstringHelper.SQL2Java(sql.getMessage());
            java.source = sql.getSource();
            java.domain = DomainEnumHelper.SQL2Java(sql.getDomain());
            java.errorType = ErrorTypeEnumHelper.SQL2Java(sql.getErrortype());
        } catch (Exception e) {
        }
        return java;
    }
}

/*
 * Plain record for one server error: a free-text message and source plus domain and error type
 * enum instances, all public and mutable. ErrorDescription reads these fields directly, so domain
 * and errorType must be the shared enum constants to map to known codes.
 */
package oracle.express.idl.ExpressModule;

import java.io.Serializable;

import org.omg.CORBA.ORB;

public final class ErrorDescriptionStruct implements Serializable
{    public String message ; 
    public String source  ; 
    public DomainEnum domain ; 
    public ErrorTypeEnum errorType; 

    public ErrorDescriptionStruct() {
    }
    public ErrorDescriptionStruct(final String  message, final String  source, final DomainEnum domain, final ErrorTypeEnum errorType) {
        this.message = message;
        this.source  = source;
        this.domain  = domain;
        this.errorType = errorType;
    }
    public String toString() {
        return ORB.init().create_any().toString();
    }
}

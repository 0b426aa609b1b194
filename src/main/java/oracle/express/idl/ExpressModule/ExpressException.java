/*
 * Checked exception carrying the server's error report: an array of error description structs and
 * an error class. ErrorStack dereferences both public fields, so a null in either makes its
 * getters throw NullPointerException.
 */
package oracle.express.idl.ExpressModule;

import java.io.Serializable;

import org.omg.CORBA.ORB;

public final class ExpressException extends Exception implements Serializable
{    public ErrorDescriptionStruct[] errorDescriptions; 
    public ErrorClassEnum errorClass; 

    public ExpressException() {
    }
    public ExpressException(final ErrorDescriptionStruct[]  errorDescriptions, final ErrorClassEnum errorClass) {
        this.errorDescriptions  = errorDescriptions;
        this.errorClass = errorClass;
    }
    public String toString() {
        return ORB.init().create_any().toString();
    }
}

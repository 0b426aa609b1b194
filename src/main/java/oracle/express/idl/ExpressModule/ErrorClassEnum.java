/*
 * Defines six error classes as shared instances backed by int codes 0 to 5. value() and from_int
 * convert between instance and code. readResolve sends deserialized copies back through from_int,
 * so the identity checks in ErrorStack.getErrorClass still match.
 */
package oracle.express.idl.ExpressModule;

import java.io.ObjectStreamException;
import java.io.Serializable;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;

/** 
 * Enumerated class for the error stack
 */
public class ErrorClassEnum implements Serializable{
    public         static final int _OLAPI = 0;
    public         static final int _CORBA_SYSTEM = 1;
    public         static final int _UNKNOWN_ERROR = 2;
    public         static final int _EXPRESS_FAILURE = 3;
    public         static final int _EXPRESS_FATAL = 4;
    public         static final int _EXPRESS_TERMINATE = 5;

    /**
     * Singleton instances compared by identity. Deserialized copies are resolved to them by
     * readResolve.
     */
    public         static final ErrorClassEnum OLAPI = new ErrorClassEnum(_OLAPI);
    public         static final ErrorClassEnum CORBA_SYSTEM = new ErrorClassEnum(_CORBA_SYSTEM);
    public         static final ErrorClassEnum UNKNOWN_ERROR = new ErrorClassEnum(_UNKNOWN_ERROR);
    public         static final ErrorClassEnum EXPRESS_FAILURE = new ErrorClassEnum(_EXPRESS_FAILURE);
    public         static final ErrorClassEnum EXPRESS_FATAL = new ErrorClassEnum(_EXPRESS_FATAL);
    public         static final ErrorClassEnum EXPRESS_TERMINATE = new ErrorClassEnum(_EXPRESS_TERMINATE);

    /**
     * Returns the stored code, e.g. EXPRESS_FATAL.value() is 4.
     */
    public         int value (){return __value;}
    /**
     * A serialized code outside 0 to 5 makes deserialization fail with BAD_PARAM.
     */
    private        Object readResolve() throws ObjectStreamException {return from_int(__value);}
    /**
     * from_int(3) returns EXPRESS_FAILURE, the same object every time; any code outside 0 to 5
     * throws BAD_PARAM.
     */
    public         static ErrorClassEnum from_int (int value){
                       switch (value) {
                       case _OLAPI: return OLAPI;
                       case _CORBA_SYSTEM: return CORBA_SYSTEM;
                       case _UNKNOWN_ERROR: return UNKNOWN_ERROR;
                       case _EXPRESS_FAILURE: return EXPRESS_FAILURE;
                       case _EXPRESS_FATAL: return EXPRESS_FATAL;
                       case _EXPRESS_TERMINATE: return EXPRESS_TERMINATE;
                       default:
                           throw new BAD_PARAM("Enum out of range: [0..5]: " + value);
                       }
    }
    public         String toString() {return ORB.init().create_any().toString();}
    /**
     * Instances made through this protected constructor never equal the constants.
     */
    protected         ErrorClassEnum (int value) {__value = value;}
    
    private int __value;
}

/*
 * Defines two error types, GENERIC as 0 and NULL_STATUS as 1, as shared instances. from_int and
 * value() convert between code and instance, and readResolve maps deserialized copies back onto
 * the constants so identity checks keep matching.
 */
package oracle.express.idl.ExpressModule;

import java.io.ObjectStreamException;
import java.io.Serializable;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;

/** 
 * Type of error
 */
public class ErrorTypeEnum implements Serializable{
    public         static final int _GENERIC = 0;
    public         static final int _NULL_STATUS = 1;

    public         static final ErrorTypeEnum GENERIC = new ErrorTypeEnum(_GENERIC);
    public         static final ErrorTypeEnum NULL_STATUS = new ErrorTypeEnum(_NULL_STATUS);

    public         int value (){return __value;}
    private        Object readResolve() throws ObjectStreamException {return from_int(__value);}
    /**
     * Any code but 0 or 1 throws BAD_PARAM, which also makes deserialization of such a value fail.
     */
    public         static ErrorTypeEnum from_int (int value){
                       switch (value) {
                       case _GENERIC: return GENERIC;
                       case _NULL_STATUS: return NULL_STATUS;
                       default:
                           throw new BAD_PARAM("Enum out of range: [0..1]: " + value);
                       }
    }
    public         String toString() {return ORB.init().create_any().toString();}
    protected         ErrorTypeEnum (int value) {__value = value;}
    
    private int __value;
}

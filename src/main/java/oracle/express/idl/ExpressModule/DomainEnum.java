/*
 * Defines a fixed set of fifteen error domains as shared instances backed by int codes 0 to 14, in
 * the style of an IDL enum. value() gives an instance's code and from_int gives back the shared
 * instance for a code. readResolve routes deserialization through from_int, so the identity
 * comparison that ErrorDescription.getDomain relies on still matches after a round trip.
 */
package oracle.express.idl.ExpressModule;

import java.io.ObjectStreamException;
import java.io.Serializable;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;

/** 
 * An enumeration of error domains
 */
public class DomainEnum implements Serializable{
    /**
     * These codes are both the switch labels in from_int and the values stored by each constant;
     * adding a domain means adding a code, a constant and a case together.
     */
    public         static final int _ENG = 0;
    public         static final int _MDP = 1;
    public         static final int _OES = 2;
    public         static final int _ECM = 3;
    public         static final int _DPR = 4;
    public         static final int _TRN = 5;
    public         static final int _DEF = 6;
    public         static final int _CUR = 7;
    public         static final int _SPL = 8;
    public         static final int _CTL = 9;
    public         static final int _INI = 10;
    public         static final int _SCO = 11;
    public         static final int _INT = 12;
    public         static final int _SEL = 13;
    public         static final int _EXP = 14;

    /**
     * The instances are singletons, but equality is identity because equals is not overridden.
     * Deserialized copies are resolved to them by readResolve.
     */
    public         static final DomainEnum ENG = new DomainEnum(_ENG);
    public         static final DomainEnum MDP = new DomainEnum(_MDP);
    public         static final DomainEnum OES = new DomainEnum(_OES);
    public         static final DomainEnum ECM = new DomainEnum(_ECM);
    public         static final DomainEnum DPR = new DomainEnum(_DPR);
    public         static final DomainEnum TRN = new DomainEnum(_TRN);
    public         static final DomainEnum DEF = new DomainEnum(_DEF);
    public         static final DomainEnum CUR = new DomainEnum(_CUR);
    public         static final DomainEnum SPL = new DomainEnum(_SPL);
    public         static final DomainEnum CTL = new DomainEnum(_CTL);
    public         static final DomainEnum INI = new DomainEnum(_INI);
    public         static final DomainEnum SCO = new DomainEnum(_SCO);
    public         static final DomainEnum INT = new DomainEnum(_INT);
    public         static final DomainEnum SEL = new DomainEnum(_SEL);
    public         static final DomainEnum EXP = new DomainEnum(_EXP);

    /**
     * Returns the stored code, e.g. INT.value() is 12.
     */
    public         int value (){return __value;}
    /**
     * A stream holding a code outside 0 to 14 makes from_int throw BAD_PARAM here, so
     * deserialization fails instead of yielding a stray instance.
     */
    private        Object readResolve() throws ObjectStreamException {return from_int(__value);}
    /**
     * E.g. from_int(5) returns TRN, the same object every time; from_int(15) or from_int(-1)
     * throws BAD_PARAM, a CORBA runtime exception.
     */
    public         static DomainEnum from_int (int value){
                       switch (value) {
                       case _ENG: return ENG;
                       case _MDP: return MDP;
                       case _OES: return OES;
                       case _ECM: return ECM;
                       case _DPR: return DPR;
                       case _TRN: return TRN;
                       case _DEF: return DEF;
                       case _CUR: return CUR;
                       case _SPL: return SPL;
                       case _CTL: return CTL;
                       case _INI: return INI;
                       case _SCO: return SCO;
                       case _INT: return INT;
                       case _SEL: return SEL;
                       case _EXP: return EXP;
                       default:
                           throw new BAD_PARAM("Enum out of range: [0..14]: " + value);
                       }
    }
    public         String toString() {return ORB.init().create_any().toString();}
    /**
     * Protected, so subclasses can create further instances; those never equal any constant, since
     * equality is identity.
     */
    protected         DomainEnum (int value) {__value = value;}
    
    private int __value;
}

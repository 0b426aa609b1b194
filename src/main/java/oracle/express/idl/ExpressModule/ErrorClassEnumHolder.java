package oracle.express.idl.ExpressModule;

/** 
 * Enumerated class for the error stack
 */

public final class ErrorClassEnumHolder{
    /**
     * A mutable out-parameter holder for an ErrorClassEnum.
     */
    public ErrorClassEnum value;
    public ErrorClassEnumHolder (){}
    public ErrorClassEnumHolder (final ErrorClassEnum initial) { value = initial;
}
}

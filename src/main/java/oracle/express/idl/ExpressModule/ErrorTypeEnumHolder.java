/*
 * Mutable box whose public field holds a single ErrorTypeEnum, null when built with no argument.
 */
package oracle.express.idl.ExpressModule;

/** 
 * Type of error
 */

public final class ErrorTypeEnumHolder{
    public ErrorTypeEnum value;
    public ErrorTypeEnumHolder (){}
    public ErrorTypeEnumHolder (final ErrorTypeEnum initial) { value = initial;
}
}

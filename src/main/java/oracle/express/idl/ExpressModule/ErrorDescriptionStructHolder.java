/*
 * Mutable box whose public field holds one ErrorDescriptionStruct, stored by reference rather than
 * copied.
 */
package oracle.express.idl.ExpressModule;

public final class ErrorDescriptionStructHolder{
    public ErrorDescriptionStruct value;
    public ErrorDescriptionStructHolder (){}
    public ErrorDescriptionStructHolder (final ErrorDescriptionStruct initial) { value = initial;
}
}

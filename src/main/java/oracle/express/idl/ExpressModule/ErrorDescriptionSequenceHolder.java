/*
 * Mutable box whose public field holds one array of error description structs; the array is stored
 * by reference, not copied.
 */
package oracle.express.idl.ExpressModule;

public final class ErrorDescriptionSequenceHolder{
    public ErrorDescriptionStruct[] value;
    public ErrorDescriptionSequenceHolder (){}
    public ErrorDescriptionSequenceHolder (final ErrorDescriptionStruct[] initial) { value = initial;
}
}

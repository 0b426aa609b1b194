/*
 * Checked exception with no fields, declared by ServerInterface.connect and converted to its SQL
 * form by RemoteAPIVersionMismatchExceptionHelper.
 */
package oracle.express.idl.ExpressConnectionModule;

/**
 *	Generated from IDL exception "RemoteAPIVersionMismatchException"
 */

public final class RemoteAPIVersionMismatchException extends Exception 
    implements java.io.Serializable
{
    public RemoteAPIVersionMismatchException ()
    {
    }
    public String toString()
    {
        org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
        org.omg.CORBA.Any any = orb.create_any();
        return any.toString();
    }
}

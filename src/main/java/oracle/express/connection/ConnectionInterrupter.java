package oracle.express.connection;

import oracle.express.ObjectClosedException;
import oracle.express.idl.ExpressModule.InterruptableInterface;
import oracle.express.idl.ExpressModule.InterruptableInterfaceHelper;

import org.omg.CORBA.NO_IMPLEMENT;

/**
 * Interrupts an interruptable Express Server object while it is busy on a
 * long running request.
 */
public final class ConnectionInterrupter
{
    private InterruptableInterface _connectionInterface;

    /**
     * Creates an interrupter for the given interruptable object.
     *
     * @param rawReference The interruptable object reference.
     *
     * @exception IllegalArgumentException Indicates that the reference could
     * not be narrowed to an interruptable interface.
     */
    public ConnectionInterrupter(InterruptableInterface rawReference)
        throws IllegalArgumentException
    {
        // Narrowing checks that the reference really supports the interruptable interface. A null
        // result is turned into IllegalArgumentException, so _connectionInterface is never null
        // after construction.
        _connectionInterface = InterruptableInterfaceHelper.narrow(rawReference);

        if (_connectionInterface == null)
            throw new IllegalArgumentException();
    }

    /**
     * Interrupts the object.
     *
     * @exception oracle.express.ObjectClosedException Indicates that the Express Server is no longer connected.
     */
    public void interrupt()
        throws ObjectClosedException
    {
        try
        {
            // This call can come from another thread while a long request is running. Unlike
            // Connection, a failure here does not mark any connection closed.
            _connectionInterface.interrupt();
        }
        catch (NO_IMPLEMENT corbaException)
        {
            throw new ObjectClosedException(corbaException.toString());
        }
    }

}

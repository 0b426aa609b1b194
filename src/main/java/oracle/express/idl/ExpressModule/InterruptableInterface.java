package oracle.express.idl.ExpressModule;

/**
 *	Generated from IDL interface "InterruptableInterface"
 */

public interface InterruptableInterface
{
    /**
     * Asks the server to stop the task that is running for this remote object.
     */
    void interrupt();

} // interface InterruptableInterface

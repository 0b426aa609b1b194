package oracle.express.olapi.replay;

/**
 * Abstract class for handling XML nodes.
 * This is implemented by classes designed to handle one or more XML elements.
 * This class is built on the RequestLink design pattern but is inherently bound
 * to the NodeContext request object: it cannot be used for handling generic
 * objects.
 */
public abstract class XMLNodeHandler extends RequestLink
{
    //============================================================
    // Constructor
    //============================================================
    
    /**
     * Create a handler.
     * @param successor the handler to be used for unhandled messages 
     */
    public XMLNodeHandler (XMLNodeHandler successor)
    {
        super(successor);
    }

    //============================================================
    // Handler management
    //============================================================

    protected final boolean canHandle(Object request)
    {
        // The chain only ever carries NodeContext requests; any other object fails here with a
        // ClassCastException.
        return canHandle((NodeContext)request);
    }


    /**
     * Predicate for handling a request.
     * @param request the xml node to handle.
     * @return true if this class can handle the request, false otherwise
     */
    protected abstract boolean canHandle(NodeContext request);

    /**
     * Funnels every failure of a concrete handler into InvalidSourceNodeException, so callers of
     * the chain deal with one checked type.
     */
    protected final Object doHandle(Object request)
        throws InvalidSourceNodeException
    {
        try {
            return doHandle((NodeContext)request);
        } catch (InvalidSourceNodeException e) {
            // Rethrown as is so an already-specific error is not wrapped a second time.
            throw e;
        } catch (Exception e) {
            // Records the handler class and the node being processed, keeping the original
            // exception as the cause.
            throw new InvalidSourceNodeException(getClass(), (NodeContext)request,e);
        }
    }

    /**
     * Perform the handling of the XML tag.
     * @param request - the XML node.
     * @return the result of the handling.
     * @exception Exception an exception was raised by the low level processing class.  Exceptions
     * other than InvalidSourceNodeException are wrapped into an InvalidSourceNodeException by the caller.
     */
    abstract protected Object doHandle(NodeContext request)
        throws Exception;

}

package oracle.express.olapi.replay;

/**
 * A link in a chain of responsibility: a request goes to the first link of the chain that can
 * handle it, passed on from each link to its successor.
 */
public abstract class RequestLink
{
    /**
     * Null ends the chain.
     */
    private RequestLink _successor;

    /**
     * Create a link.
     * @param successor the link asked when this one cannot handle a request, or null
     */
    public RequestLink(RequestLink successor)
    {
        _successor = successor;
    }

    /**
     * Only a link answering true has doHandle called; otherwise the request moves on.
     */
    protected abstract boolean canHandle(Object request);

    protected abstract Object doHandle(Object request)
        throws Exception;

    /**
     * Handles the request here or passes it down the chain.
     * @return the result of the handling link, or null if no link can handle the request
     */
    public Object handleRequest(Object request)
        throws Exception
    {
        if (canHandle(request))
            return doHandle(request);
        // A request no link handles gives null, the same value a handler returning null would
        // give.
        return (_successor == null) ? null : _successor.handleRequest(request);
    }
}

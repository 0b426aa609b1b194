package oracle.express.olapi.replay;

/**
 * Thrown when a node context is asked to wrap a missing node, such as the sibling after the last
 * one; it carries no node and no cause.
 */
public class NullSourceNodeException
    extends NestedNodeContextException
{
    /**
     * Passes no context and no cause to the superclass.
     */
    public NullSourceNodeException(java.lang.Class clazz)
    {
        super(clazz, null);
    }

    public String getErrorMessage()
    {
        return "Node is null";
    }
}

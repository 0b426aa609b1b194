package oracle.express.olapi.replay;

/**
 * Reports a node whose handling failed, together with its context and the exception that caused
 * it.
 */
public class InvalidSourceNodeException
    extends NestedNodeContextException
{
    public InvalidSourceNodeException(java.lang.Class clazz,
                                      NodeContext context,
                                      Exception ex)
    {
        super(clazz, context, ex);
    }

    /**
     * Builds "Node could not be handled: <name>[:<id>]"; the cause, if any, is printed by
     * toString.
     */
    public String getErrorMessage()
    {
        return "Node could not be handled: " + _node;
    }
}

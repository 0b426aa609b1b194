package oracle.express.olapi.replay;

public class SourceNodeNotFoundException
    extends NestedNodeContextException
{
    private String _xPath;

    public SourceNodeNotFoundException(java.lang.Class clazz, String xPath)
    {
        this(clazz, null, xPath, null);
    }

    public SourceNodeNotFoundException(java.lang.Class clazz,
                                       String xPath,
                                       Exception ex)
    {
        this(clazz, null, xPath, ex);
    }

    public SourceNodeNotFoundException(java.lang.Class clazz,
                                       NodeContext context,
                                       String xPath)
    {
        this(clazz, context, xPath, null);
    }

    public SourceNodeNotFoundException(java.lang.Class clazz,
                                       NodeContext context,
                                       String xPath,
                                       Exception ex)
    {
        super(clazz, context, ex);

        _xPath = xPath;
    }

    /**
     * Builds "Node could not be located: <id>[<xPath>]"; this relies on _node being set by the
     * superclass, so building the message with no node context throws a NullPointerException.
     */
    public String getErrorMessage()
    {
        StringBuffer result;

        result = new StringBuffer("Node could not be located: ");
        result.append(_node.getID());
        result.append("[");
        result.append(getXPath());
        result.append("]");

        return result.toString();
    }

    public String getXPath()
    {
        return _xPath;
    }
}

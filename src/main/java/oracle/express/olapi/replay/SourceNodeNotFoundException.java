/*
 * Exception for a node that an XPath lookup could not find. It stores the XPath itself and passes
 * the node context and the cause, either of which may be null, to its superclass. The three
 * shorter constructors fill the missing context or cause with null and all end in the
 * four-argument one.
 */
package oracle.express.olapi.replay;

public class SourceNodeNotFoundException
    extends NestedNodeContextException
{
    /**
     * May be null; getErrorMessage then shows it as "null" inside the brackets, since
     * StringBuffer.append writes a null string that way.
     */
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
     * Builds "Node could not be located: <id>[<xPath>]"; the id comes from _node as set by the
     * superclass, and is left out when there is no node context.
     */
    public String getErrorMessage()
    {
        StringBuffer result;

        result = new StringBuffer("Node could not be located: ");
        if (_node != null)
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

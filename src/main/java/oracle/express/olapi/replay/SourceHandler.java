/*
 * Base for node handlers that accept a node only when its type equals the string the subclass
 * returns from getType.
 */
package oracle.express.olapi.replay;

abstract class SourceHandler
    extends XMLNodeHandler
{
    SourceHandler(XMLNodeHandler p)
    {
        super(p);
    }

    protected boolean canHandle(NodeContext context)
    {
        return context.isType(getType());
    }

    protected abstract String getType();
}

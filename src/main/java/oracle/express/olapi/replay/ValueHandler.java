/*
 * Handles "Value" nodes: it builds the Source under the first child of Base, then the one under
 * the first child of Input, and returns the first Source's value() applied to the second.
 */
package oracle.express.olapi.replay;

import oracle.olapi.data.source.Source;

class ValueHandler
    extends SourceHandler
{
    public ValueHandler(XMLNodeHandler p)
    {
        super(p);
    }

    public Object doHandle(NodeContext context)
        throws NestedNodeContextException
    {
        try
        {
            return ((Source)context.find("Base/*[1]").create()).value(
                (Source)context.find("Input/*[1]").create());
        }
        catch (SourceNodeNotFoundException ex)
        {
            throw new InvalidSourceNodeException(getClass(), context, ex);
        }
    }

    protected String getType()
    {
        return "Value";
    }
}

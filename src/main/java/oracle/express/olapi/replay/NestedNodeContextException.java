/*
 * Extends NestedException with the NodeContext being processed. The two-argument constructor
 * leaves the wrapped cause null.
 */
package oracle.express.olapi.replay;

abstract public class NestedNodeContextException extends NestedException
{
	protected NodeContext _node;

	/**
	 * Constructor for NestedNodeContextException
	 */
	public NestedNodeContextException(Class theOrigin, NodeContext theNode)
	{
		this(theOrigin, theNode, null);
	}
	
	public NestedNodeContextException(Class theOrigin, NodeContext theNode, Exception theNested)
	{
		super(theOrigin, theNested);
		_node = theNode;
	}
	public NodeContext getNodeContext()
	{
		return _node;
	}
}

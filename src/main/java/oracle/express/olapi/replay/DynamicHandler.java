/*
 * Rebuilds a "Dynamic" node from its "Current" child, creating the object held by that child's
 * first child.
 */
package oracle.express.olapi.replay;

class DynamicHandler extends SourceHandler
{
	public DynamicHandler(XMLNodeHandler theSuccessor)
	{
		super(theSuccessor);
	}

	protected Object doHandle(NodeContext theNode)
		throws NestedException
	{
		// find throws SourceNodeNotFoundException when no "Current" node matches.
		NodeContext current =  theNode.find("Current");
		return current.getFirstChild().create();
	}
	protected String getType()
	{
		return "Dynamic";
	}
}

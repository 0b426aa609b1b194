package oracle.express.olapi.replay;

import org.w3c.dom.Node;

class InvalidNodeException extends Exception
{
	private Node node;
	private String required;

	/**
	 * Constructor for InvalidNodeException
	 */
	public InvalidNodeException(Node theNode, String theRequired)
	{
		node = theNode;
		required = theRequired;
	}

	/**
	 * Returns the node.
	 * @return Node
	 */
	public Node getNode()
	{
		return node;
	}
	/**
	 * Get a string of the required node's name
	 */
	public String getRequiredNode()
	{
		return required;
	}
	/**
	 * Returns the message.
	 * @return String
	 */
	public String toString()
	{
		StringBuffer result = new StringBuffer("Invalid node ");
		// A null node makes toString throw.
		result.append(node.getNodeName());
		result.append(" encountered. Expected is ");
		result.append(required);
		return result.toString();
	}
}

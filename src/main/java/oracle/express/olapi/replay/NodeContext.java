package oracle.express.olapi.replay;

import java.util.Enumeration;
import java.util.NoSuchElementException;

import org.w3c.dom.Attr;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/** NodeContext source logic: NodeContext nodes encapsulate an XML Node,
 * providing data source and navigation capabilities.
 */
abstract class NodeContext
{
	protected Node _node;
	protected XMLDocumentFactory _factory;
	protected String _nodeName;
	
	/**
	 * Constructor for NodeContext
	 */
	public NodeContext(Node theNode, XMLDocumentFactory theFactory)
		throws NullSourceNodeException
	{
		super();
		if (theNode == null)
			throw new NullSourceNodeException(getClass());
		_node = theNode;
		_factory = theFactory;
		// An empty node name is kept as null, so isType on such a node throws
		// NullPointerException.
		_nodeName = _node.getNodeName();
		// Search by empty node name doesn't exist
		if ("".equals(_nodeName))
			_nodeName = null;
	}
	/**
	 * Create the object inside the node.
	 */
	public abstract Object create() throws InvalidSourceNodeException;
	/**
	 * create a context node
	 */
	protected abstract NodeContext createNode(Node theNode)
		throws InvalidSourceNodeException, NullSourceNodeException;
	/**
	 * Create a node from the query. Throws an exception if the node doesn't exist.
	 */
	public NodeContext find(String theQuery)
		throws SourceNodeNotFoundException
	{
		try
		{
			NodeList list = _factory.selectNodes(_node, theQuery);
			// No match gives a null item, or a null list when the XPath fails. Either way
			// createNode fails and this becomes SourceNodeNotFoundException.
			return createNode(list.item(0));
		}
		catch (Exception e)
		{
			throw new SourceNodeNotFoundException(getClass(), this, theQuery, e);
		}
	}
	/**
	 * Find the definition node corresponding to this node
	 */
	public NodeContext findDefinition()
		throws SourceNodeNotFoundException
	{
		// The id is placed inside the quotes as is, so an id containing a quote breaks the query.
		return find("//Definition[@id='" + getID() + "']");
	}
	/**
	 * get the value of the attribute specified
	 */
	public String getAttributeByName(String theName)
	{
		try
		{
			Attr attr = (Attr) _node.getAttributes().getNamedItem(theName);
			return attr.getValue();
		}
		catch (NullPointerException e)
		{
			// A node with no attribute map, or without the attribute, yields "" and never null.
			return "";
		}
	}
	/**
	 * get an enumeration of child nodes
	 */
    public Enumeration getChildEnumeration()
    {
   		return new ChildEnumeration();
     }
	public int getChildrenCount()
	{
		return _node.getChildNodes().getLength();
	}

	/**
	 * get the first child in the chain.
	 */
	public NodeContext getFirstChild()
		throws SourceNodeNotFoundException
	{
		try
		{
			Node first = _node.getFirstChild();
			return createNode(first);
		}
		catch (Exception e)
		{
			throw new SourceNodeNotFoundException(getClass(), "firstChild", e);
		}
	}
	/**
	 * Get the ID of the object by looking for an attribute called id.
	 */
	public final String getID()
	{
		String result = getAttributeByName("id");
		// I want to return "", not null.
		return result;
	}
	/**
	 * get the next sibling, if any
	 */
	public NodeContext getNextSibling()
		throws SourceNodeNotFoundException
	{
		try
		{
			Node next = _node.getNextSibling();
			return createNode(next);
		}
		catch (Exception e)
		{
			throw new SourceNodeNotFoundException(getClass(), "nextSibling", e);
		}
	}
	/**
	 * get the underlying node name
	 */
	public String getNodeName()
	{
		return _nodeName;
	}
	/**
	 * get the text-content of ths node, if any
	 */
	public String getText()
	{
		try
		{
			// Returns only the first text child. Text after an element child, or a split text
			// node, is not joined in.
			Node temp = _node.getFirstChild();
			while (temp != null)
			{
				if (temp.getNodeType() == Node.TEXT_NODE)
				{
					Text text = (Text) temp;
					return text.getData();
				}
				else
					temp = temp.getNextSibling();
			}
		}
		catch (Exception e)
		{
			return "";
		}
		catch (Throwable t)
		{
			return "";
		}
		return "";
	}
	/**
	 * test if the node is of the Specified type
	 */
	public boolean isType(String theType)
	{
		return _nodeName.equals(theType);
	}
	/**
	 * Get a string describing this node context.
	 */
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append(getNodeName());
		String id = getID();
		if (id != null && id.length() != 0)
		{
			buffer.append(':').append(id);
		}
		return buffer.toString();
	}

	private class ChildEnumeration implements Enumeration
	{
		private int _length, _current;
		private NodeList _list;
		
		public ChildEnumeration()
		{
			_list = _node.getChildNodes();
			_length = _list.getLength();
			_current = 0;
		}
		public boolean hasMoreElements()
		{
			return _current < _length;
		}
		public Object nextElement()
			throws NoSuchElementException 
		{
			NodeContext result = null;
			try
			{
				// The list and its length are captured when the enumeration is created. Later
				// changes to the children are not seen.
				Node node = _list.item(_current++);
				result = createNode(node);
			}
			catch (NullPointerException e)
			{
				// Been reset before
				throw new NoSuchElementException();
			}
			catch (NullSourceNodeException e)
			{
				throw new NoSuchElementException();
			}
			catch (InvalidSourceNodeException e)
			{
				// An invalid child is returned as null and the enumeration goes on; callers must
				// skip nulls.
				result = null;
			}
			finally
			{
				// It's the containing list' responsibility to remove the object -- but the enumerator
				// can tell when we're done.
				if (_current >= _length)
					_list = null;
			}
			return result;
		}
	}

}

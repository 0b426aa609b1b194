/*
 * Rebuilds a "Join" node by creating its Base, Joined and Comparison children and joining them
 * with a comparison rule and a visibility flag.
 */
package oracle.express.olapi.replay;

import java.util.Hashtable;

import oracle.olapi.data.source.Source;

class JoinHandler extends SourceHandler
{
	private static Hashtable ruleLookup;
	
	static
	{
		// Maps comparisonrule attribute text to the integer rule passed to join; text not in the
		// table yields null.
		ruleLookup = new Hashtable();
		ruleLookup.put("ascending", new Integer(1));
		ruleLookup.put("descending", new Integer(2));
		ruleLookup.put("remove", new Integer(3));
		ruleLookup.put("select", new Integer(0));
	}
	public JoinHandler(XMLNodeHandler theSuccessor)
	{
		super(theSuccessor);
	}
	public Object doHandle(NodeContext theNode)
		throws NestedNodeContextException
	{
		try
		{
			// Each child query takes the first element under the named node; a missing one raises
			// SourceNodeNotFoundException.
			Source base = (Source) theNode.find("Base/*[1]").create();
			Source joined = (Source) theNode.find("Joined/*[1]").create();
			Source comparison = (Source) theNode.find("Comparison/*[1]").create();
			// For example, comparisonrule="descending" gives 2.
			Integer rule = (Integer) ruleLookup.get(theNode.getAttributeByName("comparisonrule"));
			boolean visible;
			
			String test = theNode.getAttributeByName("visible"); 
			// Only the exact text "true" or "false" is accepted; any other value, including a
			// missing attribute, makes the handler return null.
			if ("true".equals(test))
				visible = true;
			else if ("false".equals(test))
				visible = false;
			else
				return null;

			return base.join(joined, comparison, rule, visible);
		}
		catch (SourceNodeNotFoundException e)
		{
			throw new InvalidSourceNodeException(getClass(), theNode, e);
		}
	}
	
	protected String getType()
	{
		return "Join";
	}
}

package oracle.express.olapi.replay;

import java.util.Hashtable;

/**
 * The objects created from Definition nodes, by the node's id.
 */
class SourceCache
{
	/**
	 * A Hashtable rejects null keys and values, so a null id or object makes get and put throw
	 * NullPointerException.
	 */
	private Hashtable cache = null;

	public SourceCache()
	{
		cache = new Hashtable();
	}
	/**
	 * @return the object cached under the id, or null if there is none
	 */
	public Object get(String theID)
	{
		return cache.get(theID);
	}
	public void put(String theID, Object theObject)
	{
		// A repeated id replaces the earlier object.
		cache.put(theID, theObject);
	}
}

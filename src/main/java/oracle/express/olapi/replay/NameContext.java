/*
 * Hands out numbered names per base text: repeated makeName("Join") calls return Join1, then
 * Join2.
 */
package oracle.express.olapi.replay;

import java.util.HashMap;
import java.util.Map;

class NameContext
{
	private Map typeIndex;

	public NameContext()
	{
		typeIndex = new HashMap();
	}
	private int getIndex(String theType)
	{
		try
		{
			// An unseen type makes get return null, and the resulting exception is caught, so
			// counting starts at 0.
			return ((Integer) typeIndex.get(theType)).intValue();
		}
		catch (Exception e)
		{
			return 0;
		}
	}
	public String makeName(String theName)
	{
		int index = getIndex(theName) + 1;
		setIndex(theName, index);
		return theName + index;
	}
	private void setIndex(String theType, int theValue)
	{
		typeIndex.put(theType, new Integer(theValue));
	}
}

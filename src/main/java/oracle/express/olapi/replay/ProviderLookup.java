/*
 * Indexes MdmMetadataProvider objects by their getID() value. Putting one whose ID is already
 * present replaces the earlier entry, and get returns null for unknown IDs.
 */
package oracle.express.olapi.replay;

import java.util.Enumeration;
import java.util.Hashtable;

import oracle.express.mdm.MdmMetadataProvider;

class ProviderLookup
{
	private Hashtable lookup = null;

	public ProviderLookup()
	{
		lookup = new Hashtable();
	}
	public Enumeration elements()
	{
		return lookup.elements();
	}
	public MdmMetadataProvider get(String theID)
	{
		return (MdmMetadataProvider) lookup.get(theID);
	}
	public void put(MdmMetadataProvider theProvider)
	{
		lookup.put(theProvider.getID(), theProvider);
	}
}

/*
 * Pairs an ID with its fundamental definition and registers itself with the provider on
 * construction. getSource resolves through the definition, while _getSourceDefinition returns the
 * definition itself.
 */
package oracle.olapi.data.source;

import oracle.olapi.metadata.MetadataObject;

public final class FundamentalMetadataObject implements MetadataObject
{
	private String _id;
	private FundamentalDefinition _definition;

	FundamentalMetadataObject(String id, FundamentalDefinition definition,
			FundamentalMetadataProvider provider)
	{
		_id = id;
		_definition = definition;
		provider._registerMetadataObject(this);
	}

	final SourceDefinition _getSourceDefinition()
	{
		return _definition;
	}

	public final String getID()
	{
		return _id;
	}

	public final Source getSource()
	{
		return _definition.getSource();
	}
}

/*
 * Base for hidden definitions of fundamental functions and types. Its constructor builds a
 * FundamentalMetadataObject, which registers itself with the metadata provider. It also stores the
 * type definition that HiddenDefinition reports as this definition's type.
 */
package oracle.olapi.data.source;

import java.util.Collections;
import java.util.List;

abstract class FundamentalDefinition
	extends
		HiddenDefinition
{

	private FundamentalMetadataObject	_fundamentalMetadataObject;
	private SourceDefinition			_typeDefinition;

	/**
	 * Constructor
	 * 
	 * @param metadataProvider
	 * @param sourceID
	 * @param typeDefinition
	 * @param dataProvider
	 */
	FundamentalDefinition(FundamentalMetadataProvider metadataProvider, String sourceID,
			SourceDefinition typeDefinition, DataProvider dataProvider)
	{
		super(metadataProvider, sourceID, dataProvider);

		_fundamentalMetadataObject = new FundamentalMetadataObject(sourceID, this, metadataProvider);
		_typeDefinition = typeDefinition;
	}

	final FundamentalMetadataObject _getFundamentalMetadataObject()
	{
		return _fundamentalMetadataObject;
	}

	protected final List getOutputDefinitions()
	{
		// Fundamental definitions never report outputs; the list is always empty.
		return Collections.EMPTY_LIST;
	}

	protected final SourceDefinition getTypeDefinition()
	{
		return _typeDefinition;
	}
}

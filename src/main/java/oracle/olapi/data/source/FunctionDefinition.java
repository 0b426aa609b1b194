package oracle.olapi.data.source;

import java.util.Set;

import oracle.olapi.ArraySet;

/**
 * Internal class used to house the details of a SourceDefinition.
 **/

final class FunctionDefinition
		extends FundamentalDefinition
{
	/** Represents all of the input definitions **/
	private Set _inputDefinitions;

	/** Represents all of the regular input definitions **/
	private Set _regularInputDefinitions;

	/** Represents all of the extraction input definitions **/
	private Set _extractionInputDefinitions;

	/**
	 * Constructs a FunctionDefinition from a given a FundamentalMetadataProvider, an ID, and an anonymous type. The
	 * anonymous type is the required return type definition.
	 * 
	 * @param metadataProvider FundamentalMetadataProvider
	 * @param sourceID String
	 * @param typeDefinition SourceDefinition
	 * @param regularInputs Set
	 * @param extractionInputs Set
	 * @param dataProvider DataProvider
	 */

	FunctionDefinition(
			FundamentalMetadataProvider metadataProvider,
			String sourceID, 
			SourceDefinition typeDefinition, 
			Set regularInputs, 
			Set extractionInputs,
			DataProvider dataProvider
			)
	{
		// Both input sets are stored by reference. Neither may be null, because size() is called
		// on each below.
		super(metadataProvider, sourceID, typeDefinition, dataProvider);
		this._regularInputDefinitions = regularInputs;
		this._extractionInputDefinitions = extractionInputs;

		// The combined set is sized to the sum of both sets, but an element present in both
		// appears once. For example, 2 regular and 1 extraction input that share one definition
		// give 2 inputs.
		this._inputDefinitions = new ArraySet(regularInputs.size() + extractionInputs.size());
		this._inputDefinitions.addAll(regularInputs);
		this._inputDefinitions.addAll(extractionInputs);
	}

	protected final Set getExtractionInputDefinitions()
	{
		return _extractionInputDefinitions;
	}

	protected final Set getInputDefinitions()
	{
		return _inputDefinitions;
	}

	protected final Set getRegularInputDefinitions()
	{
		return _regularInputDefinitions;
	}
}

/*
 * Groups the four metadata objects of one IMPLIES function: the function itself and its condition,
 * true and false parameters. Each getter returns the SourceDefinition of the matching object, so
 * that object must be non-null when read.
 */
package oracle.olapi.data.source;

/**
 * Internal class for IMPLIES fundamental functions
 */
class ImpliesComponents
{
	private FundamentalMetadataObject _impliesFunction = null;
	private FundamentalMetadataObject _impliesCondition = null;
	private FundamentalMetadataObject _impliesTrue = null;
	private FundamentalMetadataObject _impliesFalse = null;
	
	/**
	 * The order is function, condition, true, false; swapping arguments changes which getter
	 * returns which definition.
	 */
	public ImpliesComponents(FundamentalMetadataObject function, FundamentalMetadataObject condition,
			FundamentalMetadataObject impliesTrue, FundamentalMetadataObject impliesFalse)
	{
		_impliesFunction = function;
		_impliesCondition = condition;
		_impliesTrue = impliesTrue;
		_impliesFalse = impliesFalse;
	}

	public SourceDefinition getCondition()
	{
		return _impliesCondition._getSourceDefinition();
	}


	public SourceDefinition getFalse()
	{
		return _impliesFalse._getSourceDefinition();
	}


	public SourceDefinition getFunction()
	{
		return _impliesFunction._getSourceDefinition();
	}



	public SourceDefinition getTrue()
	{
		return _impliesTrue._getSourceDefinition();
	}

}

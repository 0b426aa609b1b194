package oracle.olapi.data.source;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import oracle.olapi.ArraySet;

/**
 * ExtractDefinition - wraps an existing SourceDefinition returned from a
 * DataProvider with extraction
 */
public final class ExtractDefinition
	extends
		ImmutableDefinition
{
	/**
	 * Base definition
	 */
	private SourceDefinition	_base;

	/* package */ExtractDefinition(SourceDefinition base, DataProvider dataProvider, TransactionHolder holder)
	{
		super(dataProvider._getSourceIDProvider().createExtractionID(), dataProvider, holder);
		// _base must be set before the Source is created below, because _getType returns _base.
		_base = base;

		// create the Source instance for this definition through the Source of its type
		_getType(holder)._getSource(holder)._createInstance(this);
	}

	/**
	 * Extraction makes the base the only input, counted as an extraction input. Regular inputs are
	 * always empty.
	 */
	final Set _getExtractionInputs(TransactionHolder holder)
	{
		ArraySet result = new ArraySet(1);
		result.add(_base);
		return result;
	}

	final Set _getInputs(TransactionHolder holder)
	{
		// All inputs are the extraction inputs, because the regular inputs are always empty.
		return _getExtractionInputs(holder);
	}

	final List _getOutputs(TransactionHolder holder)
	{
		return _base._getOutputs(holder);
	}

	final Set _getRegularInputs(TransactionHolder holder)
	{
		return Collections.EMPTY_SET;
	}

	/**
	 * Type and outputs follow the base, so this definition's Source is created through the base's
	 * Source.
	 */
	final SourceDefinition _getType(TransactionHolder holder)
	{
		return _base;
	}

	/**
	 * Get the base Source Definition for this extract definition.
	 * 
	 * @return SourceDefinition
	 **/
	public final SourceDefinition getBase()
	{
		_checkValidity(new TransactionHolder(_getDataProvider().getTransactionProvider()));
		return _base;
	}

	public final Object acceptVisitor(DataDescriptorDefinitionVisitor visitor, Object state)
	{
		return visitor.visitExtractDefinition(this, state);
	}
}

package oracle.olapi.data.source;

import java.util.List;
import java.util.Set;

/**
 * Represents the DISTINCT function applied to another definition on a
 * DataProvider
 **/
public final class DistinctDefinition
	extends
		ImmutableDefinition
{

	/**
	 * The definition to which DISTINCT is applied.
	 **/
	private SourceDefinition	_base;

	/* package */DistinctDefinition(SourceDefinition base, DataProvider dataProvider, TransactionHolder holder)
	{
		super(dataProvider._getSourceIDProvider().createDistinctID(), dataProvider, holder);
		// _base must be set before the Source is created below, because _getType returns _base and
		// the instance is created through the base's Source.
		_base = base;

		// create the Source instance for this definition through the Source of its type
		_getType(holder)._getSource(holder)._createInstance(this);
	}

	/**
	 * DISTINCT adds no inputs or outputs of its own. Inputs, outputs and type all come straight
	 * from the base.
	 */
	final Set _getExtractionInputs(TransactionHolder holder)
	{
		return _base._getExtractionInputs(holder);
	}

	final Set _getInputs(TransactionHolder holder)
	{
		return _base._getInputs(holder);
	}

	final List _getOutputs(TransactionHolder holder)
	{
		return _base._getOutputs(holder);
	}

	final Set _getRegularInputs(TransactionHolder holder)
	{
		return _base._getRegularInputs(holder);
	}

	final SourceDefinition _getType(TransactionHolder holder)
	{
		return _base;
	}

	public final Object acceptVisitor(DataDescriptorDefinitionVisitor visitor, Object state)
	{
		return visitor.visitDistinctDefinition(this, state);
	}

	/**
	 * The definition to which DISTINCT is applied. For example, in the case of
	 * distinct(P1(Store)), this would be P1(Store).
	 **/
	public final SourceDefinition getBase()
	{
		// Throws TransactionalObjectInvalidException if this definition was rolled back, or if its
		// active transaction is not an ancestor of the current one.
		_checkValidity(new TransactionHolder(_getDataProvider().getTransactionProvider()));
		return _base;
	}
}

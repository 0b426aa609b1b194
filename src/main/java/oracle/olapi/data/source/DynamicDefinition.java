/*
 * Keeps a SourceDefinition in step with a Template. It caches, per metadata transaction, the
 * definition that the SourceGenerator built from the template's current state. _getCurrent reads
 * the State from the MetadataStateManager, generates a definition when the cache is empty, and
 * writes the State back. _templateStateChanged empties the cache so the next read regenerates. The
 * input, output and type queries all delegate to the definition that _getCurrent returns.
 */
package oracle.olapi.data.source;

import java.util.List;
import java.util.Set;

import oracle.olapi.transaction.Participant;
import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.TransactionalObjectInvalidException;
import oracle.olapi.transaction.metadataStateManager.MetadataState;
import oracle.olapi.transaction.metadataStateManager.MetadataStateManager;

/**
 * Represents a SourceDefinition which tracks a Template on a DataProvider. This
 * class uses the Source Generator to automatically create Source Definitions
 * for Template's current state only when you need to.
 */
public final class DynamicDefinition extends SourceDefinition
{
	/**
	 * Per-transaction cache of the generated definition; clone is a shallow copy through
	 * Object.clone.
	 */
	private static final class State implements Cloneable, MetadataState
	{
		private SourceDefinition _currentDefinition;

		public State()
		{
		}

		public Object clone()
		{
			try
			{
				return super.clone();
			}
			catch (CloneNotSupportedException e)
			{
				// Not reached, since State implements Cloneable.
				return null;
			}
		}

		public SourceDefinition getCurrentDefinition()
		{
			return _currentDefinition;
		}

		public void setCurrentDefinition(SourceDefinition currentDefinition)
		{
			_currentDefinition = currentDefinition;
		}

		/**
		 * Clearing the cache is what forces _getCurrent to call the SourceGenerator again.
		 */
		public void templateStateChanged()
		{
			_currentDefinition = null;
		}
	}

	private final class ParticipantAdapter implements Participant
	{
		public ParticipantAdapter(MetadataStateManager stateManager)
		{
			stateManager.registerParticipant(this);
		}

		public void commit(Transaction metadataTxn)
		{
			//nothing
		}

		/**
		 * Resolves the current definition before commit, so a cleared cache is filled while the
		 * transaction is still open.
		 */
		public void prepare(Transaction metadataTxn)
		{
			_getCurrent(new TransactionHolder(_getDataProvider().getTransactionProvider()));
		}

		public void rollback()
		{
			//nothing
		}
	}

	private Template _template;
	private SourceGenerator _sourceGenerator;
	private MetadataStateManager _stateManager;

	/* package */DynamicDefinition(Template template, SourceGenerator sourceGenerator, DataProvider dataProvider)
	{
		super(dataProvider._getSourceIDProvider().createDynamicID(), dataProvider);
		_template = template;
		_sourceGenerator = sourceGenerator;
		// The manager starts from an empty State in the current metadata-write transaction.
		_stateManager = new MetadataStateManager(new State(), dataProvider.getTransactionProvider()
				.getCurrentTransactionForMetadataWrite());
		template._registerDynamicDefinition(this);

		// The adapter's constructor registers it with the state manager, so no reference to it is
		// kept here.
		new ParticipantAdapter(_stateManager);
	}

	final void _checkValidity(TransactionHolder txn) throws TransactionalObjectInvalidException
	{
		// Validity is checked only by reading the state for the holder's transaction.
		_stateManager.getCurrentState(txn.getTransaction());
	}

	final Source _doGetSource(TransactionHolder holder)
	{
		// Double-checked creation: the Source is created once, through the Source of the current
		// type, and the synchronized recheck stops two threads from both creating it.
		if (_getSourceDirect() == null)
		{
			synchronized (this)
			{
				if (_getSourceDirect() == null)
					_getType(holder)._getSource(holder)._createInstance(this);
			}
		}

		return _getSourceDirect();
	}

	final SourceDefinition _getCurrent(TransactionHolder holder)
	{
		Transaction currentTxn = holder.getTransactionForMetadataRead();

		State state = (State) _stateManager.getCurrentState(currentTxn);

		SourceDefinition current = state.getCurrentDefinition();

		// Null means nothing has been generated in this transaction, or the template changed
		// since.
		if (current == null)
		{
			Source source = _sourceGenerator.generateSource(_template.getCurrentState());
			current = source._getSourceDefinition();
			state.setCurrentDefinition(current);
			// Writing the State back lets later reads in the same transaction reuse the
			// definition.
			_stateManager.setCurrentState(state, currentTxn);
		}

		return current;
	}

	final Set _getExtractionInputs(TransactionHolder holder)
	{
		return _getCurrent(holder)._getExtractionInputs(holder);
	}

	final Set _getInputs(TransactionHolder holder)
	{
		return _getCurrent(holder)._getInputs(holder);
	}

	final List _getOutputs(TransactionHolder holder)
	{
		return _getCurrent(holder)._getOutputs(holder);
	}

	final Set _getRegularInputs(TransactionHolder holder)
	{
		return _getCurrent(holder)._getRegularInputs(holder);
	}

	final SourceDefinition _getType(TransactionHolder holder)
	{
		return _getCurrent(holder);
	}

	final void _templateStateChanged(Transaction currentTxn)
	{
		// Read, clear, then store, so that the cleared cache is recorded for this transaction.
		State state = (State) _stateManager.getCurrentState(currentTxn);
		state.templateStateChanged();
		_stateManager.setCurrentState(state, currentTxn);
	}

	public Object acceptVisitor(DataDescriptorDefinitionVisitor visitor, Object state)
	{
		return visitor.visitDynamicDefinition(this, state);
	}

	/**
	 * Resolve this DynamicDefinition to its current SourceDefinition.
	 **/
	public final SourceDefinition getCurrent()
	{
		return _getCurrent(new TransactionHolder(_getDataProvider().getTransactionProvider()));
	}

	public final SourceGenerator getSourceGenerator()
	{
		return _sourceGenerator;
	}

	public final Template getTemplate()
	{
		return _template;
	}
}

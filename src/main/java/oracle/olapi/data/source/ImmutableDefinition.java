package oracle.olapi.data.source;

import oracle.olapi.transaction.Participant;
import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.TransactionalObjectInvalidException;

/**
 * Base class for definitions that are tied to a transaction. The validity of
 * such definitions depends on the transactional scope in which they are next
 * used.
 */
public abstract class ImmutableDefinition extends SourceDefinition {
	private final class ParticipantAdapter implements Participant {

		public ParticipantAdapter(Transaction txn) {
			txn.registerParticipant(this);
		}

		public final void commit(Transaction child) {
			// On commit, the transaction passed in becomes the active one, and validity is then
			// checked against it.
			_activeTransaction = child;
		}

		public final void prepare(Transaction child) {
			// nothing to prepare
		}

		public final void rollback() {
			// A rollback invalidates this definition permanently, because nothing shown clears the
			// flag.
			_rolledBack = true;
		}

	}

	/** The transaction in which this ImmutableDefinition was created or affirmed **/
	Transaction _activeTransaction;
	boolean _rolledBack;

	ImmutableDefinition(String sourceID, DataProvider dataProvider,
			TransactionHolder txn) {
		super(sourceID, dataProvider);
		_activeTransaction = txn.getTransactionForMetadataWrite();
		_rolledBack = false;
		new ParticipantAdapter(_activeTransaction);
	}

	final void _checkValidity(TransactionHolder txn) throws TransactionalObjectInvalidException {
		// Valid only when not rolled back and the active transaction is null or an ancestor of the
		// caller's transaction.
		if ((_rolledBack)
				|| ((_activeTransaction != null) && !_activeTransaction.isAncestorOf(txn
						.getTransaction()))) {
			throw new TransactionalObjectInvalidException();
		}
	}

	final Source _doGetSource(TransactionHolder holder) {
		// No lazy creation here: subclasses create the Source in their constructors.
		return _getSourceDirect();
	}
}

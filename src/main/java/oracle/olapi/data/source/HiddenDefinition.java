package oracle.olapi.data.source;

import java.util.List;
import java.util.Set;

import oracle.olapi.metadata.MetadataProvider;
import oracle.olapi.transaction.TransactionalObjectInvalidException;

/**
 * Represents a definition on a DataProvider that cannot be directly accessed by
 * end-users -- these include parameters, functions, types and other hidden
 * objects the DataProvider uses to contain SourceDefinitions.
 **/
public abstract class HiddenDefinition extends SourceDefinition {
	protected HiddenDefinition(MetadataProvider metadataProvider, String relativeID,
			DataProvider dataProvider) {
		// The ID is derived from the metadata provider's ID and the relative ID. The same pair is
		// recorded as persistent info below.
		super(dataProvider._getSourceIDProvider().createHiddenID(
				metadataProvider.getID(), relativeID), dataProvider);

		_setPersistentInfo(metadataProvider, relativeID);
	}

	/**
	 * Hidden definitions are not invalidated by transactions, so this never throws.
	 */
	final void _checkValidity(TransactionHolder txn) throws TransactionalObjectInvalidException {
		// always valid
	}

	final Source _doGetSource(TransactionHolder holder) {
		// The Source is created lazily through the type definition's Source. The second check
		// under the lock ensures only one instance is created.
		if (_getSourceDirect() == null) {
			synchronized (this) {
				if (_getSourceDirect() == null) {
					_getType(holder)._getSource(holder)._createInstance(this);
				}
			}
		}

		return _getSourceDirect();
	}

	/**
	 * These delegate to the abstract getters and ignore the transaction holder, so results do not
	 * vary by transaction.
	 */
	final Set _getExtractionInputs(TransactionHolder holder) {
		return getExtractionInputDefinitions();
	}
	
	final Set _getInputs(TransactionHolder holder) {
		return getInputDefinitions();
	}

	final List _getOutputs(TransactionHolder holder) {
		return getOutputDefinitions();
	}

	final Set _getRegularInputs(TransactionHolder holder) {
		return getRegularInputDefinitions();
	}

	/**
	 * Returns the SourceDefinition representing the anonymous type of this
	 * HiddenDefinition.
	 * 
	 * @param txn TransactionHolder 
	 * @return SourceDefinition 
	 */
	final SourceDefinition _getType(TransactionHolder txn) {
		return getTypeDefinition();
	}

	public final Object acceptVisitor(DataDescriptorDefinitionVisitor visitor, Object state) {
		return visitor.visitHiddenDefinition(this, state);
	}

	/**
	 * Returns the set of <code>SourceDefinition</code>s used as extraction
	 * inputs of this HiddenDefinition.
	 * 
	 * @return Set 
	 **/
	protected abstract Set getExtractionInputDefinitions();

	/**
	 * Returns the set of all <code>SourceDefinition</code>s used as inputs
	 * of this HiddenDefinition.
	 * 
	 * @return Set 
	 **/
	protected abstract Set getInputDefinitions();

	/**
	 * Returns the outputs of the object represented by this HiddenDefinition.
	 * 
	 * @return List: SourceDefinition objects
	 **/
	protected abstract List getOutputDefinitions();

	/**
	 * Returns a set of the "regular" inputs to this HiddenDefinition.
	 * 
	 * @return a set of SourceDefinition
	 */
	protected abstract Set getRegularInputDefinitions();

	/**
	 * Returns the anonymous type inferred for this
	 * <code>HiddenDefinition</code>.
	 * 
	 * @return SourceDefinition
	 */
	protected abstract SourceDefinition getTypeDefinition();
}

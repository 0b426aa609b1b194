package oracle.express.idl.ExpressOlapiDataCursorModule;

/**
*	Holder class for : PersistentSourceIdSequence
*/
final public class PersistentSourceIdSequenceHolder{

	/**
	*	The actual value held in this Holder object.
	*/
	public oracle.express.idl.ExpressOlapiDataCursorModule.PersistentSourceIdStruct[] value;	

	/**
	*	Constructs a PersistentSourceIdSequenceHolder 
	* instance.
	*/
	public PersistentSourceIdSequenceHolder () {
	}

	/**
	*	Constructs a PersistentSourceIdSequenceHolder 
	* instance, initializing the contained value.
	*/
	public PersistentSourceIdSequenceHolder (oracle.express.idl.ExpressOlapiDataCursorModule.PersistentSourceIdStruct[] initialValue) {
		// The array is kept without copying, and null is accepted.
		value = initialValue;
	}

}

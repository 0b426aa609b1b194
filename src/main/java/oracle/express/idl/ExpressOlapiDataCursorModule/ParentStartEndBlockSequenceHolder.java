package oracle.express.idl.ExpressOlapiDataCursorModule;

/**
*	Holder class for : ParentStartEndBlockSequence
*/
final public class ParentStartEndBlockSequenceHolder{

	/**
	*	The actual value held in this Holder object.
	*/
	public oracle.express.idl.ExpressOlapiDataCursorModule.ParentStartEndBlockUnion[] value;	

	/**
	*	Constructs a ParentStartEndBlockSequenceHolder 
	* instance.
	*/
	public ParentStartEndBlockSequenceHolder () {
	}

	/**
	*	Constructs a ParentStartEndBlockSequenceHolder 
	* instance, initializing the contained value.
	*/
	public ParentStartEndBlockSequenceHolder (oracle.express.idl.ExpressOlapiDataCursorModule.ParentStartEndBlockUnion[] initialValue) {
		// The array is held by reference, so element changes show through every holder sharing it.
		value = initialValue;
	}

}

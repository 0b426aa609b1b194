package oracle.express.idl.ExpressOlapiDataCursorModule;

/**
*	Holder class for : ParentStartEndBlockUnion
*/
final public class ParentStartEndBlockUnionHolder{

	/**
	*	The actual value held in this Holder object.
	*/
	public oracle.express.idl.ExpressOlapiDataCursorModule.ParentStartEndBlockUnion value;	

	/**
	*	Constructs a ParentStartEndBlockUnionHolder 
	* instance.
	*/
	public ParentStartEndBlockUnionHolder () {
	}

	/**
	*	Constructs a ParentStartEndBlockUnionHolder 
	* instance, initializing the contained value.
	*/
	public ParentStartEndBlockUnionHolder (oracle.express.idl.ExpressOlapiDataCursorModule.ParentStartEndBlockUnion initialValue) {
		// The union is stored by reference; setters called through it affect every holder.
		value = initialValue;
	}

}

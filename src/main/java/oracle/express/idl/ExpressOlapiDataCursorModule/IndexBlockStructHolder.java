package oracle.express.idl.ExpressOlapiDataCursorModule;

/**
*	Holder class for : IndexBlockStruct
*/
final public class IndexBlockStructHolder{

	/**
	*	The actual value held in this Holder object.
	*/
	public oracle.express.idl.ExpressOlapiDataCursorModule.IndexBlockStruct value;	

	/**
	*	Constructs a IndexBlockStructHolder 
	* instance.
	*/
	public IndexBlockStructHolder () {
	}

	/**
	*	Constructs a IndexBlockStructHolder 
	* instance, initializing the contained value.
	*/
	public IndexBlockStructHolder (oracle.express.idl.ExpressOlapiDataCursorModule.IndexBlockStruct initialValue) {
		// The stored reference is shared with the caller and is not copied.
		value = initialValue;
	}

}

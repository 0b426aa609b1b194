package oracle.express.idl.ExpressOlapiDataCursorModule;

/**
*	Holder class for : MultiplierBlockStruct
*/
final public class MultiplierBlockStructHolder{

	/**
	*	The actual value held in this Holder object.
	*/
	public oracle.express.idl.ExpressOlapiDataCursorModule.MultiplierBlockStruct value;	

	/**
	*	Constructs a MultiplierBlockStructHolder 
	* instance.
	*/
	public MultiplierBlockStructHolder () {
	}

	/**
	*	Constructs a MultiplierBlockStructHolder 
	* instance, initializing the contained value.
	*/
	public MultiplierBlockStructHolder (oracle.express.idl.ExpressOlapiDataCursorModule.MultiplierBlockStruct initialValue) {
		// The reference is stored uncopied; callers share the held struct.
		value = initialValue;
	}

}

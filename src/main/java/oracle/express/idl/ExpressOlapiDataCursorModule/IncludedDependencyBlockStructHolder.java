package oracle.express.idl.ExpressOlapiDataCursorModule;

/**
*	Holder class for : IncludedDependencyBlockStruct
*/
final public class IncludedDependencyBlockStructHolder{

	/**
	*	The actual value held in this Holder object.
	*/
	public oracle.express.idl.ExpressOlapiDataCursorModule.IncludedDependencyBlockStruct value;	

	/**
	*	Constructs a IncludedDependencyBlockStructHolder 
	* instance.
	*/
	public IncludedDependencyBlockStructHolder () {
	}

	/**
	*	Constructs a IncludedDependencyBlockStructHolder 
	* instance, initializing the contained value.
	*/
	public IncludedDependencyBlockStructHolder (oracle.express.idl.ExpressOlapiDataCursorModule.IncludedDependencyBlockStruct initialValue) {
		// The reference is stored as given and can be replaced freely through the public field.
		value = initialValue;
	}

}

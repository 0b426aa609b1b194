package oracle.express.idl.ExpressOlapiDataCursorModule;

/**
*	Holder class for : InvalidIndexSpecificationException
*/
final public class InvalidIndexSpecificationExceptionHolder{

	/**
	*	The actual value held in this Holder object.
	*/
	public oracle.express.idl.ExpressOlapiDataCursorModule.InvalidIndexSpecificationException value;	

	/**
	*	Constructs a InvalidIndexSpecificationExceptionHolder 
	* instance.
	*/
	public InvalidIndexSpecificationExceptionHolder () {
	}

	/**
	*	Constructs a InvalidIndexSpecificationExceptionHolder 
	* instance, initializing the contained value.
	*/
	public InvalidIndexSpecificationExceptionHolder (oracle.express.idl.ExpressOlapiDataCursorModule.InvalidIndexSpecificationException initialValue) {
		// The reference is kept as given; a null initial value is allowed.
		value = initialValue;
	}

}

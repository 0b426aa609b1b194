package oracle.express.idl.ExpressOlapiDataCursorModule;

/**
*	Holder class for : RemoteSpecificationUpdateNeededException
*/
final public class RemoteSpecificationUpdateNeededExceptionHolder{

	/**
	*	The actual value held in this Holder object.
	*/
	public oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededException value;	

	/**
	*	Constructs a RemoteSpecificationUpdateNeededExceptionHolder 
	* instance.
	*/
	public RemoteSpecificationUpdateNeededExceptionHolder () {
	}

	/**
	*	Constructs a RemoteSpecificationUpdateNeededExceptionHolder 
	* instance, initializing the contained value.
	*/
	public RemoteSpecificationUpdateNeededExceptionHolder (oracle.express.idl.ExpressOlapiDataCursorModule.RemoteSpecificationUpdateNeededException initialValue) {
		// The held reference is not copied, and a null initial value is accepted.
		value = initialValue;
	}

}

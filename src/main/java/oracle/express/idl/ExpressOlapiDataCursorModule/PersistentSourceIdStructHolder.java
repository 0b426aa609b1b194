package oracle.express.idl.ExpressOlapiDataCursorModule;

/**
*	Holder class for : PersistentSourceIdStruct
*/
final public class PersistentSourceIdStructHolder{

	/**
	*	The actual value held in this Holder object.
	*/
	public oracle.express.idl.ExpressOlapiDataCursorModule.PersistentSourceIdStruct value;	

	/**
	*	Constructs a PersistentSourceIdStructHolder 
	* instance.
	*/
	public PersistentSourceIdStructHolder () {
	}

	/**
	*	Constructs a PersistentSourceIdStructHolder 
	* instance, initializing the contained value.
	*/
	public PersistentSourceIdStructHolder (oracle.express.idl.ExpressOlapiDataCursorModule.PersistentSourceIdStruct initialValue) {
		// The reference is stored as given and shared with the caller.
		value = initialValue;
	}

}

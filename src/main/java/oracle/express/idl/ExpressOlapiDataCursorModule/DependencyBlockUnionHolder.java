package oracle.express.idl.ExpressOlapiDataCursorModule;

/**
*	Holder class for : DependencyBlockUnion
*/
final public class DependencyBlockUnionHolder{

	/**
	*	The actual value held in this Holder object.
	*/
	public oracle.express.idl.ExpressOlapiDataCursorModule.DependencyBlockUnion value;	

	/**
	*	Constructs a DependencyBlockUnionHolder 
	* instance.
	*/
	public DependencyBlockUnionHolder () {
	}

	/**
	*	Constructs a DependencyBlockUnionHolder 
	* instance, initializing the contained value.
	*/
	public DependencyBlockUnionHolder (oracle.express.idl.ExpressOlapiDataCursorModule.DependencyBlockUnion initialValue) {
		// The reference is stored as given, so changes made through either alias are seen by both.
		value = initialValue;
	}

}

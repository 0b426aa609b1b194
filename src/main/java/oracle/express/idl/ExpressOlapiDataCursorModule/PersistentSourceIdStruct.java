package oracle.express.idl.ExpressOlapiDataCursorModule;

import java.io.Serializable;

import org.omg.CORBA.ORB;

/**
*	Definition for : PersistentSourceIdStruct
*/
final public class PersistentSourceIdStruct implements Serializable {

	/**
	*	The embedded member : string
	*/
	public String metadataProviderId;

	/**
	*	The embedded member : string
	*/
	public String persistentId;

	/**
	*	Constructs an empty PersistentSourceIdStruct object. 
	*/
	public PersistentSourceIdStruct() {
	}

	/**
	*	Constructs an initialized PersistentSourceIdStruct object. 
	*/
	public PersistentSourceIdStruct(
			String metadataProviderId,
			String persistentId) 
	{
		// Both strings are stored as given, and either may be null.
		this.metadataProviderId = metadataProviderId;
		this.persistentId = persistentId;
	}

	/**
	*	Returns the string form of an empty Any created by the default ORB.
	*/
	public String toString() {
      		// A fresh ORB is made per call, and neither id string appears in the output.
      		ORB ob = ORB.init();
      		return ob.create_any().toString();
	}

}

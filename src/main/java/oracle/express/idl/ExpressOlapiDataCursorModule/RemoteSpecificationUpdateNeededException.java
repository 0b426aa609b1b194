package oracle.express.idl.ExpressOlapiDataCursorModule;

import java.io.Serializable;

import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

/**
*	Definition for : RemoteSpecificationUpdateNeededException
*/
final public class RemoteSpecificationUpdateNeededException extends UserException implements Serializable {

	/**
	*	Constructs an instance for this user exception.
	*/
	public RemoteSpecificationUpdateNeededException() {
	}

	/**
	*	Returns the string form of an empty Any created by the default ORB.
	*/
	public String toString() {
      		// The string is an empty Any's text from a new default ORB, and never names this
      		// exception.
      		ORB ob = ORB.init();
      		return ob.create_any().toString();
	}

}

package oracle.express.idl.ExpressOlapiDataCursorModule;

import java.io.Serializable;

import org.omg.CORBA.ORB;
import org.omg.CORBA.UserException;

/**
*	Definition for : InvalidIndexSpecificationException
*/
final public class InvalidIndexSpecificationException extends UserException implements Serializable {

	/**
	*	Constructs an instance for this user exception.
	*/
	public InvalidIndexSpecificationException() {
	}

	/**
	*	Returns the string form of an empty Any created by the default ORB.
	*/
	public String toString() {
      		// The string never names this exception; it is an empty Any's text from a freshly
      		// initialized ORB.
      		ORB ob = ORB.init();
      		return ob.create_any().toString();
	}

}

package oracle.express.idl.util;

import java.io.Serializable;

import org.omg.CORBA.ORB;

/**
 * Holds an OLAPI error name and description.
 */
public final class OlapiException extends java.lang.RuntimeException implements Serializable {
   public String name;
   public String description;

	/**
	 * Construct an uninitialized value of type OlapiException.
	 */
	public OlapiException()
	{
	}


 	/**
 	 * Both fields are public and may be null. Callers that convert this exception to SQL rely on
 	 * StringHelper to fill in nulls.
 	 */
 	public OlapiException(String name, String description) {
	    super();
	    this.name = name;
	    this.description = description;
	}


	/**
	 * This does not print name or description. It returns the string form of a new, empty CORBA
	 * Any from a fresh ORB.
	 */
	public String toString() {
 	   return ORB.init().create_any().toString();
	}

}

package oracle.express.idl.ExpressOlapiDataCursorModule;

import java.io.Serializable;

import org.omg.CORBA.ORB;

/**
*	Definition for : IncludedDependencyBlockStruct
*/
final public class IncludedDependencyBlockStruct implements Serializable {

	/**
	*	The embedded member : DependencyBlockStruct
	*/
	public oracle.express.idl.ExpressOlapiDataCursorModule.DependencyBlockStruct dependencyBlock;

	/**
	*	The embedded member : LongSequence
	*/
	public int[] spans;

	/**
	*	Constructs an empty IncludedDependencyBlockStruct object. 
	*/
	public IncludedDependencyBlockStruct() {
	}

	/**
	*	Constructs an initialized IncludedDependencyBlockStruct object. 
	*/
	public IncludedDependencyBlockStruct(
			DependencyBlockStruct dependencyBlock,
			int[] spans) 
	{
		// Both arrays and the nested struct are kept by reference, not copied.
		this.dependencyBlock = dependencyBlock;
		this.spans = spans;
	}

	/**
	*	Returns the string form of an empty Any created by the default ORB.
	*/
	public String toString() {
      		// Every call initializes a fresh default ORB, and the text never reflects this
      		// struct's fields.
      		ORB ob = ORB.init();
      		return ob.create_any().toString();
	}

}

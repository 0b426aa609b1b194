package oracle.express.idl.ExpressOlapiDataCursorModule;

import java.io.Serializable;

import org.omg.CORBA.ORB;

/**
*	Definition for : MultiplierBlockStruct
*/
final public class MultiplierBlockStruct implements Serializable {

	/**
	 * Both id and the group index are shorts; SQL values are narrowed into them.
	 */
	public short id;

	public int offset;

	public int factor;

	public int physicalExtent;

	public short exteriorDependencyGroupIndex;

	/**
	*	Constructs an empty MultiplierBlockStruct object. 
	*/
	public MultiplierBlockStruct() {
	}

	/**
	*	Constructs an initialized MultiplierBlockStruct object. 
	*/
	public MultiplierBlockStruct(
			short id,
			int offset,
			int factor,
			int physicalExtent,
			short exteriorDependencyGroupIndex) 
	{
		// All values are stored as given, with no range checks on offset, factor or extent.
		this.id = id;
		this.offset = offset;
		this.factor = factor;
		this.physicalExtent = physicalExtent;
		this.exteriorDependencyGroupIndex = exteriorDependencyGroupIndex;
	}

	/**
	*	Returns the string form of an empty Any created by the default ORB.
	*/
	public String toString() {
      		// The ORB is initialized per call, and the output ignores all fields of this struct.
      		ORB ob = ORB.init();
      		return ob.create_any().toString();
	}

}

package oracle.express.idl.ExpressOlapiDataCursorModule;

import java.io.Serializable;

import org.omg.CORBA.ORB;

/**
*	Definition for : IndexBlockStruct
*/
final public class IndexBlockStruct implements Serializable {

	/**
	 * This is held in a short; helpers narrow it from an int when reading SQL values.
	 */
	public short id;

	/**
	*	The embedded member : LongLongSequence
	*/
	public long[] logicalOffsets;

	/**
	*	The embedded member : LongLongSequence
	*/
	public long[] logicalExtents;

	/**
	 * This is a short, so a SQL value outside the short range wraps when converted.
	 */
	public short exteriorDependencyGroupIndex;

	/**
	*	The embedded member : LongSequence
	*/
	public int[] physicalExtents;

	/**
	*	Constructs an empty IndexBlockStruct object. 
	*/
	public IndexBlockStruct() {
	}

	/**
	*	Constructs an initialized IndexBlockStruct object. 
	*/
	public IndexBlockStruct(
			short id,
			long[] logicalOffsets,
			long[] logicalExtents,
			short exteriorDependencyGroupIndex,
			int[] physicalExtents) 
	{
		// Array fields are stored by reference; callers that keep the arrays share them.
		this.id = id;
		this.logicalOffsets = logicalOffsets;
		this.logicalExtents = logicalExtents;
		this.exteriorDependencyGroupIndex = exteriorDependencyGroupIndex;
		this.physicalExtents = physicalExtents;
	}

	/**
	*	Returns the string form of an empty Any created by the default ORB.
	*/
	public String toString() {
      		// A new default ORB is made on every call, and the result does not depend on this
      		// struct.
      		ORB ob = ORB.init();
      		return ob.create_any().toString();
	}

}

package oracle.express.idl.ExpressOlapiDataCursorModule;

import java.io.Serializable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;

/**
*	Definition for : ParentStartEndBlockUnion
*/
final public class ParentStartEndBlockUnion implements Serializable {

	/**
	*	The held value and its discriminator; 0 is a data block, 1 a multiplier block.
	*/
	private Object _object;
	/**
	 * The default value is zero until a setter or _default runs, which matches the data block
	 * branch with a null value.
	 */
	private short _disc;
	/**
	 * Here 0x8000 casts to -32768, a discriminator that neither branch uses.
	 */
	private short _defdisc = (short) 0x8000;

	/**
	*	Resets the union to the default discriminator with no value. 
	*/
	public void _default(){
		// After this, both getters throw BAD_OPERATION, since neither 0 nor 1 matches.
		_disc = _defdisc;
		_object = null;
	}

	/**
	*	Gets the <i>DataBlockStruct</i> part of the union. 
	*/
	public DataBlockStruct dataBlock() {
    
		// Throws an exception if the union does not hold a data block.
		if (_disc != 0) throw new BAD_OPERATION("dataBlock");
		// Only the discriminator is checked; a fresh union returns null here without throwing.
		return (DataBlockStruct) _object;
    
	}
	/**
	*	Sets the <i>DataBlockStruct</i> part of the union. 
	*/
	public void dataBlock(DataBlockStruct value) {
	
		_disc = 0;
		_object = value;
    
	}

	/**
	*	Gets the discriminator of the union. 
	*/
	public short discriminator(){

		return _disc;
    
	}

	/**
	*	Gets the <i>MultiplierBlockStruct</i> part of the union. 
	*/
	public MultiplierBlockStruct multiplierBlock() {
    
		// Throws an exception if the union does not hold a multiplier block.
		if (_disc != 1) throw new BAD_OPERATION("multiplierBlock");
		return (MultiplierBlockStruct) _object;
    
	}
	/**
	*	Sets the <i>MultiplierBlockStruct</i> part of the union. 
	*/
	public void multiplierBlock(MultiplierBlockStruct value) {
	
		// Setting this branch replaces any data block, and the data block getter then throws.
		_disc = 1;
		_object = value;
    
	}

	/**
	*	Constructs an empty ParentStartEndBlockUnion object. 
	*/
	public ParentStartEndBlockUnion() {
	}

	/**
	*	Returns the string form of an empty Any created by the default ORB.
	*/
	public String toString() {
      		ORB ob = ORB.init();
      		return ob.create_any().toString();
	}

}

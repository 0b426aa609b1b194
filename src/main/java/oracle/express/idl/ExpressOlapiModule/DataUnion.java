/*
 * Holds one scalar tagged by a short discriminator, using the DataSequenceUnion tags except 8: 0
 * short, 1 int, 2 long, 3 float, 4 double, 5 String, 6 boolean, 7 int date. Setters box the
 * primitive into _object and set the tag. Getters check the tag, throw BAD_OPERATION on a mismatch
 * and unbox.
 */
package oracle.express.idl.ExpressOlapiModule;

import java.io.Serializable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;

/**
 * A union for representing the scalar types modeled in EXPRESS.
 */

public final class DataUnion implements Serializable {

	/**
	 * A fresh instance has tag 0 and a null _object, so shortValue() fails on unboxing until a
	 * setter has run.
	 */
	private short _disc;
	private Object _object;
	/**
	 * (short) 0x8000 is -32768, outside 0–7, so after _default() every getter throws
	 * BAD_OPERATION.
	 */
	private short _defdisc = (short) 0x8000;

	public void _default() {
		_disc = _defdisc;
		_object = null;
	}

	public boolean booleanValue() {
		if (_disc != 6)
			throw new BAD_OPERATION("booleanValue");
		return ((Boolean) _object).booleanValue();
	}

	public void booleanValue(boolean o) {
		_disc = 6;
		_object = new Boolean(o);
	}

	public int dateValue() {
		if (_disc != 7)
			throw new BAD_OPERATION("dateValue");
		return ((Integer) _object).intValue();
	}

	public void dateValue(int o) {
		_disc = 7;
		_object = new Integer(o);
	}

	public short discriminator() {
		return _disc;
	}

	public double doubleValue() {
		if (_disc != 4)
			throw new BAD_OPERATION("doubleValue");
		return ((Double) _object).doubleValue();
	}

	public void doubleValue(double o) {
		_disc = 4;
		_object = new Double(o);
	}

	public float floatValue() {
		if (_disc != 3)
			throw new BAD_OPERATION("floatValue");
		return ((Float) _object).floatValue();
	}

	public void floatValue(float o) {
		_disc = 3;
		_object = new Float(o);
	}

	public int longValue() {
		if (_disc != 1)
			throw new BAD_OPERATION("longValue");
		return ((Integer) _object).intValue();
	}

	public void longValue(int o) {
		_disc = 1;
		_object = new Integer(o);
	}

	public long longlongValue() {
		if (_disc != 2)
			throw new BAD_OPERATION("longlongValue");
		return ((Long) _object).longValue();
	}

	public void longlongValue(long o) {
		_disc = 2;
		_object = new Long(o);
	}

	public short shortValue() {
		if (_disc != 0)
			throw new BAD_OPERATION("shortValue");
		// The setter below stores the short as an Integer, so it is cast back as Integer before
		// narrowing.
		return ((Integer) _object).shortValue();
	}

	public void shortValue(short o) {
		_disc = 0;
		_object = new Integer(o);
	}

	public String toString() {
		return ORB.init().create_any().toString();
	}

	public String wstringValue() {
		if (_disc != 5)
			throw new BAD_OPERATION("wstringValue");
		return (String) _object;
	}

	public void wstringValue(String o) {
		_disc = 5;
		_object = o;
	}
}

/*
 * Holds one typed array at a time, tagged by a short discriminator: 0 short, 1 int (long), 2 long
 * (longlong), 3 float, 4 double, 5 String, 6 boolean, 7 int dates, 8 DataUnion. Each setter stores
 * the array and sets the matching tag. Each getter checks the tag and throws BAD_OPERATION on a
 * mismatch, so a value must be read back with the accessor that set it.
 */
package oracle.express.idl.ExpressOlapiModule;

import java.io.Serializable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;

/**
 * A union for encapsulating the various types of sequences used to model
 * sequential type EXPRESS data.
 */
public final class DataSequenceUnion implements Serializable {

	/**
	 * A new instance starts at tag 0 with _object null, so shortValues() returns null until a
	 * setter runs.
	 */
	private short _disc;
	private Object _object;
	/**
	 * (short) 0x8000 is -32768, which matches no member tag, so after _default() every getter
	 * throws.
	 */
	private short _defdisc = (short) 0x8000;

	public void _default() {
		_disc = _defdisc;
		_object = null;
	}

	public boolean[] booleanValues() {
		if (_disc != 6)
			throw new BAD_OPERATION("booleanValues");
		return (boolean[]) _object;
	}

	public void booleanValues(boolean[] o) {
		_disc = 6;
		_object = o;
	}

	public DataUnion[] dataUnionValues() {
		if (_disc != 8)
			throw new BAD_OPERATION("dataUnionValues");
		return (DataUnion[]) _object;
	}

	public void dataUnionValues(DataUnion[] o) {
		_disc = 8;
		_object = o;
	}

	/**
	 * Dates share the int[] type with longValues but use tag 7, so neither can be read through the
	 * other's getter.
	 */
	public int[] dateValues() {
		if (_disc != 7)
			throw new BAD_OPERATION("dateValues");
		return (int[]) _object;
	}

	public void dateValues(int[] o) {
		_disc = 7;
		_object = o;
	}

	public short discriminator() {
		return _disc;
	}

	public double[] doubleValues() {
		if (_disc != 4)
			throw new BAD_OPERATION("doubleValues");
		return (double[]) _object;
	}

	public void doubleValues(double[] o) {
		_disc = 4;
		_object = o;
	}

	public float[] floatValues() {
		if (_disc != 3)
			throw new BAD_OPERATION("floatValues");
		return (float[]) _object;
	}

	public void floatValues(float[] o) {
		_disc = 3;
		_object = o;
	}

	public int[] longValues() {
		if (_disc != 1)
			throw new BAD_OPERATION("longValues");
		return (int[]) _object;
	}

	public void longValues(int[] o) {
		_disc = 1;
		_object = o;
	}

	public long[] longlongValues() {
		if (_disc != 2)
			throw new BAD_OPERATION("longlongValues");
		return (long[]) _object;
	}

	public void longlongValues(long[] o) {
		_disc = 2;
		_object = o;
	}

	public short[] shortValues() {
		if (_disc != 0)
			throw new BAD_OPERATION("shortValues");
		return (short[]) _object;
	}

	public void shortValues(short[] o) {
		_disc = 0;
		_object = o;
	}

	public String toString() {
		return ORB.init().create_any().toString();
	}

	public String[] wstringValues() {
		if (_disc != 5)
			throw new BAD_OPERATION("wstringValues");
		return (String[]) _object;
	}

	public void wstringValues(String[] o) {
		_disc = 5;
		_object = o;
	}
}

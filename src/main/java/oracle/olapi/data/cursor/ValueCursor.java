package oracle.olapi.data.cursor;

import java.util.Date;

/**<p>A ValueCursor object Cursors over values.</p>
 */
public interface ValueCursor extends Cursor {
	/**
	 * Returns this ValueCursor Object's current value.
	 * 
	 * @return This ValueCursor Object's current value.
	 * @throws IncorrectDataTypeException The source represented by the ValueCursor is not of type boolean.
	 */
	public boolean getCurrentBoolean();

	/**
	 * Returns this ValueCursor Object's current value.
	 * 
	 * @return This ValueCursor Object's current value.
	 * @throws IncorrectDataTypeException The source represented by the ValueCursor is not of type date.
	 */
	public Date getCurrentDate();

	/**
	 * Returns this ValueCursor Object's current value.
	 * 
	 * @return This ValueCursor Object's current value.
	 * @throws IncorrectDataTypeException The source represented by the ValueCursor is not of type double.
	 */
	public double getCurrentDouble();

	/**
	 * Returns this ValueCursor Object's current value.
	 * 
	 * @return This ValueCursor Object's current value.
	 * @throws IncorrectDataTypeException The source represented by the ValueCursor is not of type float.
	 */
	public float getCurrentFloat();

	/**
	 * Returns this ValueCursor Object's current value.
	 * 
	 * @return This ValueCursor Object's current value.
	 * @throws IncorrectDataTypeException The source represented by the ValueCursor is not of type integer.
	 */
	public int getCurrentInteger();

	/**
	 * Returns this ValueCursor Object's current value.
	 * 
	 * @return This ValueCursor Object's current value.
	 * @throws IncorrectDataTypeException The source represented by the ValueCursor is not of type short.
	 */
	public short getCurrentShort();
	
	/**
	 * Returns the current Source of this ValueCursor.
	 * 
	 * @return The current Source of this ValueCursor.
	 */
	public SourceIdentifier getCurrentSource();

	/**
	 * Returns this ValueCursor Object's current value.
	 * 
	 * @return This ValueCursor Object's current value.
	 * @throws IncorrectDataTypeException The source represented by the ValueCursor is not of type string.
	 */
	public String getCurrentString();

	/**
	 * Returns this ValueCursor Object's current value.
	 * 
	 * @return This ValueCursor Object's current value.
	 */
	public Object getCurrentValue();

	/**
	 * Checks whether the ValueCursor has a value at its current position.
	 * 
	 * @return A boolean indicating whether the ValueCursor has a value at its current position.
	 */
	public boolean hasCurrentValue();
}

package oracle.olapi.data.cursor;

import java.util.List;

/**
 * <p>
 * A CompoundCursor is a Cursor object that provides access to the Cursor's ValueCursor children.
 * </p>
 */
public interface CompoundCursor extends Cursor
{
  /**
   * Gets the ValueCursor object representing the data at the current position of the Cursor object.
   * 
   *@return The ValueCursor object at the current position of the Cursor object.
   */
  public ValueCursor getValueCursor();

  /**
   * Provides access to the output ValueCursor objects of this CompoundCursor.
   * 
   *@return The output ValueCursor objects of this CompoundCursor.
   */
  public List getOutputs();
}

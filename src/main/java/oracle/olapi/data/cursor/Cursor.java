package oracle.olapi.data.cursor;

/**
 * <p>
 * A Cursor object moves through data.
 * </p>
 */
public interface Cursor
{
  /**
   * Fetch size not specified.
   */
  public final static int FETCH_SIZE_NOT_SPECIFIED = -1;

  /**
   * Returns this Cursor object's extent.
   * 
   * @return This Cursor object's extent.
   */
  public long getExtent() throws NotSpecifiedException;

  /**
   * Returns this Cursor objects's fetch size.
   * 
   * @return This Cursor objects's fetch size.
   */
  public int getFetchSize() throws NotSpecifiedException;

  /**
   * Returns this Cursor object's parent's end position.
   * 
   * @return This Cursor object's parent's end position.
   */
  public long getParentEnd() throws NotSpecifiedException;

  /**
   * Returns this Cursor object's parent's start position.
   * 
   * @return This Cursor object's parent's start position.
   */
  public long getParentStart() throws NotSpecifiedException;

  /**
   * Gets current (zero based) position of the Cursor object.
   * 
   * @return Returns this Cursor object's current position.
   */
  public long getPosition();

  /**
   * Gets the Source that this Cursor represents.
   * 
   * @return the Source that this Cursor represents
   */
  public SourceIdentifier getSource();

  /**
   * Moves the Cursor to the next position and returns true if a valid position.
   * 
   * @return A boolean value of true indicates a valid position; false indicates an end of file (EOF)
   *         position.
   */
  public boolean next();

  /**
   * Sets this Cursor objects's fetch size.
   * 
   * @param size
   *          This Cursor objects's fetch size.
   */
  public void setFetchSize(int size) throws NotSpecifiedException;

  /**
   * Sets specific (zero based) Cursor position.
   * 
   * @param position
   *          (zero based) Cursor position
   * @throws PositionOutOfBoundsException
   *           when the requested position is invalid.
   */
  public void setPosition(long position) throws PositionOutOfBoundsException;
}

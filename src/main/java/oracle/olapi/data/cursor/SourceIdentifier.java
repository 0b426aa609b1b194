package oracle.olapi.data.cursor;

/**
 * <p>Identifies the source of a Cursor or CursorInput.</p>
 */
public interface SourceIdentifier
{
  /**
   * Gets the underlying ID of the source
   * @return the ID of the source
   */
  public String getID();

  /**
   * Gets the underlying metadata provider ID of the source
   * @return the metadata provider ID of the source
   */
  public String getMetadataProviderID();

  /**
   * Gets the underlying persistent ID of the source
   * @return the persistent ID of the source
   */
  public String getPersistentID();
}

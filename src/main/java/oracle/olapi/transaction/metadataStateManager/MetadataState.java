package oracle.olapi.transaction.metadataStateManager;

/**
 * A state kept by a MetadataStateManager for each Transaction. The manager
 * stores and hands out copies made with clone.
 *
 */
public interface MetadataState
{
  /**
   * Must return a MetadataState, because the manager casts each clone to one.
   */
  public Object clone();
}

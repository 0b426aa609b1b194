package oracle.express.mdm;

/**
 * Thrown when a metadata object is used after it has been removed from the workspace.
 */
public class MetadataObjectDeletedException
  extends RuntimeException
{
  /**
   * Unchecked, and it carries no message or cause.
   */
  public MetadataObjectDeletedException()
  {
    super();
  }
}

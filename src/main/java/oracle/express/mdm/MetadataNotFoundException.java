package oracle.express.mdm;

/**
 * Thrown when a metadata object has no value for a requested property.
 */
public class MetadataNotFoundException
  extends RuntimeException
{
  /**
   * Unchecked, so callers that can tolerate a missing property must catch it explicitly, as the
   * factory does.
   */
  public MetadataNotFoundException()
  {
    super();
  }
}

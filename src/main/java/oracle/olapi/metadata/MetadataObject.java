package oracle.olapi.metadata;

/**
 * An object held by a MetadataProvider.
 */
public interface MetadataObject
{
  /**
   * The identifier under which a MetadataProvider gives this object's Source.
   */
  public String getID();
}

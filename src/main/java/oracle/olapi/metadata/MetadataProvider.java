package oracle.olapi.metadata;

import oracle.olapi.data.source.Source;

/**
 * Holds metadata objects and gives the Source of each by its ID.
 */
public interface MetadataProvider
{
  public String getID();

  /**
   * Takes the ID of a held metadata object, as returned by MetadataObject.getID.
   */
  public Source getSource(String id);
}

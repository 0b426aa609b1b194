package oracle.express.olapi.data;

import oracle.olapi.data.cursor.SourceIdentifier;

/**
 * Resolves the source ids found in cursor blocks to SourceIdentifier objects.
 */
public interface SourceIdentifierProvider
{
  SourceIdentifier getSourceIdentifier(String transientId);



  /**
   * A persistent id is resolved together with its metadata provider id.
   */
  SourceIdentifier getSourceIdentifier(String metadataProviderId, String persistentId);
}

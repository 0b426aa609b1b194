package oracle.olapi.data.source;

import oracle.olapi.transaction.metadataStateManager.MetadataState;

/**
 * Builds the Source that a Template's state stands for; a dynamic Source asks it again whenever
 * the state changes.
 */
public interface SourceGenerator
{
  /**
   * Takes the Template's current state; it is called again after each change.
   */
  public Source generateSource(MetadataState state);
}

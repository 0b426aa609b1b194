/*
 * Holder for a source's identifier strings, with no setters; getID and toString both return the
 * id. It is built either from a ready-made id, leaving the metadata provider id and persistent id
 * null, or from those two parts, in which case the id is composed from them behind a fixed prefix.
 */
package oracle.express.olapi.data;

import oracle.olapi.data.cursor.SourceIdentifier;

public class SimpleSourceIdentifier
  implements SourceIdentifier
{
  private static final String _ID_SEPARATOR = ".";
  private static final String _HIDDEN_PREFIX = "Hidden";

// ----------------------------------------------------------------------------

  private String _id;
  private String _metadataProviderId;
  private String _persistentId;

// ----------------------------------------------------------------------------

  public SimpleSourceIdentifier(String id)
  {
    _id = id;
  }

// ----------------------------------------------------------------------------

  public SimpleSourceIdentifier(String metadataProviderId,
                                String persistentId)
  {
    // Composed as prefix, separator, provider id, separator, persistent id: provider MP and
    // persistent id P1 give Hidden.MP.P1. StringBuffer appends a null part as the text null.
    _id = new StringBuffer(_HIDDEN_PREFIX).append(_ID_SEPARATOR).append(metadataProviderId).append(_ID_SEPARATOR).append(persistentId).toString();
    _metadataProviderId = metadataProviderId;
    _persistentId = persistentId;
  }

// ----------------------------------------------------------------------------

  public final String getID()
  {
    return _id;
}

// ----------------------------------------------------------------------------

  public final String getMetadataProviderID()
  {
    return _metadataProviderId;
  }

// ----------------------------------------------------------------------------

  public final String getPersistentID()
  {
    return _persistentId;
  }

// ----------------------------------------------------------------------------

  public final String toString()
  {
    return getID();
  }

// ----------------------------------------------------------------------------

}

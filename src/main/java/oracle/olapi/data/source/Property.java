package oracle.olapi.data.source;

/**
 * Maps a Source to the Source of a property's values for it.
 */
public interface Property
{
  public Source value(Source source);
}

package oracle.olapi.data.source;

/**
 * Source of string values.
 */
public final class StringSource extends Source
{
  /**
   * Built only inside the package, for example by _createInstance when a definition is derived.
   */
  StringSource(SourceDefinition sourceDefinition)
  {
    super(sourceDefinition);
  }

  Source _createInstance(SourceDefinition sourceDefinition)
  {
    // Keeps the subtype when a definition is derived from a string-typed one.
    return new StringSource(sourceDefinition);
  }
}

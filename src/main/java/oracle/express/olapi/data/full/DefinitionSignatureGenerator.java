/*
 * Produces signature objects for source definitions by visiting them. A dynamic definition yields
 * a pair of itself and its current definition, so its signature equals another only when both the
 * dynamic definition and the definition it currently resolves to are equal. Any other source
 * definition is its own signature. The context argument is never read, and one shared instance is
 * created lazily on the first getInstance call.
 */
package oracle.express.olapi.data.full;

import oracle.olapi.data.source.DataDescriptorDefinitionVisitor;
import oracle.olapi.data.source.DynamicDefinition;
import oracle.olapi.data.source.SourceDefinition;

/**
 * A class used to generate signatures for source DataDescriptorDefinitions.
 * Signatures are dependent in whole or in part on the current definitions
 * of any contained dynamic DataDescriptorDefinitions.
 */
class DefinitionSignatureGenerator extends DataDescriptorDefinitionVisitor
{
  private static DefinitionSignatureGenerator _sInstance;

  private DefinitionSignatureGenerator() {}

  public static final DefinitionSignatureGenerator getInstance()
  {
    if (_sInstance == null)
      _sInstance = new DefinitionSignatureGenerator();
    
    return _sInstance;
  }
  
  /**
   * getCurrent is read at visit time, so if the current definition changes later, the new
   * signature no longer equals one taken before the change.
   */
  public Object visitDynamicDefinition(DynamicDefinition definition, Object context)
  {
    return new DynamicDefinitionCurrentPair(definition, definition.getCurrent());
  }

  public Object visitSourceDefinition(SourceDefinition definition, Object context)
  {
    return definition;
  }
  
  // --------------------------------------------------------------------------
  // PRIVATE CLASSES
  // --------------------------------------------------------------------------

  private static final class DynamicDefinitionCurrentPair
  {
    private DynamicDefinition _dynamicDefinition;
    private SourceDefinition _current;
    
    public DynamicDefinitionCurrentPair(DynamicDefinition definition, SourceDefinition current)
    {
      _dynamicDefinition = definition;
      _current = current;
    }
    
    /**
     * Both parts must be equal, which matches the XOR in hashCode: equal pairs give equal hash
     * codes.
     */
    public final boolean equals(Object obj)
    {
      if (!(obj instanceof DynamicDefinitionCurrentPair))
        return false;
      DynamicDefinitionCurrentPair np = (DynamicDefinitionCurrentPair)obj;
      return _dynamicDefinition.equals(np._dynamicDefinition) &&
        _current.equals(np._current);
    }
    
    public final int hashCode()
    {
      return _dynamicDefinition.hashCode() ^ _current.hashCode();
    }
  }
}

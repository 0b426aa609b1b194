/*
 * Base of the cursor specification tree: it holds the source definition a cursor reads, the
 * calculation flags, and a default fetch size. Subclasses supply expiry checking and visitor
 * dispatch. A fetch size of -1 means this node has no size of its own, and the public setter then
 * refuses to set one.
 */
package oracle.olapi.data.source;

abstract public class CursorSpecification
{
  /**
   * -1 means unset; CursorManagerSpecification gives the root 100, and compound nodes pass sizes
   * down to their children.
   */
  private int _defaultFetchSize;
  private boolean _extentCalculationSpecified;
  private boolean _parentStartCalculationSpecified;
  private boolean _parentEndCalculationSpecified;
  private SourceDefinition _sourceDefinition;
  
  CursorSpecification(SourceDefinition sourceDefinition)
  {
    _sourceDefinition = sourceDefinition;
    // Extent calculation starts on, while parent start and end calculations start off.
    _extentCalculationSpecified = true;
    _parentStartCalculationSpecified = false;
    _parentEndCalculationSpecified = false;
    _defaultFetchSize = -1;
  }
  
  final SourceDefinition _getSourceDefinition()
  {
    return _sourceDefinition;
  }
  
  abstract boolean _isExpired(
    SourceDefinition sourceDefinition,
    TransactionHolder transactionHolder);
  
  /**
   * Package-private setter with no checks, so it can store -1 and give sizes to nodes the public
   * setter would reject.
   */
  final void _setDefaultFetchSize(int defaultFetchSize)
  {
    _defaultFetchSize = defaultFetchSize;
  }
  
  abstract public Object acceptVisitor(
    CursorSpecificationVisitor visitor,
    Object obj);
  
  final public int getDefaultFetchSize()
  {
    return _defaultFetchSize;
  }
  
  final public Source getSource()
  {
    // Delegates to the definition, so the Source is whatever the definition currently returns.
    return _sourceDefinition.getSource();
  }
  
  final public boolean isExtentCalculationSpecified()
  {
    return _extentCalculationSpecified;
  }
  
  final public boolean isParentEndCalculationSpecified()
  {
    return _parentEndCalculationSpecified;
  }
  
  final public boolean isParentStartCalculationSpecified()
  {
    return _parentStartCalculationSpecified;
  }
  
  final public void setDefaultFetchSize(int defaultFetchSize)
    throws java.lang.IllegalArgumentException
  {
    synchronized(this) {
      // Zero or negative sizes are rejected before the state check. For example, 0 throws
      // IllegalArgumentException even on a node that has no size.
      if(defaultFetchSize<=0) {
        throw new java.lang.IllegalArgumentException();
      }
      // Only a node that already holds a size can change it; a node at -1 throws
      // IllegalStateException.
      if(_defaultFetchSize==-1) {
        throw new java.lang.IllegalStateException();
      }
      _setDefaultFetchSize(defaultFetchSize);
    }
  }
  
  final public void setExtentCalculationSpecified(boolean extentCalculationSpecified)
  {
    _extentCalculationSpecified = extentCalculationSpecified;
  }
  
  final public void setParentEndCalculationSpecified(boolean parentEndCalculationSpecified)
  {
    _parentEndCalculationSpecified = parentEndCalculationSpecified;
  }
  
  final public void setParentStartCalculationSpecified(boolean parentStartCalculationSpecified)
  {
    _parentStartCalculationSpecified = parentStartCalculationSpecified;
  }
}

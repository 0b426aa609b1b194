package oracle.express.olapi.replay;

/** basic element factory routine */
abstract class ElementFactory
  {
  /**
   * Held here for subclasses that build handlers, which reach it through getProviders.
   */
  private Providers providers;
  private XMLNodeHandler _firstHandler = null;

  public ElementFactory(Providers theProviders)
    {
    providers = theProviders;
    }
  /**
   * Creates the object for the node by passing it down the handler chain.
   * @throws InvalidSourceNodeException
   */
  public Object create(NodeContext theNode)
    throws InvalidSourceNodeException
    {
    Object result = null;

    // The handler chain is built lazily on first use. Without a lock, two threads could each build
    // one.
    if (_firstHandler == null)
      _firstHandler = initHandlers();

    try
      {
      result = _firstHandler.handleRequest(theNode);
      // A null result means no handler accepted the node, and it is reported as invalid.
      if (result == null)
    	throw new InvalidSourceNodeException(getClass(), theNode, new NullPointerException());
      }
    catch (InvalidSourceNodeException e)
      {
      // Rethrown unchanged so it is not wrapped twice by the generic catch below.
      throw e;
      }
    catch (Exception e)
      {
      throw new InvalidSourceNodeException(getClass(), theNode, e);
      }

    return result;
    }
  /**
   * get the Provider information
   */
  protected final Providers getProviders()
    {
    return providers;
    }
  /**
   * Subclass creates the handler chain here. The last handler in the chain should analyze the XML stream.
   * @return Must always return a handler
   */
  protected abstract XMLNodeHandler initHandlers();
  }

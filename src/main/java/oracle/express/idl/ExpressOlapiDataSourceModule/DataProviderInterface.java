package oracle.express.idl.ExpressOlapiDataSourceModule;

import oracle.express.idl.ExpressConnectionModule.ConnectionInterface;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;

/*
 *  The primary interface that any DataProvider class must implement
 *  in order to be used with ExpressServer.
 */
public interface DataProviderInterface
  extends ConnectionInterface
{

  /**
   *  create a new DefinitionManager to manage a set of definitions.
   *  @exception UnmatchedInputsException if the inputs do not match the
   *             definitions
   */
  DefinitionManagerInterface createDefinitionManager(DefinitionUnion[] defs, short[] indices, short[] inputTypes)
    throws UnmatchedInputsException, 
    RemoteTaskInterruptedException, ExpressException,
    RemoteObjectClosedException;

}

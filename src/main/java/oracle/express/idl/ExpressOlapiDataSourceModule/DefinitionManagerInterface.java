package oracle.express.idl.ExpressOlapiDataSourceModule;

import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterface;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct;

/*
 *   The primary interface that any class that is a DefinitionManager class
 *   must implement. The java class that inherits from this interface allows
 *   its clients to manage a set of Definition Objects. 
 */
public interface DefinitionManagerInterface
{

  /**
   * statusList is an in-parameter array the implementation may fill per definition.
   */
  boolean prepare(DefinitionUnion[] defs,short[] statusList)
    throws UnmatchedInputsException, 
      RemoteTaskInterruptedException, ExpressException,
      RemoteObjectClosedException; 

  boolean prepareWithInputTypes(DefinitionUnion[] defs,short[] indices,short[] inputTypes)
                   throws UnmatchedInputsException, 
    RemoteTaskInterruptedException, ExpressException,
    RemoteObjectClosedException;
                                 
  void commit() throws ExpressException,
                          RemoteObjectClosedException;

  void rollback() throws ExpressException,
                         RemoteObjectClosedException;

  /**
   * Opens cursors on definitions prepared through this manager.
   */
  CursorManagerInterface createCursorManager(CursorSpecifierStruct[] specs)
      throws RemoteTaskInterruptedException,
     ExpressException,
                    RemoteObjectClosedException;

  /**
   * Releases the remote manager; it throws only ExpressException.
   */
  void close() throws ExpressException;
}

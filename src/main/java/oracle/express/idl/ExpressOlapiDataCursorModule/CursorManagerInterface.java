/*
 * Declares the operations of a remote cursor manager: fetching cursor blocks from data values,
 * optionally at given sizes and positions, replacing the cursor specification, synchronizing, and
 * closing. Results come back either as a returned CursorBlockStruct or through holder parameters,
 * whose value fields serve as outputs. CursorManagerInterfaceHelper.narrow turns a matching
 * InterfaceStub into a CursorManagerInterfaceStub that implements these calls.
 */
package oracle.express.idl.ExpressOlapiDataCursorModule;

import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;

public interface CursorManagerInterface
{

  /**
   * Takes only data values, with no sizes or positions, and is the one fetch method that cannot
   * throw InvalidIndexSpecificationException. RemoteSpecificationUpdateNeededException is declared
   * here and by every other fetch and synchronize method.
   */
  oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStruct fetchInitialBlocks(oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnion[] values) throws RemoteTaskInterruptedException,
                                                                                                                                                                      RemoteSpecificationUpdateNeededException,
                                                                                                                                                                      oracle.express.idl.ExpressModule.ExpressException,
                                                                                                                                                                      oracle.express.idl.ExpressModule.RemoteObjectClosedException;
  /**
   * Unlike fetchInitialBlocks, this takes fetch sizes and positions as well as data values, and it
   * also declares InvalidIndexSpecificationException.
   */
  oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStruct fetchBlocks(int[] fetchSizes,
                                                                       long[] positions,
                                                                       oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnion[] dataValues) throws RemoteTaskInterruptedException,
                                                                                                                                                           RemoteSpecificationUpdateNeededException,
                                                                                                                                                           oracle.express.idl.ExpressModule.ExpressException,
                                                                                                                                                           oracle.express.idl.ExpressModule.RemoteObjectClosedException,
                                                                                                                                                           InvalidIndexSpecificationException;
  /**
   * Takes the same sizes, positions and data values as fetchBlocks and declares the same
   * exceptions, but returns an int and passes its results through holders. A CursorBlockStruct
   * comes back in blocks.value and the specifier sequence in specifiers.value, so both holder
   * objects must be supplied. oldState is an extra int input that fetchBlocks lacks.
   */
  int fetchBlocksAndSpecifiers(int oldState,
                               int[] fetchSizes,
                               long[] positions,
                               oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnion[] dataValues,
                               oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStructHolder blocks,
                               oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierSequenceHolder specifiers) throws RemoteTaskInterruptedException,
                                                                                                           RemoteSpecificationUpdateNeededException,
                                                                                                           oracle.express.idl.ExpressModule.ExpressException,
                                                                                                           oracle.express.idl.ExpressModule.RemoteObjectClosedException,
                                                                                                           InvalidIndexSpecificationException;
  /**
   * Sends a new array of specifiers and returns nothing. Unlike the fetch and synchronize methods,
   * it declares neither RemoteSpecificationUpdateNeededException nor
   * InvalidIndexSpecificationException.
   */
  void updateSpecification(oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct[] specifiers) throws RemoteTaskInterruptedException,
                                                                                  oracle.express.idl.ExpressModule.ExpressException,
                                                                                  oracle.express.idl.ExpressModule.RemoteObjectClosedException;
  /**
   * Declares only ExpressException, so closing reports neither interruption nor
   * RemoteObjectClosedException.
   */
  void close() throws oracle.express.idl.ExpressModule.ExpressException;
  /**
   * Takes oldState and data values but no sizes or positions, and returns an int. Besides the
   * block and specifier holders, it also fills a ShortSequenceHolder of specifier IDs, one holder
   * per output.
   */
  int synchronize(int oldState,
                  oracle.express.idl.ExpressOlapiDataCursorModule.CursorValueUnion[] fetchDataValues,
                  oracle.express.idl.ExpressOlapiDataCursorModule.CursorBlockStructHolder fetchBlocks,
                  oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierSequenceHolder fetchSpecifiers,
                  oracle.express.idl.ExpressOlapiModule.ShortSequenceHolder fetchSpecifierIDs) throws RemoteTaskInterruptedException,
                                                                                                      RemoteSpecificationUpdateNeededException,
                                                                                                      oracle.express.idl.ExpressModule.ExpressException,
                                                                                                      oracle.express.idl.ExpressModule.RemoteObjectClosedException;
  /**
   * Has the same outputs as synchronize minus the blocks, and takes no data values, so only
   * specifiers and their IDs come back.
   */
  int synchronizeWithoutFetch(int oldState,
                              oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierSequenceHolder fetchSpecifiers,
                              oracle.express.idl.ExpressOlapiModule.ShortSequenceHolder fetchSpecifierIDs) throws RemoteTaskInterruptedException,
                                                                                                                  RemoteSpecificationUpdateNeededException,
                                                                                                                  oracle.express.idl.ExpressModule.ExpressException,
                                                                                                                  oracle.express.idl.ExpressModule.RemoteObjectClosedException;
} // interface CursorManagerInterface

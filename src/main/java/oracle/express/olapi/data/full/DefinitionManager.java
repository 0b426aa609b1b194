/*
 * Ties a root Source and its input sources to a server-side definition manager. It acts as the
 * cursor lock on the templates it converts and takes part in transaction updates. The constructor
 * registers with the transaction and data provider, keeps the inputs in a MetadataStateManager,
 * converts the definition tree into a DefinitionUnion sequence and creates the remote interface;
 * any failure runs _closed, which undoes the registrations and releases the locks. Cursor managers
 * made by createCursorManager are tracked until the last one closes, which also closes the remote
 * interface. prepareSubtransaction sends only newly converted definitions and tells each open
 * cursor manager whether its structure or only its data changed.
 */
package oracle.express.olapi.data.full;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.express.ErrorDescription;
import oracle.express.ExpressServerException;
import oracle.express.ObjectClosedException;
import oracle.express.TaskInterruptedException;
import oracle.express.idl.ExpressModule.ExpressException;
import oracle.express.idl.ExpressModule.RemoteObjectClosedException;
import oracle.express.idl.ExpressModule.RemoteTaskInterruptedException;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorManagerInterface;
import oracle.express.idl.ExpressOlapiDataCursorModule.CursorSpecifierStruct;
import oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionManagerInterface;
import oracle.express.idl.ExpressOlapiDataSourceModule.DefinitionUnion;
import oracle.express.olapi.data.SourceIdentifierProvider;
import oracle.olapi.data.cursor.NoDataAvailableException;
import oracle.olapi.data.cursor.SourceIdentifier;
import oracle.olapi.data.cursor.SourceType;
import oracle.olapi.data.source.CompoundCursorSpecification;
import oracle.olapi.data.source.CursorLock;
import oracle.olapi.data.source.CursorLockException;
import oracle.olapi.data.source.CursorManagerSpecification;
import oracle.olapi.data.source.CursorSpecification;
import oracle.olapi.data.source.CursorSpecificationVisitor;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.SourceDefinition;
import oracle.olapi.data.source.UnmatchedInputsException;
import oracle.olapi.data.source.ValueCursorSpecification;
import oracle.olapi.transaction.NotCommittableException;
import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.TransactionInactiveException;
import oracle.olapi.transaction.TransactionTypeUnavailableException;
import oracle.olapi.transaction.TransactionalObjectInvalidException;
import oracle.olapi.transaction.UpdateAwareParticipant;
import oracle.olapi.transaction.WriteLockException;
import oracle.olapi.transaction.metadataStateManager.MetadataStateManager;

import org.omg.CORBA.NO_IMPLEMENT;

final class DefinitionManager
  implements SourceIdentifierProvider, CursorLock, UpdateAwareParticipant
{

  /**
   * Cleared by _closed, and by isOpen once the data provider reports closed; nothing sets it back
   * to true.
   */
  private boolean _open;
  private Source _rootSource;
  private Transaction _transaction;
  private ExpressDataProvider _expressDataProvider;
  /**
   * Signatures of definitions already sent to the server. This set is passed to
   * DefinitionSequenceBuilder, which adds to it, so later conversions send only new definitions.
   */
  private Set _previouslySentSignatures;
  /**
   * Filled during conversion with source ID to definition; getSourceIdentifier(String) reads it.
   */
  private Map _idToDefinitionMap;
  /**
   * Guarded by synchronizing on the list itself when adding, removing or iterating.
   */
  private List _openCursorManagers;
  private DefinitionManagerInterface _definitionManagerInterface;
  /**
   * The last read transaction given to prepareSubtransaction. rollbackSubtransaction acts only for
   * this exact object, and commitSubtransaction clears it.
   */
  private Transaction _preparedSubtransaction;
  private MetadataStateManager _metadataStateManager = null;

  DefinitionManager(
    Source rootSource,
    Transaction transaction,
    ExpressDataProvider expressDataProvider,
    Source[] inputSources)
    throws ObjectClosedException, ExpressServerException
  {
    _open = true;
    _rootSource = rootSource;
    _transaction = transaction;
    _expressDataProvider = expressDataProvider;
    _previouslySentSignatures = new HashSet();
    _idToDefinitionMap = new HashMap();
    _openCursorManagers = new ArrayList();
    // Registration comes before conversion so that _closed, which unregisters from both, has
    // matching state to undo on any later failure.
    _transaction.registerUpdateAwareParticipant(this);
    _expressDataProvider._definitionManagerOpened(this);

    //setup the state manager.
    DefinitionManagerState state = new DefinitionManagerState(inputSources);
    // The state manager must be set before getInputSourceDefinitions below, because that reads the
    // current state from it.
    setMetadataStateManager(new MetadataStateManager(state, transaction));

    //convert the definition tree
    DefinitionUnion[] definitionSequence = null;
    DefinitionManagerInterface definitionManagerInterface = null;
    SourceType[] inputSourceTypes;
    short[] inputIndexes;
    {
      List inputSourceDefinitions = getInputSourceDefinitions(transaction);
      // One slot per input. The builder fills each slot with that input's position in the
      // definition sequence, or -1.
      inputIndexes = new short[inputSourceDefinitions.size()];
      try
      {
        definitionSequence = DefinitionSequenceBuilder.convertDefinitionTree(
          _rootSource.getDefinition(),
          inputSourceDefinitions,
          _previouslySentSignatures,
          _idToDefinitionMap,
          this,
          inputIndexes);
      }
      catch (RuntimeException ex)
      {
        // A lock conflict or an invalid definition leaves the manager closed, and the locks
        // already taken on templates are released.
        _closed();
        // Rethrown after closing, so the caller sees the original lock or definition error.
        throw ex;
      }
    }
    try
    {
      inputSourceTypes = getInputSourceTypes(transaction);
      // Input types are read for the same transaction as the input definitions, so indexes and
      // types line up by position.
      definitionManagerInterface = _expressDataProvider._createDefinitionManagerInterface(
        definitionSequence, inputIndexes, inputSourceTypes);
    }
    catch (ExpressServerException ex)
    {
      _closed();
      throw ex;
    }
    catch (UnmatchedInputsException ex)
    {
      _closed();
      throw ex;
    }
    catch (ObjectClosedException ex)
    {
      _closed();
      throw ex;
    }
    catch (TaskInterruptedException ex)
    {
      _closed();
      throw ex;
    }

    // Set only after success; if the constructor throws, no usable remote interface is kept.
    _definitionManagerInterface = definitionManagerInterface;
  }

  /**
   * Can be reached from several failure paths and from rollback. Besides marking this object
   * closed, it walks the root definition to take this lock off every template converted under it.
   */
  private void _closed()
  {
    _open = false;
    _expressDataProvider._definitionManagerClosed(this);
    _transaction.unregisterUpdateAwareParticipant(this);
    CursorLockReleaser.releaseCursorLock(_rootSource.getDefinition(),
      this);
  }

  final void _cursorManagerClosed(
    ExpressSpecifiedCursorManager expressCursorManager)
  {
    synchronized (_openCursorManagers)
    {
      _openCursorManagers.remove(expressCursorManager);
    }
    //if no more cursor managers are open, then free
    // up the server-side resources.
    if (_openCursorManagers.isEmpty())
    {
      try
      {
        _getDefinitionManagerInterface().close();
      }
      catch (ExpressException e)
      {
        // The local state is closed before the server error is rethrown, so the failure still
        // releases the locks.
        _closed();
        throw new ExpressServerException(e);
      }
      catch (NO_IMPLEMENT e)
      {
        //ignore
      }
      _closed();
    }
  }

  final void _cursorManagerOpened(
    ExpressSpecifiedCursorManager expressCursorManager)
  {
    synchronized (_openCursorManagers)
    {
      _openCursorManagers.add(expressCursorManager);
    }
  }

  /**
   * Convert a cursor manager specification into
   * a sequence of CursorSpecifierStructs.
   */
  static final CursorSpecifierStruct[] _cursorManagerSpecificationToCursorSpecifierSequence(
    CursorManagerSpecification cursorManagerSpecification)
  {
    // The visitor appends structs in pre-order: a compound spec, then each output's subtree in
    // order, then its value spec. Example: a compound spec with two value outputs yields four
    // structs: compound(outputs=2), output1, output2, value.
    List cursorSpecifierSequence = new ArrayList();

    //build cursor specifier sequence for cursor specifier tree
    cursorManagerSpecification.getRootCursorSpecification().acceptVisitor(
      new CursorSpecifierSequenceBuilder(),
      cursorSpecifierSequence);

    //convert sequence into an array and return it.
    return (CursorSpecifierStruct[]) cursorSpecifierSequence.toArray(
      new CursorSpecifierStruct[cursorSpecifierSequence.size()]);
  }

  private DefinitionManagerInterface _getDefinitionManagerInterface() throws
    ObjectClosedException
  {
    if (!isOpen())
    {
      throw new ObjectClosedException();
    }
    return _definitionManagerInterface;
  }

  public final void commit(Transaction transaction)
  {
    // Adopts the committed transaction, which later becomes the default for getInputSourceTypes().
    _transaction = transaction;
  }

  public final void commitSubtransaction()
  {
    _preparedSubtransaction = null;
  }

  public final ExpressSpecifiedCursorManager createCursorManager(
    CursorManagerSpecification cursorManagerSpecification) throws
    ObjectClosedException, ExpressServerException
  {
    CursorManagerInterface cursorManagerInterface = null;
    //convert cursor manager specification
    try
    {
      CursorSpecifierStruct[] cursorSpecifierSequence =
        _cursorManagerSpecificationToCursorSpecifierSequence(
        cursorManagerSpecification);
      cursorManagerInterface =
        _getDefinitionManagerInterface().createCursorManager(
        cursorSpecifierSequence);
    }
    catch (ExpressException e)
    {
      // On a server error the remote definition manager is closed as well, and any secondary error
      // from that close is dropped.
      try
      {
        _getDefinitionManagerInterface().close();
      }
      catch (ExpressException e2)
      {
        //ignore
      }
      _closed();
      ExpressServerException ese = new ExpressServerException(e);
      // An error whose first description has type 1 is reported as NoDataAvailableException; any
      // other error is rethrown as the wrapped server error.
      if (((ErrorDescription) ese.getErrorStack().getErrorDescriptions().get(0))
        .getErrorType() == 1)
      {
        throw new NoDataAvailableException();
      }
      throw ese;
    }
    catch (RemoteObjectClosedException e)
    {
      _closed();
      throw new ObjectClosedException(e.toString());
    }
    catch (RemoteTaskInterruptedException e)
    {
      // Unlike the other remote failures, an interruption leaves this manager open.
      throw new TaskInterruptedException(e.toString());
    }
    catch (NO_IMPLEMENT e)
    {
      _closed();
      throw new ObjectClosedException(e.toString());
    }

    //create the express cursor manager facade
    ExpressSpecifiedCursorManager expressSpecifiedCursorManager =
      new ExpressSpecifiedCursorManager(
      cursorManagerSpecification,
      cursorManagerInterface,
      this);

    //register it as an open cursor manager
    _cursorManagerOpened(expressSpecifiedCursorManager);

    return expressSpecifiedCursorManager;

  }

  private List getInputSourceDefinitions(Transaction readTransaction)
  {
    // Returns the inputs as the given transaction sees them through the MetadataStateManager, not
    // necessarily the latest values set.
    DefinitionManagerState currentState =
      (DefinitionManagerState)getMetadataStateManager().getCurrentState(
      readTransaction);
    return currentState.getInputSourceDefinitions();
  }
  
  SourceType[] getInputSourceTypes() {
    // Uses the transaction last passed to commit, or the constructor's transaction if commit has
    // not been called.
    return getInputSourceTypes(getTransaction());
  }

  private SourceType[] getInputSourceTypes(Transaction readTransaction)
  {
    DefinitionManagerState currentState =
      (DefinitionManagerState)getMetadataStateManager().getCurrentState(
      readTransaction);
    return currentState.getInputSourceTypes();
  }

  public Source[] getInputSources()
    throws TransactionalObjectInvalidException,
    TransactionTypeUnavailableException,
    TransactionInactiveException
  {
    // Reads with the provider's current metadata-read transaction. Array order follows the state's
    // list order, which is the order that inputIndexes uses.
    Transaction readTransaction = 
      _expressDataProvider.getTransactionProvider().getCurrentTransactionForMetadataRead();
    DefinitionManagerState currentState =
      (DefinitionManagerState)getMetadataStateManager().getCurrentState(
        readTransaction);
    Source[] inputSources = new Source[currentState.getInputSourceDefinitions().size()];
    int count = 0;
    Iterator sourceIter = currentState.getInputSourceDefinitions().iterator();
    while (sourceIter.hasNext())
    {
      inputSources[count] = ((SourceDefinition)sourceIter.next()).getSource();
      count++;
    }
    return inputSources;
  }

  private final MetadataStateManager getMetadataStateManager()
  {
    return _metadataStateManager;
  }

  public final Source getSource()
  {
    return _rootSource;
  }

  /**
   * Returns the Source of the definition registered under the given id.
   */
  public final SourceIdentifier getSourceIdentifier(String id)
  {
    // Only IDs recorded by _getDefinitionSignature during a conversion are present in the map.
    SourceDefinition sourceDefinition = (SourceDefinition) _idToDefinitionMap.get(
      id);
    return sourceDefinition.getSource();
  }

  /**
   * Returns a SourceIdentifier for the specified source.
   * @param providerName The name of the metadata provider
   * @param sourceName The name of the source
   * @return a SourceIdentifier for the specified source.
   */
  public final SourceIdentifier getSourceIdentifier(
    String providerName,
    String sourceName)
  {
    return _expressDataProvider.getMetadataProvider(providerName).getSource(sourceName);
  }

  public final Transaction getTransaction()
  {
    return _transaction;
  }

  public final boolean isOpen()
  {
    if (_open)
    {
      // Once the provider reports closed, this object stays closed even if later calls are made.
      _open = _expressDataProvider.isOpen();
    }
    return _open;
  }

  /**
   * No work is needed at prepare time; definitions are sent in prepareSubtransaction.
   */
  public final void prepare(Transaction transaction)
  {
    //do nothing
  }

  public final synchronized void prepareSubtransaction(
    Transaction readTransaction) throws NotCommittableException
  {
    Set previousSignatures;
    //store prepared subtransaction for later reference
    //in case of rollback
    _preparedSubtransaction = readTransaction;
    //save signatures prior to conversion in case we need
    //to undo them.
    previousSignatures = new HashSet(_previouslySentSignatures);
    DefinitionUnion[] definitionSequence = null;
    SourceType[] sourceTypes;
    short[] inputIndexes;
    {
      List inputSourceDefinitions = getInputSourceDefinitions(readTransaction);
      inputIndexes = new short[inputSourceDefinitions.size()];
      //regenerate definitions
      try
      {
        definitionSequence = DefinitionSequenceBuilder.convertDefinitionTree(
          _rootSource.getDefinition(),
          inputSourceDefinitions,
          _previouslySentSignatures,
          _idToDefinitionMap,
          this,
          inputIndexes);
      }
      catch (CursorLockException ex)
      {
        //undo the _previouslySentSignatures below the definition
        _previouslySentSignatures = previousSignatures;
        // Also drops any locks this manager already holds on templates before reporting that the
        // subtransaction cannot commit.
        CursorLockReleaser.releaseCursorLock(_rootSource.getDefinition(), this);
        throw new NotCommittableException(ex.toString());
      }
    }
    {
      //don't try to prepare if there's nothing to prepare.
      if (definitionSequence.length == 0)
      {
        return;
      }

      //prepare the definition manager
      boolean structureUpdated = false;
      try
      {
        sourceTypes = getInputSourceTypes(readTransaction);
        structureUpdated =
          _getDefinitionManagerInterface().prepareWithInputTypes(
          definitionSequence, inputIndexes,
          SourceType.getTypeIdentifiers(sourceTypes));
      }
      catch (ExpressException e)
      {
        throw new ExpressNotCommittableException(e);
      }
      catch (oracle.express.idl.ExpressOlapiDataSourceModule.UnmatchedInputsException ex)
      {
        // The server's id array is copied into a list for the client-side exception.
        List idList = new ArrayList();
        for (int i = 0; i < ex.ids.length; i++)
        {
          idList.add(ex.ids[i]);
        }
        throw new UnmatchedInputsException(idList);
      }
      catch (RemoteTaskInterruptedException ex)
      {
        throw new TaskInterruptedException(ex.toString());
      }
      catch (RemoteObjectClosedException ex)
      {
        // The manager closes locally but does not throw. structureUpdated stays false, so cursor
        // managers still receive _dataUpdated below.
        _closed();
      }
      catch (NO_IMPLEMENT ex)
      {
        _closed();
      }
      
      //now we must notify any cursor managers that their definitions have
      //changed and thus all their cursors are invalid.
      synchronized (_openCursorManagers)
      {
        // A true result from the server means the definition structure changed, which invalidates
        // cursor managers entirely; otherwise only their cursors' data is invalidated.
        if (structureUpdated)
        {
          //all cursor managers are completely invalidated
          for (Iterator iter = _openCursorManagers.iterator(); iter.hasNext();)
          {
            ((ExpressSpecifiedCursorManager)iter.next())._structureUpdated();
          }
        }
        else 
        {
          //only cursors are invalidated
          for (Iterator iter = _openCursorManagers.iterator(); iter.hasNext();)
          {
            ((ExpressSpecifiedCursorManager)iter.next())._dataUpdated();
          }          
        }
      }
    }
  }

  public final void rollback()
  {
    // A transaction rollback closes this manager outright rather than restoring earlier state.
    _closed();
  }

  public final void rollbackSubtransaction(Transaction readTransaction)
  {
    //only roll back the last prepared subtransaction.
    if (_preparedSubtransaction == readTransaction)
    {
      try
      {
        _getDefinitionManagerInterface().rollback();
      }
      catch (ExpressException ex)
      {
        //ignore
      }
      catch (RemoteObjectClosedException ex)
      {
        _closed();
      }
      catch (NO_IMPLEMENT ex)
      {
        _closed();
      }
    }
  }

  public void setInputSources(Source[] inputSources)
    throws WriteLockException,
    TransactionTypeUnavailableException,
    TransactionInactiveException
  {
    // The new inputs are recorded under the current write transaction. They reach the server only
    // when a later conversion, such as prepareSubtransaction, reads them.
    Transaction writeTransaction = 
      _expressDataProvider.getTransactionProvider().getCurrentTransactionForMetadataWrite();
    DefinitionManagerState state = new DefinitionManagerState(inputSources);
    getMetadataStateManager().setCurrentState(state, writeTransaction);
  }

  private final void setMetadataStateManager(MetadataStateManager msm) 
  {
    _metadataStateManager = msm;
  }
  
  /**
   * Flattens a cursor specification tree into CursorSpecifierStructs. The last constructor
   * argument is the number of outputs (0 for a value spec), which lets the flat list be split back
   * into its subtrees.
   */
  private static class CursorSpecifierSequenceBuilder
    extends CursorSpecificationVisitor
  {

    public CursorSpecifierSequenceBuilder()
    {
    }

    public Object visitCompoundCursorSpecification(
      CompoundCursorSpecification cursorSpecification,
      Object context)
    {
      List cursorSpecifierSequence = (List) context;
      CursorSpecifierStruct cursorSpecifierStruct = new CursorSpecifierStruct(
        cursorSpecification.getDefaultFetchSize(),
        cursorSpecification.isExtentCalculationSpecified(),
        cursorSpecification.isParentStartCalculationSpecified(),
        cursorSpecification.isParentEndCalculationSpecified(),
        cursorSpecification.getOutputs().size());
      cursorSpecifierSequence.add(cursorSpecifierStruct);
      for (Iterator iter = cursorSpecification.getOutputs().iterator();
        iter.hasNext(); )
      {
        CursorSpecification spec = (CursorSpecification)iter.next();
        spec.acceptVisitor(this, context);
      }
      // The value spec comes after all outputs, so it is the last entry of each compound subtree.
      cursorSpecification.getValueCursorSpecification().acceptVisitor(this, context);
      return null;
    }

    public Object visitValueCursorSpecification(ValueCursorSpecification cursorSpecification, Object context)
    {
      List cursorSpecifierSequence = (List) context;
      CursorSpecifierStruct cursorSpecifierStruct = new CursorSpecifierStruct(
        cursorSpecification.getDefaultFetchSize(),
        cursorSpecification.isExtentCalculationSpecified(),
        cursorSpecification.isParentStartCalculationSpecified(),
        cursorSpecification.isParentEndCalculationSpecified(),
        0);
      cursorSpecifierSequence.add(cursorSpecifierStruct);
      return null;
    }
  }
}

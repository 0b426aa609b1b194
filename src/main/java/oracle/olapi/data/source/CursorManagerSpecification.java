/*
 * Builds and owns a tree of cursor specifications that mirrors a source definition's outputs, tied
 * to the transaction used for the data read. The tree is built once in the constructor, and only
 * the root gets a default fetch size. isExpired later checks the tree against that same stored
 * transaction.
 */
package oracle.olapi.data.source;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.TransactionalObject;

final public class CursorManagerSpecification implements TransactionalObject
{
  private CursorSpecification _rootCursorSpecification;
  private Transaction _transaction;
  
  CursorManagerSpecification(
    SourceDefinition sourceDefinition,
    TransactionHolder transactionHolder)
  {
    // The data-read transaction is stored so that isExpired checks against it and not against
    // whatever transaction is current later.
    _transaction = transactionHolder.getTransactionForDataRead();
    _rootCursorSpecification = _createCursorSpecification(
      sourceDefinition,
      transactionHolder);
    // Only the root starts with a fetch size; every other node keeps -1 until
    // specifyDefaultFetchSizeOnChildren pushes sizes down.
    _rootCursorSpecification._setDefaultFetchSize(100);
  }
  
  /**
   * Recursively mirrors the output tree. A definition with two leaf outputs becomes one compound
   * specification with two value children; a definition with no outputs becomes a single value
   * specification.
   */
  private CursorSpecification _createCursorSpecification(
    SourceDefinition sourceDefinition,
    TransactionHolder transactionHolder)
  {
    List sourceDefinitionOutputs = sourceDefinition._getOutputs(
      transactionHolder);
    if(sourceDefinitionOutputs.isEmpty()) {
      return new ValueCursorSpecification(sourceDefinition);
    } else {
      ArrayList cursorSpecificationOutputs = new ArrayList(
        sourceDefinitionOutputs.size());
      Iterator sourceDefinitionOutputIterator =
        sourceDefinitionOutputs.iterator();
      while(sourceDefinitionOutputIterator.hasNext()) {
        cursorSpecificationOutputs.add(
          _createCursorSpecification(
            (SourceDefinition) sourceDefinitionOutputIterator.next(),
            transactionHolder));
      }
      return new CompoundCursorSpecification(
        sourceDefinition,
        cursorSpecificationOutputs);
    }
  }
  
  final public CursorSpecification getRootCursorSpecification()
  {
    return _rootCursorSpecification;
  }
  
  final public Transaction getTransaction()
  {
    return _transaction;
  }
  
  final public boolean isExpired()
  {
    // Compares the tree with the root definition's outputs as seen in the stored transaction; any
    // mismatch at any depth reports expiry.
    return _rootCursorSpecification._isExpired(
      _rootCursorSpecification._getSourceDefinition(),
      new TransactionHolder(_transaction));
  }
}

/*
 * Transaction kind whose data-read view is itself and whose subtransactions are of the same kind.
 * Asking it for a metadata-write view builds a new metadata-write child registered with it.
 */
package oracle.express.olapi.transaction;

/**
 * Basic transaction.
 *
 */
class ExpressDataReadTransaction extends ExpressTransaction
{
  ExpressDataReadTransaction (
    ExpressTransaction parent, ExpressTransactionProvider provider
    )
  {
    super(parent, provider);
    return;
  }

  final ExpressTransaction _createSubtransaction ( )
  {
    return new ExpressDataReadTransaction(
                 this, _getExpressTransactionProvider()
                 );
  }

  final ExpressTransaction _getTransactionForDataRead ( )
  {
    return this;
  }

  /**
   * Each call makes a fresh child, which this transaction counts as active until that child
   * commits or rolls back.
   */
  final ExpressTransaction _getTransactionForMetadataWrite ( )
  {
    return new ExpressMetadataWriteTransaction(
                 this, _getExpressTransactionProvider()
                 );
  }
}

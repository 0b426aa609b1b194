/*
 * Transaction kind for metadata writes: its subtransactions are of the same kind, its
 * metadata-write view is itself, and asking it for a data-read view always throws
 * TransactionTypeUnavailableException.
 */
package oracle.express.olapi.transaction;

import oracle.olapi.transaction.TransactionTypeUnavailableException;

/**
 * Metadata write transaction.
 *
 */
class ExpressMetadataWriteTransaction extends ExpressTransaction
{
  ExpressMetadataWriteTransaction (
    ExpressTransaction parent, ExpressTransactionProvider provider
    )
  {
    super(parent, provider);
    return;
  }

  final ExpressTransaction _createSubtransaction ( )
  {
    return new ExpressMetadataWriteTransaction(
                 this, _getExpressTransactionProvider()
                 );
  }

  final ExpressTransaction _getTransactionForDataRead ( )
  {
    throw new TransactionTypeUnavailableException();
  }

  final ExpressTransaction _getTransactionForMetadataWrite ( )
  {
    return this;
  }
}

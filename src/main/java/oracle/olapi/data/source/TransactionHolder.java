package oracle.olapi.data.source;

import oracle.olapi.transaction.Transaction;
import oracle.olapi.transaction.TransactionProvider;

/**
 * Gives the transactions an operation works in: either those of a given transaction, or the
 * current ones of a transaction provider. The provider makes a transaction it returns for a
 * metadata write or data read the current one, so every later holder sees it too.
 */
final class TransactionHolder
{
  private TransactionProvider _transactionProvider;
  /**
   * Each constructor sets only one of the two fields.
   */
  private Transaction _transaction;

  TransactionHolder(TransactionProvider transactionProvider)
  {
    _transactionProvider = transactionProvider;
  }

  TransactionHolder(Transaction transaction)
  {
    _transaction = transaction;
  }

  final Transaction getTransaction()
  {
    // A given transaction always takes precedence; the provider is asked only when none was given,
    // so its answer can change between calls.
    return (_transaction != null) ? _transaction : _transactionProvider.getCurrentTransaction();
  }

  final Transaction getTransactionForDataRead()
  {
    return (_transaction != null) ? _transaction.getTransactionForDataRead()
      : _transactionProvider.getCurrentTransactionForDataRead();
  }

  final Transaction getTransactionForMetadataRead()
  {
    return (_transaction != null) ? _transaction.getTransactionForMetadataRead()
      : _transactionProvider.getCurrentTransactionForMetadataRead();
  }

  final Transaction getTransactionForMetadataWrite()
  {
    return (_transaction != null) ? _transaction.getTransactionForMetadataWrite()
      : _transactionProvider.getCurrentTransactionForMetadataWrite();
  }
}

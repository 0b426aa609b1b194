package oracle.express.olapi.transaction.resource;

import java.util.ListResourceBundle;

/**
 * English messages for the transaction bundle, the base of the locale bundles, looked up by the
 * key PrepareLock.
 */
final public class TransactionBundle extends ListResourceBundle
{
  public java.lang.Object[][] getContents()
  {
    return _contents;
  }
  
  /**
   * Each row pairs a key with its message. getContents returns this array itself, so it must not
   * be modified.
   */
  private final static java.lang.Object[][] _contents =
  {
    {"PrepareLock", "Another subtransaction of the same parent transaction is preparing. No other subtransaction of the same parent can be prepared until the prepare of that subtransaction fails, or it is committed or rolled back." }
  };
}

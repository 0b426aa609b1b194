/*
 * Supplies the Italian text for the PrepareLock message key. ListResourceBundle calls getContents
 * to build its key lookup when the it locale is requested.
 */
package oracle.express.olapi.transaction.resource;

import java.util.ListResourceBundle;

final public class TransactionBundle_it extends ListResourceBundle
{
  public java.lang.Object[][] getContents()
  {
    return _contents;
  }
  
  /**
   * Each row is a key and its text; the key must match what callers look up, or lookup falls
   * through to a parent bundle.
   */
  private final static java.lang.Object[][] _contents =
  {
    {"PrepareLock", "Viene preparata un'altra transazione secondaria della stessa transazione principale. Non \u00e8 possibile preparare nessun'altra transazione fino a quando la preparazione della transazione secondaria non riesce o fino quando non ne viene eseguito il commit o il rollback." }
  };
}

/*
 * Holds the same Spanish PrepareLock text as the es bundle, but for the es_ES locale, so
 * ResourceBundle lookup finds it at the country level first.
 */
package oracle.express.olapi.transaction.resource;

import java.util.ListResourceBundle;

final public class TransactionBundle_es_ES extends ListResourceBundle
{
  public java.lang.Object[][] getContents()
  {
    return _contents;
  }
  
  /**
   * The key must stay identical to the one callers look up; only the text is localized.
   */
  private final static java.lang.Object[][] _contents =
  {
    {"PrepareLock", "Otra subtransacci\u00f3n de la misma transacci\u00f3n principal tiene la preparaci\u00f3n. No se puede preparar ninguna otra subtransacci\u00f3n del mismo principal hasta que falle la preparaci\u00f3n de esa subtransacci\u00f3n, se valide o se realice rollback de la misma." }
  };
}

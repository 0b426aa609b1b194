package oracle.olapi.data.source;

import oracle.olapi.transaction.Transaction;

/**
 * Held on a Template while a cursor is built on the Template's current state.
 */
public interface CursorLock
{
  /**
   * The transaction whose view of the Template state the cursor uses.
   */
  public Transaction getTransaction();
}

package oracle.express.olapi.transaction;

import java.util.Locale;
import java.util.MissingResourceException;

import oracle.olapi.HasLocalizedMessage;
import oracle.olapi.transaction.NotCommittableException;

/**
 * Exception thrown when a transaction attempts to prepare while a separate
 * transaction is preparing.  Simultaneous prepares are not supported.
 *
 */
public class PrepareLockException
  extends NotCommittableException
  implements HasLocalizedMessage
{
  /**
   * The transaction already holding the parent's prepare lock, compared with the child that was
   * refused.
   */
  ExpressTransaction _prepareLock = null;
  ExpressTransaction _subtransaction = null;

  PrepareLockException (
    ExpressTransaction lockTransaction, ExpressTransaction subtransaction
    )
  {
    super();
    _prepareLock = lockTransaction;
    _subtransaction = subtransaction;
    return;
  }

  public String getLocalizedMessage ()
  {
    return getLocalizedMessage(Locale.getDefault());
  }

  public String getLocalizedMessage ( Locale locale )
    throws MissingResourceException
  {
    // The message text comes only from the "PrepareLock" resource; MissingResourceException
    // propagates if the bundle lacks it.
    return ResourceBundleHelper._getResourceBundle(locale).getString("PrepareLock");
  }

    /**
     * Returns the transaction that caused the lock.
     *
     * @return transaction holding the prepare lock.
     */
    public ExpressTransaction getLockTransaction(){ return _prepareLock; }

    /**
     * getMessage gives the default-locale localized text rather than a detail string, because the
     * superclass constructor receives no message.
     */
    public String getMessage() { return getLocalizedMessage(); }

    /**
     * Returns the transaction that is not allowed to prepare
     * because of a prepare lock.
     *
     * @return blocked transaction.
     */
    public ExpressTransaction getSubtransaction(){ return _subtransaction; }
}

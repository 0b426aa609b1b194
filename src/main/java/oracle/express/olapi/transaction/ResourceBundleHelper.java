package oracle.express.olapi.transaction;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Loads the bundle of the localized transaction messages.
 */
final class ResourceBundleHelper
{
  /**
   * The base name must match TransactionBundle's package and class name, or the lookup throws
   * MissingResourceException.
   */
  private static final String _BUNDLE_NAME =
    "oracle.express.olapi.transaction.resource.TransactionBundle";

  private ResourceBundleHelper()
  {
  }

  /**
   * A locale with no bundle of its own falls back to the default locale's bundle, then to the
   * base bundle.
   */
  static final ResourceBundle _getResourceBundle(Locale locale)
  {
    return ResourceBundle.getBundle(_BUNDLE_NAME, locale);
  }
}

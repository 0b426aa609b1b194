package oracle.express;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Loads the bundle of the localized error messages of this package.
 */
final class ResourceBundleHelper
{
  /**
   * Base name of the bundle. The keys read by ErrorStack, such as "ErrorStack" and "Olapi", must
   * be present in it.
   */
  private static final String _BUNDLE_NAME = "oracle.express.resource.ExpressBundle";

  private ResourceBundleHelper()
    {
    }

  /**
   * A locale with no bundle of its own falls back to the default locale's bundle, then to the
   * base bundle.
   */
  static final ResourceBundle _getResourceBundle(Locale locale)
    {
    // If no bundle matches at all, this throws MissingResourceException.
    return ResourceBundle.getBundle(_BUNDLE_NAME, locale);
    }
}

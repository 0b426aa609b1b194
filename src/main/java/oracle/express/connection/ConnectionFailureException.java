package oracle.express.connection;

import java.util.Locale;
import java.util.MissingResourceException;

import oracle.olapi.HasLocalizedMessage;

/**
 * The base class for all ConnectionFailureExceptions.
 */
public abstract class ConnectionFailureException extends Exception implements HasLocalizedMessage
{
    /**
     * Looks up resourceKey in the bundle for locale. Throws MissingResourceException if the key is
     * absent.
     */
    protected String _getResource(String resourceKey, Locale locale)
        throws MissingResourceException
    {
        return ResourceBundleHelper._getResourceBundle(locale).getString(resourceKey);
    }

    /** Obtains a localized version of the message, using the default locale.
     *
     * @return The localized message.
     */

    public String getLocalizedMessage()
    {
        // The no-argument form uses the JVM default locale, not the locale of any Connection.
        return getLocalizedMessage(Locale.getDefault());
    }

    /** Obtains a localized version of the message, using the specified locale.
     *
     * @param locale The locale of the message to obtain.
     * @return The localized message.
     */

    public abstract String getLocalizedMessage(Locale locale);

    /** Obtains a text description of the failure.
     *
     * @return The description, in the default locale of the host system.
     */

    public String getMessage()
    {
        // getMessage is routed to the localized text, so every subclass only needs to implement
        // getLocalizedMessage(Locale).
        return getLocalizedMessage();
    }
}

package oracle.olapi;

import java.util.Locale;

/**
 * Implemented by the objects that can describe themselves in a given locale.
 */
public interface HasLocalizedMessage
{
	/** The message in the default locale. */
	public String getLocalizedMessage();

	/** The message in the specified locale. */
	public String getLocalizedMessage(Locale locale);
}

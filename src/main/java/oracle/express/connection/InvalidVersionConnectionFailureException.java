package oracle.express.connection;

import java.util.Locale;

/**
 * InvalidVersionConnectionFailureException indicates that a connection was unable to complete
 *   because of an IDL version mismatch between the client and server.
**/
public class InvalidVersionConnectionFailureException extends ConnectionFailureException
{
/**
 * Looks up "IDLVersionMismatch". The key must match the ConnectionBundle entries.
 */
public String getLocalizedMessage( Locale locale )
{
	return _getResource("IDLVersionMismatch", locale);
}
}

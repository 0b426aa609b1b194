package oracle.express.connection;

import java.util.Locale;

/**
 * LocalHostConnectionFailureException indicates that a connection was unable to complete
 *   because the client host address could not be determined.
**/
public class LocalHostConnectionFailureException extends ConnectionFailureException
{
// suppress javadoc of default constructor
LocalHostConnectionFailureException()
{
}

/**
 * Looks up "LocalHostAddress" for the locale. The key must stay in step with the ConnectionBundle
 * files.
 */
public String getLocalizedMessage( Locale locale )
{
	return _getResource("LocalHostAddress", locale);
}
}

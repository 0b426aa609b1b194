package oracle.express.connection;

import java.util.Locale;

/**
 * InvalidRemoteStubConnectionFailureException indicates that a connection was unable to complete
 *   because the remote stub is not a valid stub for an Express server.
**/
public class InvalidRemoteStubConnectionFailureException extends ConnectionFailureException
{
// suppress javadoc of default constructor
InvalidRemoteStubConnectionFailureException()
{
}

/**
 * Looks up "InvalidRemoteStub" for the locale. The key must stay in step with the ConnectionBundle
 * files.
 */
public String getLocalizedMessage( Locale locale )
{
	return _getResource("InvalidRemoteStub", locale);
}
}

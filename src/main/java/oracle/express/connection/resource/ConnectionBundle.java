package oracle.express.connection.resource;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class by its fully qualified name. Renaming or moving it breaks the lookup
 * in ResourceBundleHelper.
 */
public final class ConnectionBundle extends ListResourceBundle
{

public Object[][] getContents()
{
	return _contents;
}

/**
 * English messages, the base of the localized bundles. The keys must match those the connection
 * failure exceptions look up.
 */
static private final Object[][] _contents =
{
	{"IDLVersionMismatch",	"The IDL version of the server is not compatible with the IDL version of the client."},
	{"InvalidRemoteStub",	"The remote stub is not a valid stub for the server."},
	{"LocalHostAddress",	"Cannot determine the local host address."}
};

}

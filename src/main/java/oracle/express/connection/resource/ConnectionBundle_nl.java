/*
 * Dutch list bundle with the three connection failure messages, under the keys that the connection
 * failure exceptions request.
 */
package oracle.express.connection.resource;

import java.util.ListResourceBundle;

public final class ConnectionBundle_nl extends ListResourceBundle
{

public Object[][] getContents()
{
	return _contents;
}

/**
 * Key and message rows; getContents shares this one static array instead of building a new one.
 */
static private final Object[][] _contents =
{
	{"IDLVersionMismatch",	"De IDL-versie van de server is niet compatibel met de IDL-versie van de klant."},
	{"InvalidRemoteStub",	"De stub op afstand is geen geldige stub voor een express-server."},
	{"LocalHostAddress",	"Kan het lokale hostadres niet vaststellen."}
};

}

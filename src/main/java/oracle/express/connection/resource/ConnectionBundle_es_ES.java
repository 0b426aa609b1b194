/*
 * Spanish (Spain) list bundle with the three connection failure messages, under the keys the
 * connection failure exceptions look up.
 */
package oracle.express.connection.resource;

import java.util.ListResourceBundle;

public final class ConnectionBundle_es_ES extends ListResourceBundle
{

public Object[][] getContents()
{
	return _contents;
}

/**
 * Each row pairs a lookup key with its message text; the keys are the same as in the German
 * bundle.
 */
static private final Object[][] _contents =
{
	{"IDLVersionMismatch",	"La versi\u00f3n IDL del servidor es incompatible con la versi\u00f3n IDL del cliente."},
	{"InvalidRemoteStub",	"El stub remoto no es un stub v\u00e1lido para Express Server."},
	{"LocalHostAddress",	"No se ha podido determinar la direcci\u00f3n del host local."}
};

}

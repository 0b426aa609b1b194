/*
 * German list bundle with the three connection failure messages, keyed by the names the connection
 * failure exceptions pass to _getResource.
 */
package oracle.express.connection.resource;

import java.util.ListResourceBundle;

public final class ConnectionBundle_de extends ListResourceBundle
{

public Object[][] getContents()
{
	return _contents;
}

/**
 * Rows are key and message pairs; getContents returns this same static array on every call.
 */
static private final Object[][] _contents =
{
	{"IDLVersionMismatch",	"Die IDL-Version des Servers ist nicht mit der IDL-Version des Clients kompatibel."},
	{"InvalidRemoteStub",	"Der entfernte Stub ist kein g\u00fcltiger Stub f\u00fcr einen Express-Server."},
	{"LocalHostAddress",	"Lokale Host-Adresse kann nicht bestimmt werden."}
};

}

/*
 * Norwegian list bundle with the three connection failure messages, under the keys that the
 * connection failure exceptions request.
 */
package oracle.express.connection.resource;

import java.util.ListResourceBundle;

public final class ConnectionBundle_no extends ListResourceBundle
{

public Object[][] getContents()
{
	return _contents;
}

/**
 * Each row is a key then its message; the keys are the same as in the other language bundles.
 */
static private final Object[][] _contents =
{
	{"IDLVersionMismatch",	"Tjenerens IDL-versjon er ikke kompatibel med klientens IDL-versjon."},
	{"InvalidRemoteStub",	"Den eksterne stub-klassen er ikke en gyldig stub-klasse for en Express-server"},
	{"LocalHostAddress",	"Kan ikke bestemme lokal vertsadresse."}
};

}

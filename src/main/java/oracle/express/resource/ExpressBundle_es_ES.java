/*
 * Supplies Spanish message text for the Spain locale through ListResourceBundle, which searches
 * this table before the parent bundles. The ErrorDescription and ErrorStack entries contain
 * numbered placeholders such as {0} that the caller fills in.
 */
package oracle.express.resource;

import java.util.ListResourceBundle;

/** Resource Bundle for Oracle Express Error messages */
public final class ExpressBundle_es_ES extends ListResourceBundle
{

	/** Get an array of Localized contents */
	public Object[][] getContents()
	{
		// The same static array is returned on every call.
		return _contents;
	}

	/** Localized Contents of the Localized Error Messages */
	private final static Object[][] _contents =
	{
		{"ErrorDescription", "{0}: {1}, {2} en {3}" },
		{"ErrorStack", "Clase de error: {0}\n"
			+ "Descripciones de error del servidor:\n{1}" },
		{"Olapi","OLAPI"},
		{"CorbaSystem","Sistema CORBA"},
		{"UnknownError","Error Desconocido"},
		{"ExpressFailure", "Fallo de Oracle Express"},
		{"ExpressFatal", "Error Fatal de Oracle Express"},
		{"ExpressTerminate", "Terminaci\u00f3n de Oracle Express"},
		{"ENG", "ENG"},
		{"MDP", "MDP"},
		{"OES", "OES"},
		{"ECM", "ECM"},
		{"DPR", "DPR"},
		{"TRN", "TRN"},
		{"DEF", "DEF"},
		{"CUR", "CUR"},
		{"SPL", "SPL"},
		{"CTL", "CTL"},
		{"INI", "INI"},
		{"SCO", "SCO"},
		{"INT", "INT"},
		{"SEL", "SEL"},
		{"EXP", "EXP"},
		{"Generic", "Gen\u00e9rico"},
		{"NullStatus", "Estado Nulo"}
	};
}

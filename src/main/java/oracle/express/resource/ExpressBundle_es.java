/*
 * Supplies Spanish strings for the shared message keys through ListResourceBundle, which looks
 * each key up in the array returned by getContents.
 */
package oracle.express.resource;

import java.util.ListResourceBundle;

public final class ExpressBundle_es extends ListResourceBundle
{

/**
 * Returns the static table itself, so every call shares one array.
 */
public Object[][] getContents() {
	return _contents;
}

/**
 * Each row holds a key and then its localized value; the three-letter codes map to themselves.
 */
private static final Object[][] _contents = {
	{ "ErrorClass","Clase de error: " },
	{ "ServerErrors","Descripciones de errores de Oracle Server:\n" },
	{ "at"," en " },
	{ "Olapi","OLAPI" },
	{ "CorbaSystem","Sistema CORBA" },
	{ "UnknownError","Error Desconocido" },
	{ "ExpressFailure","Fallo de Oracle Express" },
	{ "ExpressFatal","Error Fatal de Oracle Express" },
	{ "ExpressTerminate","Terminaci\u00f3n de Oracle Express" },
	{ "ENG","ENG" },
	{ "MDP","MDP" },
	{ "OES","OES" },
	{ "ECM","ECM" },
	{ "DPR","DPR" },
	{ "TRN","TRN" },
	{ "DEF","DEF" },
	{ "CUR","CUR" },
	{ "SPL","SPL" },
	{ "CTL","CTL" },
	{ "INI","INI" },
	{ "SCO","SCO" },
	{ "INT","INT" },
	{ "SEL","SEL" },
	{ "EXP","EXP" },
	{ "Generic","Gen\u00e9rico" },
	{ "NullStatus","Estado Nulo" },
};
}

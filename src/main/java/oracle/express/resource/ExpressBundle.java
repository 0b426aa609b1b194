package oracle.express.resource;

import java.util.ListResourceBundle;

/** Resource Bundle for the server error messages: the English base of the localized bundles */
public final class ExpressBundle extends ListResourceBundle
{

	/** Get an array of Localized contents */
	public Object[][] getContents()
	{
		// The shared array is returned directly, so it must not be modified. The three-letter
		// codes map to themselves, so they read alike in any locale that does not override them.
		return _contents;
	}

	/**
	 * ErrorDescription takes {0} domain, {1} message, {2} error type and {3} source; ErrorStack
	 * takes {0} error class and {1} the descriptions, one a line.
	 */
	private final static Object[][] _contents =
	{
		{"ErrorDescription", "{0}: {1}, {2} at {3}" },
		{"ErrorStack", "Error class: {0}\n"
			+ "Server error descriptions:\n{1}" },
		{"Olapi","OLAPI"},
		{"CorbaSystem","CORBA system"},
		{"UnknownError","Unknown error"},
		{"ExpressFailure", "Server failure"},
		{"ExpressFatal", "Fatal server error"},
		{"ExpressTerminate", "Server termination"},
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
		{"Generic", "Generic"},
		{"NullStatus", "Null status"}
	};
}

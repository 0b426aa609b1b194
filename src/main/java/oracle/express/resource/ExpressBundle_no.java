package oracle.express.resource;

import java.util.ListResourceBundle;

/** Resource Bundle for Oracle Express Error messages */
public final class ExpressBundle_no extends ListResourceBundle
{

	/** Get an array of Localized contents */
	public Object[][] getContents()
	{
		return _contents;
	}

	/** Localized Contents of the Localized Error Messages */
	private final static Object[][] _contents =
	{
		{"ErrorDescription", "{0}: {1}, {2} ved {3}" },
		{"ErrorStack", "Feilklasse: {0}\n"
			+ "Beskrivelser av serverfeil:\n{1}" },
		{"Olapi","OLAPI"},
		{"CorbaSystem","CORBA-system"},
		{"UnknownError","Ukjent feil"},
		{"ExpressFailure", "Express-feil"},
		{"ExpressFatal", "Kritisk Express-feil"},
		{"ExpressTerminate", "Express-avslutning"},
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
		{"Generic", "Generisk"},
		{"NullStatus", "Null-status"}
	};
}

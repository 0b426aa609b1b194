/*
 * Supplies Traditional Chinese message text for the Taiwan locale through ListResourceBundle, with
 * non-ASCII text written as Unicode escapes. The two pattern entries keep the same numbered
 * placeholders and line breaks as the other locales, so one caller can format any of them.
 */
package oracle.express.resource;

import java.util.ListResourceBundle;

/** Resource Bundle for Oracle Express Error messages */
public final class ExpressBundle_zh_TW extends ListResourceBundle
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
		{"ErrorDescription", "{0}: {1}, {2} \u65bc {3}" },
		{"ErrorStack", "\u932f\u8aa4\u985e\u5225: {0}\n"
			+ "\u4f3a\u670d\u5668\u932f\u8aa4\u8aaa\u660e:\n{1}" },
		{"Olapi","OLAPI"},
		{"CorbaSystem","CORBA \u7cfb\u7d71"},
		{"UnknownError","\u672a\u77e5\u7684\u932f\u8aa4"},
		{"ExpressFailure", "Express \u5931\u6557"},
		{"ExpressFatal", "Express \u56b4\u91cd\u932f\u8aa4"},
		{"ExpressTerminate", "Express \u7d42\u6b62"},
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
		{"Generic", "\u4e00\u822c"},
		{"NullStatus", "Null \u72c0\u614b"}
	};
}

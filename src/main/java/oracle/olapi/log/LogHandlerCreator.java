package oracle.olapi.log;

import java.util.Properties;

/** <p>Builds a <code>LogHandler</code> from its description in the log properties.
 *
 * <p>The description is the fully qualified name of a <code>LogHandlerFactory</code>
 * class, e.g. <code>log.olapi.file=oracle.olapi.log.WriterLogHandler</code>; the
 * factory reads its own settings (path, next, size...) from the same properties.
 *
 * @see LogSession#addHandlers
 * @see LogNestedHandler#createNestedInstance
 */
final class LogHandlerCreator
{
	/** Default instantiation is not allowed. */
	private LogHandlerCreator() { /* nothing to do */ }

	/** Create the handler described by a property value.
	 * @param spec String factory class name, or null when the property is missing.
	 * @param p Properties session properties handed to the factory.
	 * @return the new handler, or null if there is no description or the factory built none.
	 * @exception Exception the factory class could not be loaded or instantiated.
	 */
	static LogHandler createHandlerFromString( String spec, Properties p )
		throws Exception
	{
		// A missing property means no handler, not an error.
		if (spec == null) return( null );
		// Surrounding whitespace in the value is ignored; the class needs a public no-argument
		// constructor, and one that does not implement LogHandlerFactory fails with
		// ClassCastException.
		LogHandlerFactory factory = (LogHandlerFactory)Class.forName( spec.trim() )
			.getConstructor().newInstance();
		// The factory may still return null.
		return( factory.createLogHandler( p ));
	}

}

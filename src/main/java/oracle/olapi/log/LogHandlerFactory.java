package oracle.olapi.log;

import java.util.Properties;

/**
 * <p>Factory of a <code>LogHandler</code>. The class named for a handler in the log
 * properties implements it and has a public default constructor.
 *
 * @see LogHandlerCreator
 */
public interface LogHandlerFactory
{
	/** Create a new handler.
	 * @param p Properties the session properties, without their "log.&lt;tag&gt;." prefix.
	 * @return the new handler, or null if it could not be created.
	 */
	public LogHandler createLogHandler( Properties p );

}

package oracle.olapi.log;

import java.io.PrintWriter;
import java.util.Properties;

/** <p>This is a <code>LogHandler</code> factory which flush the log
 * stream on the system error.
 */
public class ConsoleLogHandler implements LogHandlerFactory
{
	/** Default autoflush value. */
	public static final boolean DEFAULT_AUTOFLUSH = true;

	/** Default Constructor. */
	public ConsoleLogHandler()
	{
		super();
	}

	/** Create a new instance of <code>ConsoleLogHandler.Handler</code>.
	 * @param p Properties Parameters used to instantiate the specified instance.
	 * @return The newly created instance.
	 */
	public LogHandler createLogHandler( Properties p )
	{
		// Any value except "true", ignoring case, turns autoflush off.
		return new ConsoleLogHandler.Handler(
				Boolean.valueOf( p.getProperty( "autoflush", "true" ) ).booleanValue() );
	}

	/** Wraps a <code>WriterLogHandler</code> on the System.err <code>PrintWriter</code>. */
	public static class Handler extends WriterLogHandler.Handler
	{
		public Handler() { this( DEFAULT_AUTOFLUSH ); }
		/**
		 * The PrintWriter wraps System.err; stopping the handler may close the standard error
		 * stream.
		 */
		public Handler( boolean autoflush ) { super( new PrintWriter( System.err ), autoflush); }
	}

}

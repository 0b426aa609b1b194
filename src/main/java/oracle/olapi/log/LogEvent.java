package oracle.olapi.log;

import java.io.Serializable;

/**
 * <p>This event represents a logging message.  It is what a LogHandler
 * is associated to.  This event is immutable.
 *
 * @see LogFilter
 *
 */
public interface LogEvent extends Serializable
{

	/* Log  levels */
	/** Info level message constant. */
	public static final int  INFO	 			= 1;
	/** Warning level message constant. */
	public static final int WARNING				= 2;
	/** Error level message constant. */
	public static final int ERROR		 		= 3;
	/** Fatal level message constant. */
	public static final int FATAL				= 4;

	/** Apply a visitor pattern on the <code>LogEvent</code> and call the
	 * corresponding visiting method.
	 * @param visitor LogEventVisitor
	 * @param arg the value to send to the visitor
	 * @return the visitor resulting object.
	 */
	public Object acceptVisitor( LogEventVisitor visitor, Object arg );

	/** Retrieves the message indentation.
	 * @return int indentation
	 */
	public int getIndent();

	/** Retrieves the log level for which the <code>LogEvent</code> is matching.
	 * @return int level for debugging.
	 */
	public int getLevel();

	/** Retrieve the event message String.
	 * @return the event describing message.
	 */
	public String getMessage();

	/** Returns the time stamp of the event.
	 * @return the time in milliseconds that are used in java.util.Date.
	 */
	public long getTimeStamp();

}

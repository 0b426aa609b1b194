package oracle.olapi.log;

/**
 * <p>This event represents the start of an operation that is surrounded by
 * the start and end log tags in LogSession class. The matching
 * <code>LogEndEvent</code> is created from it.
 * This event is immutable.
 *
 * @see LogEndEvent
 *
 */
public class LogStartEvent extends LogSimpleEvent
{
	/** Place holder used instead of creating event instances.
	 * @see #getPlaceHolder
	 */
	private static LogEvent placeHolder = null;

	/** Create a new instance of <code>LogStartEvent</code>.
	 * @param i int message indent.
	 * @param level int message level.
	 * @param msg String message.
	 */
	LogStartEvent( int i, int level, String msg )
	{
		super( i, level, msg );
	}

	/* Inherit JavaDoc */
	public Object acceptVisitor( LogEventVisitor visitor, Object arg )
	{
		// Start events are dispatched to visitLogStartEvent, not to visitLogSimpleEvent.
		return( visitor.visitLogStartEvent( this, arg ) );
	}

	/** Retrieves the placeholder.
	 * @return LogEvent unique place holder, a <code>LogStartEvent</code>.
	 */
	static LogEvent getPlaceHolder()
	{
		// Built on the first call with indent 0, level INFO and message "Info", then returned on
		// every later call.
		return (placeHolder != null
			? placeHolder
			: (placeHolder = new LogStartEvent( 0, LogEvent.INFO, "Info" )));
	}

}

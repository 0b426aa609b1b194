package oracle.olapi.log;

/**
 * <p>This event represents a logging message related to an exception.
 * This event is immutable.
 *
 * @see LogFilter
 *
 */
public class LogExceptionEvent extends LogSimpleEvent
{
	/** Java exception. */
	private Throwable throwable;

	/** Place holder used instead of creating event instances.
	 * @see LogStartEvent#getPlaceHolder
	 */
	private static LogEvent placeHolder = null;

	/** Create a new instance of <code>LogExceptionEvent</code>.
	 * @param i int message indent.
	 * @param level int message level.
	 * @param msg String message.
	 * @param t Throwable related exception.
	 */
	LogExceptionEvent( int i, int level, String msg, Throwable t )
	{
		super( i, level, msg );
		throwable = t;
	}

	/* Inherit JavaDoc */
	public Object acceptVisitor( LogEventVisitor visitor, Object arg )
	{
		return( visitor.visitLogExceptionEvent( this, arg ) );
	}

	/** Retrieves the placeholder.
	 * @return LogEvent unique place holder.
	 */
	static LogEvent getPlaceHolder()
	{
		// The place holder holds a dummy Exception; visitors must not take its trace as a real
		// error.
		return (placeHolder != null
			? placeHolder
			: (placeHolder = new LogExceptionEvent( 0, LogEvent.INFO, "Info", new Exception())));
	}

	/** Retrieve the exception related to the event.
	 * @return Throwable related exception.
	 */
	public Throwable getThrowable()
	{
		return( throwable );
	}

}

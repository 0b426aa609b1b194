package oracle.olapi.log;

/**
 * <p>This event represents the completion of an operation
 *  that is surrounded by the start and end log tags in LogSession class.
 *
 *  <p>The <code>LogStartEvent</code> retrieved from
 *  {@link #getStartEvent()} gives informations about the operation ( such as
 *  the message and the time of the start event ).
 *
 * @see LogEvent
 * @see LogStartEvent
 */
public class LogEndEvent extends LogStartEvent
{
	/** The <code>LogEvent</code> corresponding to the event. */
	private LogEvent start = null;

	/** Place holder used instead of creating event instances.
	 * @see #getPlaceHolder
	 */
	private static LogEvent placeHolder = null;

	/** Create a new instance of <code>LogEndEvent</code> reusing the start event message.
	 * @param e LogEvent depending <code>LogEvent</code> instance.
	 */
	private LogEndEvent( LogEvent e )
	{
		// The message of the start event is reused for the end event.
		this( e, e.getMessage() );
	}

	/** Create a new instance of <code>LogEndEvent</code>.
	 * @param e LogEvent depending <code>LogEvent</code> instance.
	 * @param msg String event message.
	 */
	LogEndEvent( LogEvent e, String msg )
	{
		// The end event takes the indent and level of the start event, so the two lines pair up
		// visually.
		super( e.getIndent(), e.getLevel(), msg );
		start = e;
	}

	/* Inherit JavaDoc */
	public Object acceptVisitor( LogEventVisitor visitor, Object arg )
	{
		return( visitor.visitLogEndEvent( this, arg ) );
	}

	/** Retrieves the time duration elapsed between when the current
	 * event and the start event occurred.
	 * @return long number of milli seconds that occured between the
	 *	two logs.
	 */
	public long getElapsedInMillis()
	{
		// abs makes the result non-negative even if the clock moves backwards.
		return( Math.abs( getTimeStamp() - start.getTimeStamp() ));
	}

	/** Retrieves a unique place holder representing the event.
	 * @return LogEvent unique place holder.
	 */
	static LogEvent getPlaceHolder()
	{
		// Created lazily without locking; two threads racing here may build two place holders,
		// which makes no difference since both are equal.
		return (
			placeHolder != null
				? placeHolder
				: (placeHolder = new LogEndEvent( LogSimpleEvent.getPlaceHolder() ))
		);
	}

	/** Retrieve the <code>LogEvent</code> on which the current one depends on.
	 * @return the start <code>LogEvent</code>.
	 */
	public LogEvent getStartEvent()
	{
		return( start );
	}

}

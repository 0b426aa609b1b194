package oracle.olapi.log;

/** <p>Default visitor: each event is delegated to the visiting method of
 * its parent event type, simple events returning null.
 *
 * @see LogEndEvent
 * @see LogExceptionEvent
 * @see LogEvent
 * @see LogStartEvent
 * @see LogEventVisitor
 */
public class LogEventVisitorAdapter implements LogEventVisitor
{

	/** Default Constructor. */
	public LogEventVisitorAdapter() { super(); }

	/* Inherit JavaDoc */
	public Object visitLogEndEvent( LogEndEvent e, Object arg )
	{
		// End events fall back to start handling, and from there to simple handling, unless
		// overridden.
		return visitLogStartEvent( e, arg );
	}

	/* Inherit JavaDoc */
	public Object visitLogExceptionEvent( LogExceptionEvent e, Object arg )
	{
		// Exception events are treated as simple events by default, so the throwable is ignored.
		return visitLogSimpleEvent( e, arg );
	}

	/* Inherit JavaDoc */
	public Object visitLogSimpleEvent( LogSimpleEvent e , Object arg )
	{
		return null;
	}

	/* Inherit JavaDoc */
	public Object visitLogStartEvent( LogStartEvent e, Object arg )
	{
		return visitLogSimpleEvent( e, arg );
	}

}

package oracle.olapi.log;

/** Event factory delegate implementation. */
class LogEventFactory
{
	/** The current session state. */
	private LogSessionState state = null;

	/** Create a new instance of <code>LogEventFactory</code>.
	 * @param s LogSessionState session depending state.
	 */
	LogEventFactory( LogSessionState s )
	{
		super();
		state = s;
	}

	/** Creates a new event for handling elapsed event.
	 * <p> This factory does not handles filtering at all and expects that
	 * the filter method has been called on the session at least one.
	 * The nesting level is restored after the event is created.
	 *
	 * @param e LogEvent start event for which an elapsed event is created.
	 * @param m String message related to the event.
	 * @return the newly create <code>LogEndEvent</code>.
	 */
	LogEndEvent createElapsedEvent( LogEvent e, String m )
	{
		try
		{
			// The level is lowered only for the time this event is built, so it gets the start
			// event's indent while the nesting stays open.
			state.decNestingLevel();
			// With no handlers, a shared place holder replaces a new allocation, since nobody will
			// read the event.
			return( state.hasHandlers()
				? new LogEndEvent( e, m )
				: (LogEndEvent)LogEndEvent.getPlaceHolder()
			);
		}
		finally
		{
			state.incNestingLevel();
		}
	}

	/** Creates a new instance of <code>LogEvent</code> that corresponds to
	 * the place where an operation ends.  It is related to recursive log.
	 *
	 * <p> Note that this method decrease the nesting level of the session in
	 * order to keep the indent consistent.
	 *
	 * <p> This factory does not handles filtering at all and expects that
	 * the filter method has been called on the session at least one before
	 * this one.
	 *
	 * @param e LogStartEvent start event for which an end event is created.
	 * @param m String message related to the event.
	 * @return the newly create <code>LogEndEvent</code>.
	 */
	LogEndEvent createEndEvent( LogStartEvent e, String m )
	{
		// Unlike createElapsedEvent, the drop in nesting level is permanent here: it closes the
		// matching createStartEvent.
		state.decNestingLevel();
		return( state.hasHandlers()
			? new LogEndEvent( e, m )
			: (LogEndEvent)LogEndEvent.getPlaceHolder()
		);
	}

	/** Creates a new instance of a <code>LogExceptionEvent</code>.
	 * <p> This factory does not handles filtering at all and expects that
	 * the filter method has been called on the session at least one.
	 *
	 * @param level int message level.
	 * @param msg String message.
	 * @param t Throwable Related exception.
	 * @return the newly create <code>LogEvent</code>.
	 */
	LogEvent createExceptionEvent( int level, String msg, Throwable t )
	{
		return( state.hasHandlers()
			? (LogEvent)new LogExceptionEvent( state.getNestingLevel(), level, msg, t )
			: LogExceptionEvent.getPlaceHolder()
		);
	}

	/** Creates a new simple event.
	 * <p> This factory does not handles filtering at all and expects that
	 * the filter method has been called on the session at least one.
	 *
	 * @param level int message level.
	 * @param msg String message.
	 * @return the newly create <code>LogEvent</code>.
	 */
	LogEvent createSimpleEvent( int level, String msg )
	{
		return( state.hasHandlers()
			? (LogEvent)new LogSimpleEvent( state.getNestingLevel(), level, msg )
			: LogSimpleEvent.getPlaceHolder()
		);
	}

	/** Creates a new instance of <code>LogEvent</code> corresponding
	 * to the place where an operation starts. It is related to recursive log.
	 * <p> This factory does not handles filtering at all and expects that
	 * the filter method has been called on the session at least one.
	 *
	 * @param level int message level.
	 * @param msg String message.
	 * @return the newly create <code>LogEvent</code>.
	 */
	LogStartEvent createStartEvent( int level, String msg )
	{
		try
		{
			return ( state.hasHandlers()
				? new LogStartEvent( state.getNestingLevel(), level, msg )
				: (LogStartEvent)LogStartEvent.getPlaceHolder()
			);
		}
		finally
		{
			// The increment runs in finally so the nesting level rises even if building the event
			// throws, keeping it balanced with createEndEvent.
			state.incNestingLevel();
		}
	}

}

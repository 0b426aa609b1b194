package oracle.olapi.log;

/**
 * <p>This class represents a logging handler.  A handler is responsible for outputting log
 * records to an appropriate endpoint.  Only objects of type LogEvent may be added to
 * the handler.  Each handler is responsible for performing whatever transformation is
 * appropriate on the LogEvent prior to delivering the log to the underlying transport.
 *
 * @see LogEvent
 *
 */
public interface LogHandler
{
	/** Add a message to the output.
	 *
	 * @param m the message to add to the log output.
	 */
	public void addMessage( LogEvent m );

	/** Allows the <code>LogHandler</code> to be started.
	 * @exception Exception the handler did not properly start.
	 */
	public void start() throws Exception;

	/** Allows the <code>LogHandler</code> to close its internal structures.
	 * The handler can't be used after.
	 */
	public void stop();

}

package oracle.olapi.log;

import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/** <p>This is a <code>LogHandler</code> factory which buffers the inner 
 * <code>LogHandler</code>'s messages. 
 *
 * <p>The properties passed by the caller are in addition to the nested
 * properties.
 *
 * <ul> 
 *	<li>the nested properties define the LogHandler factory to use for the nested, buffered, part.
 *	<li><i>size</i> define the size <i>after</i> which a flush occurs. Defaults to 20 if not specified
 *                      and for values less than 1.
 * </ul>
 *
 * @see LogNestedHandler
 */
public class BufferedLogHandler implements LogHandlerFactory
{
	/** Size property key. */
	public static final String BUFFERSIZE_KEY = "size";

	/** Default size used for buffering events.
	 * @see #BUFFERSIZE_KEY
	 */
	public static final int DEFAULT_CACHE_SIZE = 20;

	/** Default Constructor. */
	public BufferedLogHandler()
	{
		super();
	}

	/** Create a new instance of <code>BufferedLogHandler.Handler</code>.
	 * @param p Properties Parameters used to instantiate the specified instance.
	 * @return The newly created instance or null if the creation failed.
	 */
	public LogHandler createLogHandler( Properties p )
	{
		try
		{
			// A missing key falls back to "0", which the next line turns into the default; a
			// non-numeric value throws and the factory returns null.
			int bufferSize = Integer.parseInt( p.getProperty( BUFFERSIZE_KEY, "0" ));
			if (bufferSize <= 0) bufferSize = DEFAULT_CACHE_SIZE;
			LogHandler h = LogNestedHandler.createNestedInstance( p );
			// With no nested handler there is nothing to flush into, so creation fails with null.
			return (h != null) ? new BufferedLogHandler.Handler( h, bufferSize ) : null;
		}
		catch( Exception ex )
		{
			return null;
		}
	}

	/** Handler buffering the events before passing them to the nested handler. */
	public static class Handler extends LogNestedHandler
	{
		/** Buffer storing the events.
		 * @see #getMaxSize
		 */
		private Vector cache = null;

		/** Size after which <code>LogEvent</code>s are flushed.
		 * Default value is zero.
		 * @see #DEFAULT_CACHE_SIZE
		 */
		private int maxSize = 0;

		/** Create a new instance.
		 * @param chain LogHandler inner handler.
		 */
		public Handler( LogHandler chain )
		{
			this( chain, DEFAULT_CACHE_SIZE );
		}

		/** Create a new instance.
		 * @param chain LogHandler inner handler.
		 * @param size int buffer size.
		 */
		public Handler( LogHandler chain, int size )
		{
			super( chain );
			maxSize = size;
		}

		/* Inherit JavaDoc */
		public void addMessage( LogEvent m )
		{
			// cache stays null until start() runs, so calling addMessage before start or after
			// stop throws NullPointerException.
			cache.addElement( m );
			// Example: with maxSize 20, the 20th event triggers a flush of all 20.
			if (cache.size() >= maxSize) sendLog();
		}

		/** Retrieves the buffer max storage.
		 * @return int how many events will be buffered until the log is flushed.
		 */
		public int getMaxSize()
		{
			return( maxSize );
		}

		/** Reset the internal buffer. */
		public void resetLog()
		{
			cache = new Vector( maxSize );
		}

		/** Port the buffer contents on the chained handler and reset the buffer. */
		public void sendLog()
		{
			if (cache == null) return;
			// The buffer is copied and replaced before forwarding, so events added during delivery
			// land in the new buffer and are not lost or resent.
			Vector v = (Vector)cache.clone();
			resetLog();
			Enumeration e = v.elements();
			while( e.hasMoreElements() ) super.addMessage( (LogEvent)e.nextElement() );
		}

		/* Inherit JavaDoc */
		public synchronized void start()
			throws Exception
		{
			if (cache == null) resetLog();
			super.start();
		}

		/* Inherit JavaDoc */
		public synchronized void stop()
		{
			// Flushes pending events before the buffer is dropped, so nothing is lost at shutdown.
			sendLog();
			cache = null;
			super.stop();
		}

	}

}

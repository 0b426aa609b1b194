package oracle.olapi.log;

import java.util.Enumeration;
import java.util.Hashtable;

/** <p>The <code>Log</code> class is a singleton which aims at manipulating
 * <code>LogSession</code> instances. The general usage is to create a
 * <code>LogSession</code> reference, instantiate it with a proper name
 * and use handlers and filters.
 *
 * <p>Note that filters and handlers will not be shared among a single
 * log system distributed over several sessions. You have to attach the
 * per process objects as needed.
 *
 * @see LogSession
 */
public class Log
{
	/* Log  levels for different session */
	/** Info level message constant. */
	public static final int INFO = LogEvent.INFO;
	/** Warning level message constant. */
	public static final int WARNING = LogEvent.WARNING;
	/** Error level message constant. */
	public static final int ERROR = LogEvent.ERROR;
	/** Fatal level message constant. */
	public static final int FATAL = LogEvent.FATAL;

	/** Minimum debugging level. */
	public static final int MINLEVEL = INFO;
	/** Maximum debugging level. */
	public static final int MAXLEVEL = FATAL;
	/** All debugging. */
	public static final int ALL = MINLEVEL;

	/** Instance. @see #_getInstance*/
	private static Log _instance = null;
	/** Sessions handled by this. */
	private Hashtable sessions = new Hashtable();

	/** Log.class. */
	static Class logClass;

	/** Default instantiation is not allowed. */
	private Log() { /* nothing to do */ }

	/** Create a new session.
	 * @param name String session identifier.
	 * @return the newly created instance.
	 */
	private LogSession _create( String name )
	{
		return( LogSession.createInstance( this, name ));
	}

	/** Remove a specific session from this.
	 * @param name String session identifier for the session to remove.
	 */
	private synchronized void _destroy( String name )
	{
		_destroy( _getSession( name ));
	}

	/** Remove a specific session from this.
	 * @param s LogSession instance that has to be removed.
	 */
	private synchronized void _destroy( LogSession s )
	{
		if (s != null) s.destroy();
	}

	/** Remove all registered session. */
	private synchronized void _destroyAll()
	{
		// Iterates over a copy because destroy() may unregister sessions and change the table
		// while it is being walked.
		Hashtable copy = (Hashtable)sessions.clone();
		Enumeration e = copy.elements();
		while( e.hasMoreElements() ) _destroy( (LogSession)e.nextElement() );
	}

	/** Retrieve the log system manager instance.
	 * @return the single instance handled by the <code>Log</code> class.
	 */
	protected static Log _getInstance()
	{
		if (_instance == null)
		{
			// Double-checked initialization; without a volatile field another thread may see a
			// partly built instance, and logClass itself is set without a lock.
			synchronized( logClass != null ? logClass : (logClass = loadClass( "oracle.olapi.log.Log" )))
			{
				if (_instance == null) _instance = new Log();
			}
		}
		return( _instance );
	}

	/** Retrieve a session with a speficied identifier.
	 * @param tag String session identifier.
	 * @return LogSession whose identifier is the specified one, or null if not found.
	 */
	private synchronized LogSession _getSession( String tag )
	{
		return( (LogSession)sessions.get( tag ));
	}

	/** Verify if at least one session is still registered.
	 * @return true when there's at least one session registered.
	 */
	private synchronized boolean _hasSessions()
	{
		return( !sessions.isEmpty());
	}

	/** Package access to register a new <code>LogSession</code>.
	 * @param s The session that will be registered.
	 */
	synchronized void _registerSession( LogSession s )
	{
		// A session with an existing tag replaces the earlier one in the table.
		sessions.put( s.getTag(), s );
	}

	/** Remove a session which is already registered.
	 * @param s The session that will be unregistered.
	 */
	synchronized void _unregisterSession( LogSession s )
	{
		sessions.remove( s.getTag());
	}

	/** Load a class by name.
	 * @param name String fully qualified class name.
	 * @return the loaded class.
	 */
	static Class loadClass( String name )
	{
		try
		{
			return Class.forName( name );
		}
		catch( ClassNotFoundException c )
		{
			// A missing class is rethrown as an Error, so callers do not have to catch a checked
			// exception.
			throw new NoClassDefFoundError( c.getMessage());
		}
	}

	/** Create a new manageable <code>LogSession</code> instance. */
	public static LogSession create( String tag )
	{
		return( _getInstance()._create( tag ));
	}

	/** Destroys a particular session.
	 * <p>Modifying a manageable <code>LogSession</code> can lead to unpredictable
	 * behaviours.
	 *
	 * @param tag String identifier of the session that will be destoryed.
	 */
	public static void destroy( String tag )
	{
		_getInstance()._destroy( tag );
	}

	/** Destroys a registed session.
	 * <p>Modifying a manageable <code>LogSession</code> can lead to unpredictable
	 * behaviours.
	 *
	 * @param session LogSession to destroy.
	 */
	public static void destroy( LogSession session )
	{
		_getInstance()._destroy( session );
	}

	/** Destroys all registered session.
	 * <p>Modifying a manageable <code>LogSession</code> can lead to unpredictable
	 * behaviours.
	 */
	public static void destroyAll()
	{
		_getInstance()._destroyAll();
	}

	/** Retrieve the <code>LogSession</code>s level identifier
	 * from its equivalent string.
	 * @param level Log message level.
	 * @return int level identifier or 5 if the log level is not valid.
	 */
	public static int getLevelFromString( String level )
	{
		try
		{
			/* Retrieve the static constant defining the level */
			return( (logClass != null ? logClass : (logClass = loadClass( "oracle.olapi.log.Log" )))
				.getDeclaredField( level.toUpperCase() )
				.getInt( null ));
		}
		catch( Exception ex )
		{
			// 5 lies above MAXLEVEL, so isValidLevel rejects it.
			return( 5 );
		}
	}

	/** Retrieves the session according to its name.
	 * @return the associated <code>LogSession</code> instance.
	 */
	public static LogSession getSession( String tag )
	{
		return( _getInstance()._getSession( tag ));
	}

	/** Checks whether sessions are registered or not.
	 * @return true when some <code>LogSession</code>s are still registered.
	 */
	public static boolean hasSessions()
	{
		return( _getInstance()._hasSessions());
	}

	/** Verifies whether or not a logging level parameter is valid.
	 * @param level int level identifier.
	 * @return true when it is a valid level.
	 */
	public static boolean isValidLevel( int level )
	{
		// The valid range is 1 (INFO) to 4 (FATAL).
		return( (level >= Log.MINLEVEL) && (level <= Log.MAXLEVEL) );
	}

}

package oracle.olapi.log;

import java.util.Properties;

/**
 * Static wrapper class for logging of OLAPI.
 * <br> Static interface complementing the Log class,
 * specifically for logging the Java OLAPI Application Interfaces.</br>
 * The class provides a logger object that makes it easy to track and document your activity
 * while you invoke OLAPI objects.
 * 
 */
public final class OlapiLog {
	private static LogLocator _instance = null;

	private OlapiLog() {
	}

	public static void addMessage(LogEvent entry) {
		getSession().addMessage(entry);
	}

	public static LogEndEvent createElapsedEvent(LogEvent start,
                                                 String message) {
		return getSession().createElapsedEvent(start, message);
	}

	public static LogEndEvent createEndEvent(LogStartEvent start) {
		return getSession().createEndEvent(start);
	}

	public static LogEndEvent createEndEvent(LogStartEvent start,
		String message) {
		return getSession().createEndEvent(start, message);
	}

	public static LogEvent createEvent(int level, String message) {
		return getSession().createEvent(level, message);
	}

	public static LogEvent
	    createExceptionEvent(int level, String message, Throwable t) {
		return getSession().createExceptionEvent(level, message, t);
	}

	public static LogStartEvent createStartEvent(int level, String message) {
		return getSession().createStartEvent(level, message);
	}

	/**
	 * Fails with an exception if nothing was initialized; a later call sets everything up again.
	 */
	public static synchronized void destroy() {
		_instance.destroy();
		_instance = null;
	}

	/**
	 * Creates the single "olapi" locator on first use, so every static call may trigger
	 * configuration.
	 */
	public static synchronized LogSession getSession() {
		if (_instance == null)
			OlapiLog.init();

		return _instance.getSession();
	}

	public static synchronized boolean hasHandlers() {
		return (getSession().hasHandlers());
	}

	public static synchronized void init() {
		    Properties prms = null;

		// Falls back to empty properties when system properties cannot be read, so a logger is
		// still created, with no handlers.
		try {
			prms = System.getProperties();

		} catch (SecurityException e) {
			prms = new Properties();
		} finally {
			OlapiLog.init(prms);
		}
	}

	public static synchronized void init(Properties prms) {
		// Later calls are ignored once a locator exists, even with different properties.
		if (_instance == null) {
			_instance = LogLocator.createInstance("olapi", prms);
		}
	}
}

package oracle.olapi.log;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Log Session for Log API. 
 * Manages collection of handlers and event factory producing log event objects.
 * The session holds onto the registered log handlers, each registered for a level.
 * An event added to the session is delegated to every handler registered for
 * the event's level or a lower one.
 * 
 * For threading and the invoker of a handler and some other interesting details, check the
 * concrete handler.
 *
 */
public class LogSession implements LogSessionState {
	// tag
	private String			tag = null;
	// my instance
	private Log				instance = null;
	// handlers for this session by priority - each a vector
	private Vector[]		logHandlers = null;
	// all handlers in a hashtable, assoc.esp. with level for adjustments
	private Hashtable		allHandlers = null;
	// nesting level for frames
	private	int				nestingLevel = 0;
	// Factory
	private LogEventFactory factory = null;


	/**
	 * Constructor for log session implementation.
	 * Initializes member variables.
	 */
	private LogSession(Log instance,String tag) {
		this.instance = instance;
		this.tag = tag;

		// one vector per level 1..4
		logHandlers = new Vector[4];
		factory = new LogEventFactory(this);
		for (int i=0;i<logHandlers.length;i++)
			logHandlers[i] = new Vector(2,2);

		allHandlers = new Hashtable();

		// allow descendents to initialize
		init();
	}

	//
	// internal helpers
	//

	/**
	 * For helping addHandler with the management of handler class for the
	 * administration of the internal hash table data structure.
	 */
	private void _addHandler(LogHandler handler,int level) {

		if (!Log.isValidLevel(level))
			return;

		// add handler to its level and all higher levels
		for (int i=getIndex(4);i>=getIndex(level);i--)
			logHandlers[i].addElement(handler);

		// Remembers the registered level so removal can clear exactly the same vectors.
		allHandlers.put(handler,new Integer(level));
	}

	/**
	 * For helping removeHandler with the management of handler class for the
	 * administration of the internal hash table data structure.
	 */
	private void _removeHandler(LogHandler handler) {

		Integer level;

		if ((level = (Integer)allHandlers.get(handler))!=null) {
			int lvl = getIndex(level);
			for (int i=getIndex(4);i>=lvl;i--)
				logHandlers[i].removeElement(handler);

			allHandlers.remove(handler);
		}
	}

	//
	// external protocol
	//

	public void addHandler(LogHandler handler, int level) throws Exception {
		if (handler!=null) {
			// Re-registering only moves the handler to the new level; start runs once, on first
			// registration.
			if (allHandlers.containsKey(handler))
				_removeHandler(handler);
			else
				handler.start();

			_addHandler(handler,level);
		}
	}

    // Note: handlerList alternates handler names and levels, separated either
    // by comma or colon or space. Each handler name is looked up in prm to
    // create the handler.
	public void addHandlers(String handlerList,Properties prm) throws Exception {
		if (handlerList==null) {
			return;
		}
		// Tokens come in name/level pairs; for "file,2,tty,1" the handler under key "file" gets
		// level 2. An odd trailing name throws and is ignored.
		StringTokenizer tok = new StringTokenizer(handlerList,":, ",false);

		while (tok.hasMoreElements()) {
			try {
				String tokenId = tok.nextToken();
				int level = Log.getLevelFromString(tok.nextToken());
				if (!Log.isValidLevel(level))
					continue;

				LogHandler handler = LogHandlerCreator.createHandlerFromString(prm.getProperty(tokenId),prm);
				if (handler!=null) {
					addHandler(handler,level);
				}
			} catch (Exception e) {
			}
		}
	}


	public void addMessage(LogEvent message) {

		// maintain levels where message gets added
		for (Enumeration e=logHandlers[getIndex(message.getLevel())].elements();e.hasMoreElements();) {
			((LogHandler)e.nextElement()).addMessage(message);
		}
	}
	
	protected void cleanup() {
		instance._unregisterSession(this);
	}

	public LogEndEvent createElapsedEvent(LogEvent start) {
		return factory.createElapsedEvent(start,start.getMessage());
	}

	public LogEndEvent createElapsedEvent(LogEvent start, String message) {
		return factory.createElapsedEvent(start,message);
	}

	public LogEndEvent createEndEvent(LogStartEvent start) {
		return factory.createEndEvent(start,start.getMessage());
	}

	public LogEndEvent createEndEvent(LogStartEvent start, String message) {
		return factory.createEndEvent(start, message);
	}

	public LogEvent createEvent(int level, String message) {
		return factory.createSimpleEvent(level, message);
	}

	public LogEvent createExceptionEvent(int level, String message,
                                         Throwable t) {
		return factory.createExceptionEvent(level, message, t);
	}

	static LogSession createInstance(Log instance,String tag) {
		LogSession session = new LogSession(instance,tag);
		instance._registerSession(session);
		return session;
	}

	public LogStartEvent createStartEvent(int level, String message) {
		return factory.createStartEvent(level, message);
	}

	public void decNestingLevel() {
		// Never drops below zero, so unmatched decrements are ignored.
		if (nestingLevel>0)
			nestingLevel--;
	}

	public final void destroy() {
		try {
			removeAllHandlers();
			cleanup();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected int getIndex(int level) {
		return(level-1);
	}

	public int getNestingLevel() {
		return nestingLevel;
	}

	public String getTag() {
		return tag;
	}

	public boolean hasHandlers() {
		return (!allHandlers.isEmpty());
	}


	public void incNestingLevel() {
		nestingLevel++;
	}

	protected void init() {
		// perform initialization in decendents
	}

	public void removeAllHandlers() {
		// Iterates a copy so stop callbacks that touch the table cannot disturb the walk.
		for (Enumeration e=((Hashtable)allHandlers.clone()).keys();e.hasMoreElements();) {
			((LogHandler)e.nextElement()).stop();
		}

		for (int i=0;i<logHandlers.length;i++)
			logHandlers[i] = new Vector();

		allHandlers.clear();
	}

	public void removeHandler(LogHandler handler) {
		// only handlers registered with this session get removed and stopped
		if (handler!=null && allHandlers.containsKey(handler)) {
			_removeHandler(handler);
			handler.stop();
		}
	}
}

package oracle.olapi.log;

/**
 * Implements a simple log event.
 * Usually used for messages if there's nothing else suited.
 * Just has the level, message and timestamp.
 * 
 */
public class LogSimpleEvent implements LogEvent {
	// String with the message
	private String message;
	// Time stamp in ms when event was created.
	private long timeStamp = System.currentTimeMillis();
	// Level of the log.
	private int level;
	// Actual indentaion.
	private int indent;

	/**
	 * Lazily created shared level-1 event; creation is unsynchronized, so two threads may each
	 * build one.
	 */
	static private LogEvent placeHolder = null;	

	// The constructor is only to allow the factory to create an instance	
	LogSimpleEvent(int indent, int level, String message) {
		this.level = level;
		this.message = message;
		this.indent = indent;
	}

	public Object acceptVisitor(LogEventVisitor visitor,Object info) {
		return visitor.visitLogSimpleEvent(this,info);
	}
	
	public int getIndent() {
		return indent;
	}
	
	public int getLevel() {
		return level;
	}

	public String getMessage() {
		return message;
	}

	static LogEvent getPlaceHolder() {
		// Indent 0, level 1, message "Info".
		return ((placeHolder!=null)?placeHolder:(placeHolder=new LogSimpleEvent(0,1,"Info")));
	}

	public long getTimeStamp() {
		return timeStamp;
	}
}

package oracle.olapi.log;

/**
 * Partial session interface for tag, handlers and nesting level.
 * 
 */
public interface LogSessionState {
	public void decNestingLevel();
	public int getNestingLevel();
	public String getTag();
	public boolean hasHandlers();
	public void incNestingLevel();
}

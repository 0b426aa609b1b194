package oracle.express.olapi.replay;

/**
 * Receives the written XML text of Source definitions.
 */
public interface OutputHandler
{
	/**
	 * Called once per write with the whole document text.
	 */
	public void write(String theString);
}

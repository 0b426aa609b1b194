package oracle.express.spl;

/**
 * Thrown by the SPLExecutor evaluate methods when the expression evaluates to NA,
 * since the primitive return types have no value to spare for it.
 */
public class NAValueException extends Exception
{
	/**
	 * It carries no message. The exception type alone tells the caller that the result was NA.
	 */
	public NAValueException()
	{
		super();
	}
}

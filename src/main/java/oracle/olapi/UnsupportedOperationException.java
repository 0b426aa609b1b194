package oracle.olapi;

/**
 * Thrown when an operation is not supported by the object it is called on.
 */
public class UnsupportedOperationException extends RuntimeException
{
	/**
	 * Inside this package the simple name means this class, not the java.lang one.
	 */
	public UnsupportedOperationException()
	{
		super();
	}
}

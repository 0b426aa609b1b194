/*
 * Base for checked exceptions that record the class where they arose and an optional wrapped
 * cause. toString prints "[origin] message" and, when a cause exists, adds a "From:" line with it.
 */
package oracle.express.olapi.replay;

public abstract class NestedException extends Exception
{
	private Exception _nested;
	private Class _origin;
	
	public NestedException(Class theOrigin, Exception theNested)
	{
		super();
		_origin = theOrigin;
		_nested = theNested;
	}
	protected abstract String getErrorMessage();
	public Exception getNestedException()
	{
		return _nested;
	}
	protected String getOriginName()
	{
		return _origin.getName();
	}
	public void throwExcpetion()
		throws Exception
	{
		// Rethrows the wrapped exception and does nothing when there is none.
		if (_nested != null)
			throw _nested;
	}
	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append('[').append(getOriginName()).append("] ").append(getErrorMessage());
		Throwable nested = getNestedException();
		if (nested != null)
			buffer.append("\nFrom: ").append(nested.toString());
		return buffer.toString();
	}
}

/*
 * Reports a DataProvider method that was not found. The constructor keeps the method name, and
 * getErrorMessage builds the text DataProvider method name not found from it.
 */
package oracle.express.olapi.replay;

public class DataProviderRequestException extends NestedException {

	private String _method;
	public DataProviderRequestException(Class theClass, String method) {
		super(theClass, null);
		_method = method;
	}

	@Override
	protected String getErrorMessage() {
		return new StringBuffer("DataProvider method ").append(_method).append
				(" not found.").toString();
	}

	public String getMethod() {
		return _method;
	}

}

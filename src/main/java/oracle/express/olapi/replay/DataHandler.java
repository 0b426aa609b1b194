package oracle.express.olapi.replay;

/**
 * Rebuilds a plain value written as Data text: the class named by the class attribute is
 * constructed from the node's text through its String constructor, e.g.
 * <code>&lt;Data class="java.lang.Integer"&gt;5&lt;/Data&gt;</code> gives the Integer 5.
 */
class DataHandler extends SourceHandler {
	public DataHandler(XMLNodeHandler nextHandler) {
		super(nextHandler);
	}

	@Override
	protected Object doHandle(NodeContext context) throws Exception {
		// getConstructor finds only public constructors, so the named class needs a public
		// one-String constructor. Otherwise the exception leaves doHandle.
		Class dataClass = Class.forName(context.getAttributeByName("class"));
		return dataClass.getConstructor(new Class[] { String.class }).newInstance(
				new Object[] { context.getText() });
	}

	@Override
	protected String getType() {
		return "Data";
	}
}

/*
 * Base for handlers that derive one Source from another. doHandle finds the Base child, creates a
 * Source from that child's first node, and passes it to the subclass's doMakeFromBase. The cast
 * fails if that node does not create a Source.
 */
package oracle.express.olapi.replay;

import oracle.olapi.data.source.Source;

abstract class BaseSourceHandler extends SourceHandler {
	public BaseSourceHandler(XMLNodeHandler nextHandler) {
		super(nextHandler);
	}

	@Override
	public Object doHandle(NodeContext context) throws NestedNodeContextException {
		NodeContext parent = context.find("Base");
		NodeContext def = parent.getFirstChild();
		Source base = (Source) def.create();
		return doMakeFromBase(base);
	}

	protected abstract Source doMakeFromBase(Source base);
}

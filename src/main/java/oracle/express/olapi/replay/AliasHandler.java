/*
 * Handles Alias nodes: BaseSourceHandler builds the Base child into a Source, and this handler
 * returns that Source's alias().
 */
package oracle.express.olapi.replay;

import oracle.olapi.data.source.Source;

class AliasHandler extends BaseSourceHandler {
	public AliasHandler(XMLNodeHandler nextHandler) {
		super(nextHandler);
	}

	@Override
	protected Source doMakeFromBase(Source base) {
		return base.alias();
	}

	@Override
	protected String getType() {
		return "Alias";
	}
}

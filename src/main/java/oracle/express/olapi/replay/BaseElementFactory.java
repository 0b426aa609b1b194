/*
 * Builds the top-level handler chain that turns replay XML nodes into Sources and other objects.
 * Each handler receives the previously created one as its next link, and the last one,
 * DataHandler, is returned as the head. The factory's SourceCache is shared with
 * DefinitionHandler, which stores each created definition under its id. RefHandler reads from the
 * same cache, so a Ref resolves to the object its Definition produced. The empty and void Sources
 * are fetched once, when their handlers are built.
 */
package oracle.express.olapi.replay;

import oracle.olapi.data.source.FundamentalMetadataProvider;
import oracle.olapi.data.source.Source;

class BaseElementFactory extends ElementFactory {
	class RefHandler extends SourceHandler {
		public RefHandler(XMLNodeHandler next) {
			super(next);
		}

		/**
		 * Look up the object cached for this ref id and create it from its
		 * definition if it is not cached yet.
		 */
		@Override
		public Object doHandle(NodeContext context)
				throws NestedNodeContextException {
			String id = context.getID();
			// A miss, for example a Ref reached before its Definition was built, creates the
			// object from the located definition node. This method does not put the result into
			// the cache itself.
			Object ret = cache.get(id);
			if (ret == null) {
				ret = context.findDefinition().create();
			}
			return ret;
		}

		@Override
		protected String getType() {
			return "Ref";
		}
	}

	private class FundamentalHandler extends SourceHandler {
		private FundamentalMetadataProvider fmdp = null;

		public FundamentalHandler(XMLNodeHandler next) {
			super(next);
			// The provider is fetched once per handler, so each Fundamental node is resolved
			// against the providers current at construction.
			fmdp = getProviders().getFundamentalMetadataProvider();
		}

		@Override
		protected Object doHandle(NodeContext provider)
				throws SourceNodeNotFoundException {
			String type = provider.find("FundamentalType").getText();
			String id = provider.find("FundamentalName").getText();
			// Joins type and name with '!', so type T and name N give the identifier T!N. A null
			// type text becomes the word null through String.valueOf.
			String identifier = new StringBuffer(String.valueOf(type)).append("!").append(id)
					.toString();

			return fmdp.getMetadataObject(identifier).getSource();
		}

		@Override
		protected String getType() {
			return "Fundamental";
		}
	}

	private class EmptySourceHandler extends SourceHandler {

		private Source emptySource = null;

		public EmptySourceHandler(XMLNodeHandler next) {
			super(next);
			FundamentalMetadataProvider fmdp = getProviders()
					.getFundamentalMetadataProvider();
			// Looked up once here, so every Emptysource node yields this same Source instance.
			emptySource = fmdp.getEmptyDataType().getSource();
		}

		@Override
		protected Object doHandle(NodeContext provider) {

			return emptySource;
		}

		@Override
		protected String getType() {
			return "Emptysource";
		}
	}

	private class VoidSourceHandler extends SourceHandler {

		private Source voidSource = null;

		public VoidSourceHandler(XMLNodeHandler next) {
			super(next);
			FundamentalMetadataProvider fmdp = getProviders()
					.getFundamentalMetadataProvider();
			// Looked up once here, so every Voidsource node yields this same Source instance.
			voidSource = fmdp.getVoidDataType().getSource();
		}

		@Override
		protected Object doHandle(NodeContext provider) {
			return voidSource;
		}

		@Override
		protected String getType() {
			return "Voidsource";
		}
	}

	/**
	 * Keyed by node id; written by DefinitionHandler and read by RefHandler, both of this factory.
	 */
	private SourceCache cache = new SourceCache();

	BaseElementFactory(Providers p) {
		super(p);
	}

	@Override
	protected XMLNodeHandler initHandlers() {
		XMLNodeHandler next = null;

		// install handlers
		next = new RefHandler(next);
		next = new DefinitionHandler(next, getProviders(), cache);
		next = new EmptySourceHandler(next);
		next = new VoidSourceHandler(next);
		next = new FundamentalHandler(next);
		next = new DataHandler(next);

		return next;
	}
}

/*
 * Builds a Definition node's first child through a private DefinitionFactory and stores the result
 * in the shared SourceCache under the Definition's id. The factory has its own handler chain for
 * metadata Sources, dynamic, join, range, constant-list, alias, distinct, extract, position and
 * value nodes. Sub-nodes such as range bounds and list items are built through NodeContext.create.
 */
package oracle.express.olapi.replay;

import java.lang.reflect.Array;
import java.util.Enumeration;

import oracle.olapi.data.source.Source;

/**
 * Handles Definition nodes: creates the object described by the first child
 * and caches it under the node's id.
 */
class DefinitionHandler extends SourceHandler {

	/**
	 * The same cache instance the owning BaseElementFactory holds, so entries written here are
	 * visible to its RefHandler.
	 */
	private SourceCache _cache;

	private Providers _providers;

	/**
	 * A separate handler chain, built once per DefinitionHandler and used only for a definition's
	 * first child.
	 */
	private ElementFactory handlers;

	public DefinitionHandler(XMLNodeHandler nextHandler, Providers providers, SourceCache cache) {
		super(nextHandler);

		_providers = providers;
		_cache = cache;

		handlers = new DefinitionFactory(_providers);
	}

	@Override
	protected Object doHandle(NodeContext context) throws SourceNodeNotFoundException,
			InvalidSourceNodeException {

		String id = context.getID();
		NodeContext current = context.getFirstChild();

		// Only the first child is built; any further children of the Definition node are not read
		// here.
		Object ret = handlers.create(current);

		// Stored only after creation succeeds, so a failing child leaves the cache unchanged.
		_cache.put(id, ret);

		return ret;
	}

	@Override
	protected String getType() {
		return "Definition";
	}

	private class DefinitionFactory extends ElementFactory {

		private class SourceDefinitionHandler extends SourceHandler {

			public SourceDefinitionHandler(XMLNodeHandler nextHandler) {
				super(nextHandler);
			}

			@Override
			protected boolean canHandle(NodeContext context) {

				try {
					if (!super.canHandle(context)) {
						return false;
					}

					String provider = getProviderID(context);

					return (getProviders().getMetadataProvider(provider) != null);
				} catch (Exception e) {
					return false;
				}
			}

			@Override
			protected Object doHandle(NodeContext context) throws SourceNodeNotFoundException {

				String providerID = getProviderID(context);
				String persistentID = getPersistentID(context);

				// Resolves the Source by its persistent id within the named metadata provider.
				return getProviders().getSourceByName(providerID, persistentID);
			}

			protected String getPersistentID(NodeContext context) throws SourceNodeNotFoundException {
				return context.find("PersistentID").getText();
			}

			protected String getProviderID(NodeContext context) throws SourceNodeNotFoundException {
				return context.find("MetadataProvider").getText();
			}

			@Override
			protected String getType() {
				return "Source";
			}
		}

		/**
		 * Creates the list source through a SourceTypeDataProvider instead of
		 * Providers.
		 */
		private class ConstantListHandler extends SourceHandler {
			/**
			 * Built once per handler around the providers' DataProvider; its create method is
			 * called by reflection.
			 */
			private SourceTypeDataProvider sourceProvider;

			public ConstantListHandler(XMLNodeHandler nextHandler) {
				super(nextHandler);

				sourceProvider = new SourceTypeDataProvider(getProviders().getDataProvider());
			}

			@Override
			protected Object doHandle(NodeContext context) throws InvalidSourceNodeException {
				try {

					// The array element type is taken from the first created value, or is Source for
					// Sources, which may be of several kinds. An empty list leaves the array null.
					NodeContext bottom = context.find("Elements/List");
					Enumeration e = bottom.getChildEnumeration();

					Object array = null;
					int i = 0;
					while (e.hasMoreElements()) {
						NodeContext item = (NodeContext) e.nextElement();
						Object dataValue = item.create();
						if (array == null) {
							// determine the number of elements
							int count = bottom.getChildrenCount();
							// The array is sized from the child count, so three items give a
							// length-3 array filled at 0, 1 and 2. A later value whose class
							// differs from the first, other than a Source, makes Array.set throw.
							// A null value fails at getClass. Both cases end up as
							// InvalidSourceNodeException.
							array = Array.newInstance((dataValue instanceof Source) ? Source.class : dataValue.getClass(), count);
						}

						Array.set(array, i, dataValue);
						i++;
					}

					// The array is passed as a single argument. With an empty list that argument
					// is null.
					Object[] params = new Object[] { array };
					Object ret = MethodExecutor.invoke(sourceProvider, "create", params);
					// A non-Source result fails this cast, and the catch below wraps it like any
					// other failure.
					return (Source) ret;
				} catch (SourceNodeNotFoundException e) {
					throw new InvalidSourceNodeException(this.getClass(), context, e);
				} catch (Exception e) {
					throw new InvalidSourceNodeException(this.getClass(), context, e);
				}
			}

			@Override
			protected String getType() {
				return "ConstantList";
			}
		}

		private class RangeHandler extends SourceHandler {

			public RangeHandler(XMLNodeHandler nextHandler) {
				super(nextHandler);
			}

			@Override
			protected Object doHandle(NodeContext context) throws NestedException {

				Object top;
				Object bottom;
				NodeContext current;

				// Bottom is built before Top, each from the first child of its wrapper node.
				current = context.find("Bottom");
				current = current.getFirstChild();
				bottom = current.create();

				current = context.find("Top");
				current = current.getFirstChild();
				top = current.create();

				// Passes the method name with bottom first and top second.
				return getProviders().create("createRangeSource", bottom, top);
			}

			@Override
			protected String getType() {
				return "Range";
			}
		}

		public DefinitionFactory(Providers providers) {
			super(providers);
		}

		@Override
		protected XMLNodeHandler initHandlers() {
			// Linked like the base factory: each handler takes the previous one as next,
			// SourceDefinitionHandler sits at the end of the links, and ValueHandler, created
			// last, is returned as the head.
			XMLNodeHandler next = null;

			next = new SourceDefinitionHandler(next);

			next = new DynamicHandler(next);
			next = new JoinHandler(next);
			next = new RangeHandler(next);
			next = new ConstantListHandler(next);
			next = new AliasHandler(next);
			next = new DistinctHandler(next);
			next = new ExtractHandler(next);
			next = new PositionHandler(next);

			next = new ValueHandler(next);

			return next;
		}
	}
}

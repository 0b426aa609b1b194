package oracle.express.olapi.replay;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.NoSuchElementException;

import oracle.express.mdm.MdmMetadataProvider;
import oracle.olapi.data.source.Source;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DefinitionReader {

	public static final String TOPELEMENT = "Datadescriptors";
	private Providers providers = null;
	private ElementFactory firstHandler = null;
	private XMLDocumentFactory factory = null;

	/**
	 * A null factory makes getFactory fall back to the OracleXMLDocumentFactory singleton.
	 */
	public DefinitionReader() {
		setup();

		// internally use Oracle XML class
		factory = null;
	}

	public DefinitionReader(MdmMetadataProvider provider, XMLDocumentFactory xmlFactory) {
		this(xmlFactory);

		addMetadataProvider(provider);
	}

	public DefinitionReader(MdmMetadataProvider provider) {
		this();

		addMetadataProvider(provider);
	}

	public DefinitionReader(MdmMetadataProvider[] providers, XMLDocumentFactory xmlFactory) {
		this(xmlFactory);

		addMetadataProviders(providers);
	}

	/**
	 * Passing a null xmlFactory also falls back to the OracleXMLDocumentFactory singleton.
	 */
	public DefinitionReader(XMLDocumentFactory xmlFactory) {

		setup();

		factory = xmlFactory;
	}

	private Object _create(NodeContext context) throws InvalidSourceNodeException {
		return firstHandler.create(context);
	}

	public void addMetadataProvider(MdmMetadataProvider metadataProvider) {
		providers.addMetadataProvider(metadataProvider);
	}

	public void addMetadataProviders(MdmMetadataProvider[] metadataProviders) {
		// add each provider to the list
		for (int i = 0; i < metadataProviders.length; i++) {
			providers.addMetadataProvider(metadataProviders[i]);
		}
	}

	private XMLDocumentFactory getFactory() {

		if (factory != null) {
			return factory;
		} 
			return OracleXMLDocumentFactory.getInstance();
		
	}

	public Source[] getSources(Reader r, String xpath) throws IOException,
			NestedNodeContextException, NoSuchElementException {

		Document doc = getFactory().parse(r);

		return getSources(doc, xpath);
	}

	public Source[] getSources(String xml, String xpath) throws IOException, NestedNodeContextException {

		return getSources(new StringReader(xml), xpath);
	}

	/**
	 * 
	 * @param doc
	 * @param xpath
	 *            path to a parent node. May be null.
	 */
	public Source[] getSources(Document doc, String xpath) throws NestedNodeContextException,
			NoSuchElementException {

		Element node = doc.getDocumentElement();
		try {
			// A null or empty xpath uses the document element itself. If the path selects nothing
			// (a null item) or fails (a null list), this becomes NoSuchElementException.
			if ((xpath != null) && (xpath.length() != 0)) {
				node = (Element) java.util.Objects.requireNonNull(getFactory().selectNodes(node, xpath).item(0));
			}
		} catch (Exception e) {
			String message = new StringBuffer("XML Element '").append(xpath).append("' not found.")
					.toString();

			throw new NoSuchElementException(message);
		}

		return getSources(node);
	}

	/**
	 * 
	 * @param node
	 * @throws NoSuchElementException
	 *             if the specified element does not contain the necessary
	 *             XML tag.
	 */
	public Source[] getSources(Element node) throws NestedNodeContextException,
			NoSuchElementException {

		String nodeName = node.getNodeName();
		if (!TOPELEMENT.equals(nodeName)) {
			String message = new StringBuffer("XML tag '").append(TOPELEMENT).append("' not found.")
					.toString();

			throw new NoSuchElementException(message);
		}

		// Ids name the definitions of one document only: each document starts with an empty cache.
		firstHandler = new BaseElementFactory(providers);
		Source list[] = null;
		try {
			// Every child of List is decoded in document order. An entry that fails becomes a null
			// slot instead of aborting the whole list.
			NodeList nlist = getFactory().selectNodes(node, "List/*");

			list = new Source[nlist.getLength()];

			for (int index = 0; index < list.length; index++) {
				try {
					Element sourceNode = (Element) nlist.item(index);

					NodeContext context = new DefinitionNodeContext(this, sourceNode, getFactory());

					list[index] = (Source) context.create();
				} catch (Exception e) {
					list[index] = null;
				}
			}
		} catch (NullPointerException e) {
			return list;
		}

		return list;
	}

	/**
	 * Providers must exist before the handler chain, since the handlers read providers as they are
	 * built.
	 */
	private void setup() {

		providers = new Providers();
		firstHandler = new BaseElementFactory(providers);
	}

	private static class DefinitionNodeContext extends NodeContext {
		private final DefinitionReader reader;

		/**
		 * Construct a new NodeContext based on the specified Node.
		 * 
		 * @param n
		 *            the node to wrap
		 * @param f
		 *            implementation of XMLDocumentFactory to handle Node
		 *            operations
		 */
		public DefinitionNodeContext(DefinitionReader reader, Node n, XMLDocumentFactory f)
				throws NullSourceNodeException {
			super(n, f);

			this.reader = reader;
		}

		@Override
		public Object create() throws InvalidSourceNodeException {
			return reader._create(this);
		}

		@Override
		protected NodeContext createNode(Node n) throws InvalidSourceNodeException,
				NullSourceNodeException {
			return new DefinitionNodeContext(reader, n, _factory);
		}

		/**
		 * 
		 * Return the node name.
		 * 
		 * @return the node name
		 * @see oracle.express.olapi.replay.NodeContext#getNodeName()
		 */
		@Override
		public String getNodeName() {
			StringBuffer ret = new StringBuffer();

			ret.append(super.getNodeName());

			// Adds the id to the node name, so "Source" with id 3 becomes "Source[id=3]".
			String id = getID();
			if (id.length() != 0) {
				ret.append(new StringBuffer("[id=").append(id).append("]").toString());
			}
			return ret.toString();
		}
	}
}

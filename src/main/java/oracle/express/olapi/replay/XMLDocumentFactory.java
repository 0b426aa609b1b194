package oracle.express.olapi.replay;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Creates, parses, prints and queries the XML documents that hold Source definitions.
 */
public interface XMLDocumentFactory
{
	public Document createDocument();
	/**
	 * @return the document, or null if the content is not well-formed XML
	 */
	public Document parse(Reader theReader)
		throws IOException;
	/**
	 * Takes any Node rather than a whole Document, so a single definition element can be printed
	 * on its own.
	 */
	public void print(Node theNode, Writer theWriter)
		throws IOException;
	/**
	 * @return the nodes matching the XPath expression, or null if the expression fails
	 */
	public NodeList selectNodes(Node theNode, String theExpression);
}

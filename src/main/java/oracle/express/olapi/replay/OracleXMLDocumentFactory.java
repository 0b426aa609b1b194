package oracle.express.olapi.replay;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;

import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.NodeFactory;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XMLParseException;
import oracle.xml.parser.v2.XMLParser;
import oracle.xml.parser.v2.XSLException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

 /**
  * Oracle XML document factory 
  * Manage the creation, parsing, and printing of XML  document.
  */
public class OracleXMLDocumentFactory
implements XMLDocumentFactory
  {
  private static OracleXMLDocumentFactory _instance = null;
  /**
   * XML node factory (used to create documents)
   */
  protected static NodeFactory nodeFactory = null;
  /**
   * The version string to use when creating new documents.
   */
  public final static String VERSION = "1.0";

  /**
   * Constructor
   */
  private OracleXMLDocumentFactory()
    {
    super();
    // The node factory is static and shared by all documents.
    if (nodeFactory == null)
      nodeFactory = new NodeFactory();
    }

  /**
   * creates a new document using the NodeFactory.
   */
  public Document createDocument()
    {
    XMLDocument doc = nodeFactory.createDocument();
    doc.setVersion(VERSION);
    return doc;
    }
  
  public static OracleXMLDocumentFactory getInstance()
  {
  	try
  	{
		// Lazy and not synchronized. If the XML parser classes are missing, this returns null
		// rather than throwing.
		if (_instance == null)
		_instance = new OracleXMLDocumentFactory();
  	}
  	catch (NoClassDefFoundError ncdfe)
  	{
  		
  	}
  	return _instance;  	
  }

  /**
   * Parse xml document
   * @param theReader reader containing contents to parse.
   */
  public Document parse(Reader theReader)
    throws IOException
    {
    DOMParser parser;
    Document document = null;
    try
      {
      // Parse errors return null instead of throwing. Only I/O failures propagate.
      parser = new DOMParser();
      ((XMLParser) parser).parse(theReader);

      document = parser.getDocument();
      }
    catch (XMLParseException x)
      {
      document = null;
      }
    catch (SAXException ex)
      {
      document = null;
      }
    return document;
    }

  /**
   * Print node to writer.
   * @param theNode xml node instance.
   * @param theWriter object to receive the XML content
   */
  public void print(Node theNode, Writer theWriter)
    throws IOException
    {
    ((XMLNode) theNode).print(new PrintWriter(theWriter));
    }

  /**
   * Selects a set of nodes matching any of the XPATH locaiton within a document.
   * This is a useful method to short-circuit the node-tree processing process.  For example,
   * you may want to create the DOM for a complex XML file, but scan in
   * and pickout only a portion of the file in which your interested in.
   * 
   * <p>The details of the text expression are described in the XPATH document
   * at: http://www.w3.org/TR/xpath</p>

   * @param theExpression query expression
   * @return resulting node list, or null if the expression fails
   */
  public NodeList selectNodes(Node theNode, String theExpression)
    {
    try
      {
      // The node must be an XMLNode. A bad expression returns null, not an empty list.
      return ((XMLNode) theNode).selectNodes(theExpression);
      }
    catch (XSLException ex)
      {
      return null;
      }
    }
}

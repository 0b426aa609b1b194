package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.Reader;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

// Stand-in for the XML parser's DOM builder: a Xerces parser that builds an XMLDocument, whose nodes are
// XMLNodes.
public class DOMParser extends XMLParser
{
  private org.apache.xerces.parsers.DOMParser _parser = new org.apache.xerces.parsers.DOMParser();

  /**
   * Nodes are built at once through the XMLDocument's factory methods, without namespaces, as the
   * documents made by NodeFactory are. Errors are thrown, not reported on the console.
   */
  public DOMParser() throws SAXException
  {
    _parser.setErrorHandler(new DefaultHandler());
    _parser.setFeature("http://apache.org/xml/features/dom/defer-node-expansion", false);
    _parser.setFeature("http://xml.org/sax/features/namespaces", false);
    _parser.setProperty("http://apache.org/xml/properties/dom/document-class-name",
      XMLDocument.class.getName());
  }

  public void parse(Reader reader) throws XMLParseException, SAXException, IOException
  {
    try
    {
      _parser.parse(new InputSource(reader));
    }
    catch (SAXParseException e)
    {
      throw new XMLParseException(e);
    }
  }

  public XMLDocument getDocument()
  {
    return (XMLDocument) _parser.getDocument();
  }
}

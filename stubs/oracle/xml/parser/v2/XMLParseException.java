package oracle.xml.parser.v2;

import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

// Stand-in for the XML parser's parse error, thrown by XMLParser.parse for input that is not well-formed.
public class XMLParseException extends SAXException
{
  public XMLParseException(SAXParseException cause)
  {
    super(cause.getMessage(), cause);
  }
}

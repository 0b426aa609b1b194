package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.Reader;

import org.xml.sax.SAXException;

// Stand-in for the XML parser's base class.
public abstract class XMLParser
{
  public abstract void parse(Reader reader) throws XMLParseException, SAXException, IOException;
}

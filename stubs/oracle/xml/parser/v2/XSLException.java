package oracle.xml.parser.v2;

// Stand-in for the XML parser's XPath error, thrown by XMLNode.selectNodes for a bad expression.
public class XSLException extends Exception
{
  public XSLException(String message)
  {
    super(message);
  }
}

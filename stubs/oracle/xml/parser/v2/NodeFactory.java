package oracle.xml.parser.v2;

// Stand-in for the XML parser's node factory: it makes empty documents.
public class NodeFactory
{
  public XMLDocument createDocument()
  {
    return new XMLDocument();
  }
}

package oracle.xml.parser.v2;

import org.apache.xerces.dom.CDATASectionImpl;
import org.apache.xerces.dom.CommentImpl;
import org.apache.xerces.dom.CoreDocumentImpl;
import org.apache.xerces.dom.DocumentImpl;
import org.apache.xerces.dom.ElementImpl;
import org.apache.xerces.dom.TextImpl;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

// Stand-in for the XML parser's document: a Xerces document whose elements, texts and comments, made by
// hand or by DOMParser, are XMLNodes.
public class XMLDocument extends DocumentImpl implements XMLNode
{
  public Element createElement(String tagName) throws DOMException
  {
    if (errorChecking && !isXMLName(tagName, "1.1".equals(getXmlVersion())))
      throw new DOMException(DOMException.INVALID_CHARACTER_ERR, tagName);
    return new XMLElement(this, tagName);
  }

  public Text createTextNode(String data)
  {
    return new XMLText(this, data);
  }

  public CDATASection createCDATASection(String data) throws DOMException
  {
    return new XMLCDATASection(this, data);
  }

  public Comment createComment(String data)
  {
    return new XMLComment(this, data);
  }

  private static class XMLElement extends ElementImpl implements XMLNode
  {
    XMLElement(CoreDocumentImpl doc, String name)
    {
      super(doc, name);
    }
  }

  private static class XMLText extends TextImpl implements XMLNode
  {
    XMLText(CoreDocumentImpl doc, String data)
    {
      super(doc, data);
    }
  }

  private static class XMLCDATASection extends CDATASectionImpl implements XMLNode
  {
    XMLCDATASection(CoreDocumentImpl doc, String data)
    {
      super(doc, data);
    }
  }

  private static class XMLComment extends CommentImpl implements XMLNode
  {
    XMLComment(CoreDocumentImpl doc, String data)
    {
      super(doc, data);
    }
  }
}

package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.PrintWriter;

import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

// Stand-in for the XML parser's node type: printing and XPath selection on the DOM node that implements it.
public interface XMLNode
{
  /**
   * Writes the node as XML, as it is: no indentation is added, so parsing the output gives the same tree.
   */
  default void print(PrintWriter out) throws IOException
  {
    try
    {
      TransformerFactory.newInstance().newTransformer().transform(new DOMSource((Node) this),
        new StreamResult(out));
      out.flush();
    }
    catch (TransformerException e)
    {
      throw new IOException(e.getMessage(), e);
    }
  }

  default NodeList selectNodes(String expression) throws XSLException
  {
    try
    {
      return (NodeList) XPathFactory.newInstance().newXPath().evaluate(expression, this,
        XPathConstants.NODESET);
    }
    catch (XPathExpressionException e)
    {
      throw new XSLException(String.valueOf(e.getMessage()));
    }
  }
}

/*
 * Builds a small DOM through XMLFactory, prints it with OracleXMLDocumentFactory, parses the text
 * back and queries both the parsed and the original document with XPath; bad XML and a bad XPath
 * expression come back as null instead of exceptions.
 */
package oracle.express.olapi.replay;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.StringReader;
import java.io.StringWriter;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import org.junit.jupiter.api.Test;

class OracleXMLDocumentFactoryTest
{
    @Test
    void documentIsPrintedParsedBackAndQueried() throws Exception
    {
        OracleXMLDocumentFactory factory = OracleXMLDocumentFactory.getInstance();
        Document doc = factory.createDocument();
        XMLFactory xml = new XMLFactory(doc);
        Element root = xml.createElement("Sources");
        Element list = xml.createElement("List");
        // The < in the text is escaped when printed, as XML requires, and must come back unchanged
        // after parsing.
        Element def = xml.createTextElement("Definition", "x < y");
        def.setAttributeNode(xml.createAttribute("id", "d1"));
        list.appendChild(def);
        list.appendChild(xml.createElement("Definition"));
        root.appendChild(list);
        xml.addToDoc(root);

        StringWriter out = new StringWriter();
        factory.print(doc, out);
        Document read = factory.parse(new StringReader(out.toString()));

        // A relative path from the root matches both Definition children, the one with text and id
        // and the empty one.
        NodeList defs = factory.selectNodes(read.getDocumentElement(), "List/*");
        assertEquals(2, defs.getLength());
        // a found node can be queried in turn
        NodeList found = factory.selectNodes(defs.item(1), "//Definition[@id='d1']");
        assertEquals("x < y", found.item(0).getTextContent());
        // the created document can be queried too
        assertEquals(2, factory.selectNodes(root, "List/Definition").getLength());
    }

    @Test
    void badInputGivesNull() throws Exception
    {
        OracleXMLDocumentFactory factory = OracleXMLDocumentFactory.getInstance();
        // The tags are mismatched, and parse returns null rather than throwing.
        assertNull(factory.parse(new StringReader("<a><b></a>")));
        Document doc = factory.parse(new StringReader("<a/>"));
        // a[ is not a valid XPath expression, and selectNodes returns null for it.
        assertNull(factory.selectNodes(doc.getDocumentElement(), "a["));
    }
}

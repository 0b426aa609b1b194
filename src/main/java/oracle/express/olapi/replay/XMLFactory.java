/*
 * Builds DOM nodes from the single Document given to the constructor, so every node it returns
 * belongs to that document and can be appended anywhere in its tree. Null text values are turned
 * into empty or absent content instead of being passed to the DOM, and int and boolean values are
 * turned into strings first.
 */
package oracle.express.olapi.replay;

import org.w3c.dom.Attr;
import org.w3c.dom.CDATASection;
import org.w3c.dom.Comment;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

// A helper class for creating and adding nodes to a DOM structure.
public class XMLFactory
{
    /**
     * Document that creates every node; addToDoc appends to it directly, and getRootElement reads
     * its document element.
     */
    private Document doc = null;

    public XMLFactory( Document doc ) { this.doc = doc; }

    public void addToDoc( Node n ) { doc.appendChild(n); }

    public Attr             createAttribute( String name, int value )
    {
        // Example: value 42 becomes the attribute text "42".
        return createAttribute(name, Integer.toString(value));
    }

    public Attr             createAttribute( String name, String value )
    {
        if (value == null) value="";
        Attr a = doc.createAttribute( name );
        a.setValue( value );
        return a;
    }

    public Attr             createAttribute( String name, boolean value )
    {
        return createAttribute(name, value ? "true" : "false");
    }

    public Element          createCDATAElement( String name, String value )
    {
        Element e = createElement( name );
        // A null value gives an element with no child, while createCDATASection alone would make
        // an empty section.
        if ( value != null ) e.appendChild( createCDATASection( value ) );
        return e;
    }

    public CDATASection     createCDATASection( String value )
    {
        if (value == null) value="";
        return doc.createCDATASection(value);
    }

    public Comment          createComment( String value )
    {
        return doc.createComment (value) ;
    }

    public Element          createElement( String name )
    {
        return doc.createElement( name );
    }

    public Element          createTextElement( String name, String value )
    {
        Element e = createElement( name );
        // Null and empty values both leave the element with no text child.
        if ( value != null && value.length() > 0 ) {
            Text t = doc.createTextNode( value );
            e.appendChild( t );
        }
        return e;
    }

    public Element getRootElement()
    {
        return doc.getDocumentElement();
    }

}

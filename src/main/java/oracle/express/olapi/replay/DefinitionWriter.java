package oracle.express.olapi.replay;

import java.util.Arrays;
import java.util.Collection;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.MessageFormat;
import java.util.Date;

import oracle.olapi.data.source.Source;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** Writes data source definition trees to XML. 
	<p>
	Provides a variety of conversion methods to convert data source trees to XML. All of
	the conversion methods on this object ultimately call 
	{@link #createDocument(Collection)}.</p> 

	@see Document
 */
public class DefinitionWriter
{
	/**
	 * The version of the written document.
	 */
	public final static String FILEVERSION = "1.0";
	/**
	 * The comment included in the start of the XML Document
	 */
	public final static String OLAPHEADERCOMMENT =
		"OLAP API SourceDefinition Output created on {0,date} at {0,time}";
	/**
	 *  Name of the top-level (root) XML element
	 */
	public final static String TOPELEMENT = "Datadescriptors";
	/**
	 * Converts the collection of source trees into a single element; its result is appended under
	 * the root element in createDocument.
	 */
	private VisitedSourceDumper visitor;
	private MessageFormat _format;
	private DefinitionWriterParameters parameters;
	
	/**
	 * Constructor, using a default set of parameters {@link DefinitionWriterParameters#getDefaults()} (which
	 * itself uses an {@link OracleXMLDocumentFactory})
	 */
	public DefinitionWriter()
	{
		// A null argument makes setParameters fall back to
		// DefinitionWriterParameters.getDefaults().
		this(null);
	}
	/**
	 * Constructor for DefinitionWriter
	 */
	public DefinitionWriter(DefinitionWriterParameters parameters)
		throws NullPointerException
	{
		super();
		visitor = new VisitedSourceDumper();
		_format = new MessageFormat(OLAPHEADERCOMMENT);
		// Goes through setParameters so the writer holds its own copy and never shares the
		// caller's object.
		setParameters(parameters);
	}
	/**
	 * Convert collection to a new XML document. 
	 * By default, the DocumentFactory used is {@link OracleXMLDocumentFactory#getInstance()}, but
	 * that behavior may be changed by the creator of this object 
	 * (see {@link #DefinitionWriter(DefinitionWriterParameters)}).
	 */
	public Document createDocument(Collection theDataSources)
	{
		XMLDocumentFactory factory = getFactory();
		Document document = factory.createDocument();
		XMLFactory xmlFactory = new XMLFactory(document);
		// Must run before the visit: fillDocument adds the Datadescriptors element that
		// getRootElement is expected to return.
		fillDocument(xmlFactory);
		
		Element topNode = visitor.visit(theDataSources, xmlFactory, getParameters());
		// The visitor's tree becomes the child of Datadescriptors, placed after the version
		// attribute and any header comment.
		xmlFactory.getRootElement().appendChild(topNode);
		
		return document;
	}
	/**
	 * Add nodes to the factory's document. 
	 */
	protected void fillDocument(XMLFactory theFactory)
	{
		DefinitionWriterParameters parameters = getParameters();
		
		// The header comment is added before the root element, so it appears ahead of
		// Datadescriptors in the printed document.
		if (parameters.getIncludeXMLHeader())
			theFactory.addToDoc(theFactory.createComment(getComment()));
			
		Element outerElement = theFactory.createElement(TOPELEMENT);
		Attr attrib = theFactory.createAttribute("version", FILEVERSION);
		outerElement.setAttributeNode(attrib);
		
		theFactory.addToDoc(outerElement);
	}
	/**
	 * Returns the comment added to the top of an outputted XML document
	 */
	protected String getComment()
	{
		// Both the {0,date} and {0,time} fields of OLAPHEADERCOMMENT format this one Date, so they
		// show the same instant.
		Object[] arguments = new Object[] { new Date(), };
		return _format.format(arguments);
	}
	/**
	 * Returns the {@link XMLDocumentFactory} used by this Writer (from {@link #getParameters()})
	 */
	protected XMLDocumentFactory getFactory()
	{
		// When the parameters hold no factory, this returns the shared OracleXMLDocumentFactory
		// instance.
		return parameters.getXMLDocumentFactory();
	}
	/**
	 * Returns the parameters governing the behavior of the object.
	 */
	public synchronized DefinitionWriterParameters getParameters()
	{
		return parameters;
	}
	/**
	 * Sets the parameters to use when writing the definition. This
	 * method takes a snapshot of the parameters. To make more changes, 
	 * call getParameters(), change the desired properties, and set them.
	 * @param theValue if null, the default settings are used.
	 */
	public synchronized void setParameters(DefinitionWriterParameters theValue)
		throws NullPointerException
	{
		// The object is cloned, so later changes the caller makes to theValue have no effect here.
		// A modified copy has to be set again.
		parameters = 
			(theValue == null)
				? DefinitionWriterParameters.getDefaults()
				: (DefinitionWriterParameters) theValue.clone();
	}
	
	/**
	 * Converts a single source to a source collection
	 * @param theSource source to add to the collection
	 * @return a collection containing a single source.
	 */
	public static Collection toCollection(Source theSource)
	{
		// Returns a fixed-size list backed by the array, so elements cannot be added or removed.
		return Arrays.asList(new Source[] { theSource });
	}
	/**
	 * Converts an array of sources to a source collection
	 */
	public static Collection toCollection(Source[] theSources)
	{
		// The list is backed by the caller's array. Changes to the array show through until the
		// write is done.
		return Arrays.asList(theSources);
	}
	
	/**************************************************************************
	 * 
	 * String
	 *
	 **************************************************************************/
	/**
	 * Writes the trees to a string; this method simply calls 
	 * {@link #write(Collection, java.io.Writer)} using a StringWriter as the target.
	 * @param theSources data source definitions in the form of trees
	 * @return a single string containing the XML for all the definitions
	 */
	public String write(Collection theSources)
	{
		// A StringWriter does not itself fail, so an IOException can only come from the factory's
		// print. In that case the result is an empty string, not an exception.
		try
		{
			StringWriter writer = new StringWriter();
			write(theSources, writer);
			return writer.toString();
		}
		catch (IOException e)
		{
			return "";
		}
	}
	/**
	 * Writes the source definition(s) to a {@link java.io.Writer}. This method creates
	 * a {@link Document} using {@link #createDocument(Collection)}, and then prints
	 * it to the writer by calling {@link XMLDocumentFactory#print(org.w3c.dom.Node, java.io.Writer)} 
	 * (using the factory in {@link #getParameters()})
	 * @param theSources data source definitions in the form of trees
	 * @param theWriter target Writer
	 * @throws IOException propagated up from {@link XMLDocumentFactory#print(org.w3c.dom.Node, java.io.Writer)}
	 */
	public void write(Collection theSources, Writer theWriter)
		throws IOException
	{
		// The flush after printing pushes any buffered output through to theWriter; the writer is
		// not closed.
		PrintWriter writer = new PrintWriter(theWriter);
		Document document = createDocument(theSources);
		XMLDocumentFactory factory = getFactory();

		factory.print(document, writer);
		writer.flush();
	}
	/**
	 * Writes the source definitions as a single XML string; the string
	 * from {@link #write(Collection)} is send to the oucome handler.
	 */
	public void write(Collection theSources, OutputHandler theOutcome)
	{
		// An empty string from a failed print is still passed to the handler.
		theOutcome.write(write(theSources));
	}
	
	/**************************************************************************
	 * 
	 * Single source
	 *
	 **************************************************************************/
	/**
	 * Writes a single source to a string. Simply calls {@link #write(Collection)}, converting
	 * the source to a collection through {@link #toCollection(Source)}.
	 * @param theSource root of the tree to print
	 * @return the XML definition of the tree
	 */
	public String write(Source theSource)
	{
		return write(toCollection(theSource));
	}
	/**
	 * Writes a single source to a stream. Simply calls {@link #write(Collection, Writer)}, converting
	 * the source to a collection through {@link #toCollection(Source)}.
	 * @param theSource root of the tree to print
	 * @param theWriter target stream
	 */
	public void write(Source theSource, Writer theWriter)
		throws IOException
	{
		write(toCollection(theSource), theWriter);
	}
	/**
	 * Writes a single source to a {@link OutputHandler}
	 * @param theSource root of the tree to print
	 * @param theHandler target OutputHandler
	 */
	public void write(Source theSource, OutputHandler theHandler)
	{
		theHandler.write(write(theSource));
	}
	
	/**************************************************************************
	 * 
	 * Array of sources 
	 *
	 **************************************************************************/
	/**
	 * Writes an array of sources to a string. Simply calls {@link #write(Collection)}, converting
	 * the source array to a collection through {@link #toCollection(Source[])}.
	 * @param theSources roots of the trees to print
	 * @return the XML definition of the trees
	 */
	public String write(Source[] theSources)
	{
		return write(toCollection(theSources));
	}
	/**
	 * Writes an array of sources to a stream. Simply calls {@link #write(Collection, Writer)}, 
	 * converting the sources to a collection through {@link #toCollection(Source[])}.
	 * @param theSources roots of the trees to print
	 * @param theWriter target stream
	 */
	public void write(Source[] theSources, Writer theWriter)
		throws IOException
	{
		write(toCollection(theSources), theWriter);
	}
	/**
	 * Writes an array of sources to a {@link OutputHandler}
	 * @param theSources roots of the trees to print
	 * @param theOutcome target output handler
	 */
	public void write(Source[] theSources, OutputHandler theOutcome)
	{
		theOutcome.write(write(theSources));
	}

}

package oracle.express.olapi.replay;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Constructor;

import oracle.express.olapi.data.full.ExpressDataProvider;
import oracle.olapi.data.source.Source;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**  Writes single data source trees to XML in the event of an exception
 * @see DefinitionWriter
 */
public class ExceptionDefinitionWriter
{
	/**
	 * The package in which to search for the named handler.
	 */
	public final static String DEFAULTPACKAGE = "oracle.express.olapi.replay";
	/**
	 * Property name to get default of the exception definition writer
	 */
	public final static String DEFAULT_DEFINITION_WRITER = "oracle.olapi.exceptiondefinitionwriter";
	
	/**
	 * Null unless the system property names a handler that loads and constructs.
	 */
	private static ExceptionDefinitionWriter _default;
	private DefinitionWriter _writer;
	private OutputHandler _handler;

	/**
	 * The defaultWriter is used to write any source whenever an unexpected exception
	 * is caught deep down in the infrastructure. If null, no attempt is made to write the definition.
	 * <p>
	 * The default is <code>null</code>, or can be set with the Java property
	 * {@link #DEFAULT_DEFINITION_WRITER}.
	 * </p>
	 * <p>
	 * The format of the property is <code>baseclass:parameter</code>, such as 
	 * <code><i>FileOutputHandler:c:\temp</i></code>.</p>
	 */
	static
	{
		// Read once when the class loads. Setting the property later has no effect.
		_default = _createDefaultInstance();
	}

	/**
	 * Constructor; the ExceptionDefinitionWriter has to be aware
	 * of the DefinitionWriter and the OutputHandler
	 * @param theWriter DefinitionWriter
	 * @param theHandler OutputHandler
	 */
	public ExceptionDefinitionWriter(DefinitionWriter theWriter, OutputHandler theHandler)
		throws NullPointerException
	{
		super();
		if ((theWriter == null) || (theHandler == null))
			throw new NullPointerException();
			
		_writer = theWriter;
		_handler = theHandler;
	}
	private static ExceptionDefinitionWriter _createDefaultInstance()
	{
		ExceptionDefinitionWriter defaultWriter = null;
		try
		{
			String systemProperty = System.getProperty(DEFAULT_DEFINITION_WRITER);
			
			if (systemProperty != null)
			{
				String handlerName;
				String parameter;
				
				// Only the first colon splits the value. "FileOutputHandler:c:\temp" gives the
				// handler "FileOutputHandler" and the parameter "c:\temp".
				int index = systemProperty.indexOf(':');
				
				if (index < 0)
				{
					handlerName = systemProperty;
					parameter = "";
				}
				else
				{
					handlerName = systemProperty.substring(0, index);
					parameter = systemProperty.substring(index + 1);
				}
						
				// A null handler makes the constructor throw. The exception is swallowed and the
				// default stays null.
				OutputHandler theHandler = loadOutputHandler(handlerName, parameter);
				DefinitionWriter theWriter = new DefinitionWriter();
				defaultWriter = new ExceptionDefinitionWriter(theWriter, theHandler);
			}
		}
		catch (Exception e)
		{
		}
		catch (Throwable temp)
		{
		}
		return defaultWriter;
	}
	/**
	 * Cached String class used for the constructor lookup; it is filled on first use.
	 */
	static Class stringClass;
	static Class loadClass(String theClassName)
	{
		try
		{
			return Class.forName(theClassName);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}	
	/**
	 * Main access point for writing a source. This method is called somewhere in the infrastructure
	 * that gets an unexpected exception. The method uses the ExceptionDefinitionWriter of the
	 * source's data provider. In any case, any exception is ignored (the whole purpose of this
	 * whole thing is to help in debugging; blowing up here would be contraproductive).
	 * 
	 * @param theSource source being written
	 * @param theException exception thrown
	 */
	public static void dispatch(Source theSource, Exception theException)
	{
		try
		{
			// Only works when the source's provider is an ExpressDataProvider. Any other provider,
			// or a null writer, ends in an exception that is ignored.
			ExpressDataProvider dp = (ExpressDataProvider) (Object) theSource.getDataProvider();
			ExceptionDefinitionWriter defaultWriter = dp.getExceptionDefinitionWriter();
			defaultWriter.write(theSource, theException);
		}
		catch (Exception e)
		{
		}
		
	}
	/**
	 * Returns the default instance. Can be null.
	 */
	public static ExceptionDefinitionWriter getDefaultInstance()
	{
		return _default;
	}
	/**
	 * Returns the instance of the DefinitionWriter housed inside the writer
	 */
	public DefinitionWriter getDefinitionWriter()
	{
		return _writer;
	}
	private String getStackTrace(Throwable theException)
	{
		StringWriter writer = new StringWriter();
		PrintWriter printer = new PrintWriter(writer, false);
		theException.printStackTrace(printer);
		printer.flush();
		return writer.toString();
	}
	/**
	 * loads a handler; class can be fully qualified, or can be a short name in the ExceptionDefinitionWriter package
	 */
	protected static OutputHandler loadOutputHandler(String theClassName, String theName)
	{
		try
		{
			// A name with no dot is treated as a short name in DEFAULTPACKAGE.
			String name = (theClassName.indexOf('.') < 0)
						? DEFAULTPACKAGE + "." + theClassName
						: theClassName;
			Class handlerClass = Class.forName(name);
			Constructor constructor = null;
			Object[] arguments = null;

			try
			{
				// A constructor taking a single String is tried first and gets the text after the
				// colon.
				Class paramType = (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"));	
				constructor = handlerClass.getConstructor(new Class[] { paramType, });
				arguments = new Object[] { theName, };
			}
			catch (NoSuchMethodException e)
			{
				try
				{
					// Falls back to a no-argument constructor, and the parameter is dropped.
					constructor = handlerClass.getConstructor(new Class[0]);
					arguments = new Object[0];
				}
				catch (NoSuchMethodException e2)
				{
				}
			}
			
			// If neither constructor exists, constructor is null. The NullPointerException it
			// causes is caught below and null is returned.
			return (OutputHandler) constructor.newInstance(arguments);
		}
		catch (Exception e)
		{
			return null;
		}
		
	}
	/**
	 * Makes an "Error" node for the supplied document.
	 * The node contains the stacktace as CDATA;
	 * @param theDocument document to create the error node with
	 * @return the error element; the calling application is responsible
	 * to add it to the proper location in the tree
	 */
	protected Element makeExceptionElement(Document theDocument, Throwable theException)
	{
		XMLFactory factory = new XMLFactory(theDocument);
		Element errorNode = factory.createElement("Error");
		
		try
		{
			// Each part is added in its own try, so a failure in one part still leaves the others
			// in the element.
			Attr classAttr = factory.createAttribute("class", theException.getClass().getName());
			errorNode.setAttributeNode(classAttr);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	
		try
		{
			// A null exception message can fail here; the element is then left without a Message
			// child.
			Element message = factory.createCDATAElement("Message", theException.getMessage());
			errorNode.appendChild(message);
		}
		catch (Exception e)
		{
		}
		try
		{
			Element stacktrace = factory.createCDATAElement("Stacktrace", getStackTrace(theException));
			errorNode.appendChild(stacktrace);
		}
		catch (Exception e)
		{
		}
		
		return errorNode;
	}
	
	/**
	 * Write just the specified source.
	 * @param theSource source that failed
	 * @param theException exception that caused the failure
	 */
	public void write(Source theSource, Throwable theException)
	{
		try
		{
			// First, write the data source tree to a document.
			Document document = _writer.createDocument(DefinitionWriter.toCollection(theSource));
			
			Element errorNode = makeExceptionElement(document, theException);
			// Outer node is Datadescriptors; document is created by Document (factory)
			Element dataDescriptors = document.getDocumentElement();
			// insertBefore with a null reference node appends, so Error follows the definition
			// tree inside Datadescriptors.
			dataDescriptors.insertBefore(errorNode, null);
			
			OutputHandler handler = _handler;
			XMLDocumentFactory factory = _writer.getParameters().getXMLDocumentFactory();
			StringWriter writer = new StringWriter();
			
			// print the document to the string
			factory.print(document, writer);

			document = null;
			
			String content = writer.toString();
			writer = null;
			// Printing happens first and the handler gets the whole text only once printing
			// succeeds; any failure drops the output silently.
			handler.write(content);
		}
		catch (Exception e)
		{
		}
	}
}

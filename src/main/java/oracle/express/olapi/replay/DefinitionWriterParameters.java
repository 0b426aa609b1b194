/*
 * Holds the options DefinitionWriter reads when it builds a document: whether the header comment
 * is added, four show flags, and the XMLDocumentFactory to use. DefinitionWriter stores a clone of
 * the object, so changes made later to the caller's copy reach it only through another
 * setParameters call.
 */
package oracle.express.olapi.replay;

/** Parameters the writer uses 
 * @see DefinitionWriter
 */
public class DefinitionWriterParameters implements Cloneable
{
	/**
	 * When this is null, getXMLDocumentFactory falls back to the shared OracleXMLDocumentFactory
	 * instance.
	 */
	private XMLDocumentFactory _factory = null;
	/**
	 * Defaults: structure and Mdm object shown, hash values and empty-node comments hidden, header
	 * included.
	 */
	private boolean _showStructure = true;
	private boolean _showMdmObject = true;
	private boolean _showObjectHashValue = false;
	private boolean _showEmptyNodeComment = false;
	private boolean _includeXMLHeader = true;

	/**
	 * Protected constructor; the object should be created by calling {@link #getDefaults()}
	 */
	protected DefinitionWriterParameters()
	{
	}
	/**
	 * Copy the parameters into a new object.
	 */
	public Object clone()
	{
		try
		{
			// Object.clone copies every field, so the clone shares the same factory reference
			// rather than a copy of it.
			return super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			return null;
		}
	}
	
	/**
	 * Creates a new parameters object with all the default settings.
	 */
	public static DefinitionWriterParameters getDefaults()
	{
		// Each call returns a fresh object, so changing one caller's defaults never affects
		// another's.
		return new DefinitionWriterParameters();
	}

	public boolean getIncludeXMLHeader()
	{
		return _includeXMLHeader;
	}
	public boolean getShowEmptyNodeComment()
	{
		return _showEmptyNodeComment;
	}
	public boolean getShowMdmObject()
	{
		return _showMdmObject;
	}
	public boolean getShowObjectHashValue()
	{
		return _showObjectHashValue;
	}
	public boolean getShowStructure()
	{
		return _showStructure;
	}
	public synchronized XMLDocumentFactory getXMLDocumentFactory()
	{
		// OracleXMLDocumentFactory.getInstance returns null if its parser classes fail to load, so
		// this getter can return null.
		if (_factory == null)
			return OracleXMLDocumentFactory.getInstance();
		else
			return _factory;
	}
	
	public void setIncludeXMLHeader(boolean theValue)
	{
		_includeXMLHeader = theValue;
	}
	public void setShowEmptyNodeComment(boolean theValue)
	{
		_showEmptyNodeComment = theValue;
	}
	public void setShowMdmObject(boolean theValue)
	{
		_showMdmObject = theValue;
	}
	public void setShowObjectHashValue(boolean theValue)
	{
		_showObjectHashValue = theValue;
	}
	public void setShowStructure(boolean theValue)
	{
		_showStructure = theValue;
	}
	public synchronized void setXMLDocumentFactory(XMLDocumentFactory theFactory)
	{
		_factory = theFactory;
	}
}

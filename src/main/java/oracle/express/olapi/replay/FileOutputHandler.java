/*
 * Writes each string it is given to a new file in one directory. The file is named from the
 * current time using FILENAMEPATTERN.
 */
package oracle.express.olapi.replay;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.MessageFormat;
import java.util.Date;

public class FileOutputHandler implements OutputHandler 
{
	/** The default filename pattern to use.
	 * Defaults to {@value} 
	 */	
	public final static String FILENAMEPATTERN = "sd-{0,date,yyyyMMdd-HHmmssSSS}.xml";
	private File _directory;
	/**
	 * The format is static, so every handler instance shares it.
	 */
	private static MessageFormat _fileName = new MessageFormat(FILENAMEPATTERN);
	
	public FileOutputHandler(File theDirectory)
		throws IOException
	{
		super();
		// A path that is missing, is not a directory or cannot be written makes construction fail
		// with IOException.
		if (theDirectory.isDirectory() && theDirectory.canWrite())
			_directory = theDirectory;
		else
			throw new IOException(theDirectory + " is not a writable directory.");
	}
	public FileOutputHandler(String theDirectory)
		throws IOException
	{
		this(new File(theDirectory));
	}
	
	protected synchronized File createFileName()
	{
		// The name has millisecond precision, so two writes in the same millisecond target the
		// same file, and the later write replaces the earlier one.
		Date now = new Date();
		String name = _fileName.format( new Object[] { now, });
		return new File(_directory, name);
	}
	/**
	 * The directory that the Handler appends files to
	 */
	public File getDirectory()
	{
		return _directory;
	}
	/**
	 * Synchronized so that one handler writes one file at a time.
	 */
	public synchronized void write(String theString)
	{
		File target = null;
		
		Writer writer = null;
		
		// IOExceptions are swallowed, and the finally block closes the writer only if it was
		// opened.
		try
		{
			target = createFileName();
			writer = new BufferedWriter(new FileWriter(target));
			writer.write(theString);
		}
		catch (IOException e)
		{
		}
		finally
		{
			try
			{
				if (writer != null)
					writer.close();
			}
			catch (IOException f)
			{
			}
		}
	}

}

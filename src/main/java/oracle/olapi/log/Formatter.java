package oracle.olapi.log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.Date;

/** Transforms a log event into a String representation. */
class Formatter extends LogEventVisitorAdapter
{
	/* Stack print objects */
	private StringWriter sWriter = new StringWriter();
	/**
	 * One shared StringWriter buffer means a Formatter must not be used by two threads at once.
	 */
	private PrintWriter exWriter = new PrintWriter( sWriter );

	/* Indentation */
	private static String INDENT = "                         ";

	/* Log format */
	private static final MessageFormat simpleEventFormat =
		new MessageFormat( "{0, date} {0, time} [{1}] : {2}" );
	private static final MessageFormat durationEventFormat =
		new MessageFormat( "{0, date} {0, time} [{1}] : {2} ({3} ms)" );
	private static final MessageFormat exceptionEventFormat =
		new MessageFormat( "{0, date} {0, time} [{1}] : {2}\n{3}" );

	/** Default Constructor. */
	public Formatter() { super(); }

	/** Retrieve the message prefixed by its indentation.
	 * @return String indented message.
	 */
	private String getIndentedMessage( LogEvent e )
	{
		/* Add some indentation */
		if (e.getIndent() >= INDENT.length() ) return INDENT + e.getMessage();
		else return( INDENT.substring( 0, e.getIndent() ) + e.getMessage() );
	}

	/** Retrieve the information string.
	 * @param i Integer identifying the type of message.
	 * @return the String detailed definition.
	 */
	private String getInfoText(int i)
	{
		switch (i)
		{
		case LogEvent.ERROR :
			// Every label is padded to seven characters so messages line up in columns.
			return( "ERROR  " );
		case LogEvent.INFO :
			return( "INFO   " );
		case LogEvent.WARNING :
			return( "WARNING" );
		case LogEvent.FATAL:
			return( "FATAL  " );
		default:
			return( "       " );
		}
	}

	/** Reset the <code>PrintWriter</code> buffer. */
	private void resetExWriter()
	{
		// The buffer must be cleared first, or each trace would follow the previous one in the
		// output.
		sWriter.getBuffer().setLength( 0 );
	}

	/* Inherit JavaDoc */
	public Object visitLogEndEvent( LogEndEvent e, Object arg )
	{
		return( durationEventFormat.format(
			new Object[] {
				new Date( e.getStartEvent().getTimeStamp() ),
				getInfoText( e.getLevel() ),
				getIndentedMessage( e ),
				new Long( e.getElapsedInMillis() )
			}) );
	}

	/* Inherit JavaDoc */
	public Object visitLogExceptionEvent( LogExceptionEvent e, Object arg)
	{
		resetExWriter();
		e.getThrowable().printStackTrace( exWriter );
		exWriter.flush();
		return( exceptionEventFormat.format(
			new Object[] {
				new Date( e.getTimeStamp() ),
				getInfoText( e.getLevel() ),
				getIndentedMessage( e ),
				sWriter.toString()
			}) );
	}

	/* Inherit JavaDoc */
	public Object visitLogSimpleEvent( LogSimpleEvent e , Object arg )
	{
		return( simpleEventFormat.format(
			new Object[] {
				new Date( e.getTimeStamp() ),
				getInfoText( e.getLevel() ),
				getIndentedMessage( e )
			}) );
	}
}

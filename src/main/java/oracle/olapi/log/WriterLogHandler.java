package oracle.olapi.log;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.Properties;

/**
 * Redirects logging information to a writer.
 * Allows using any type of writer to dump logging information into
 * some stream, e.g. file or socket.
 * 
 */
public class WriterLogHandler implements LogHandlerFactory {
	/**
	* Key for writer configuration.
	* Indicates whether log entries should automatically trigger
	* a flush on the writer.
	*/
	public static final String AUTOFLUSH_KEY = "autoflush";
	/**
	 * Key signalling path to file in parameter list
	 * Path name to log file.
	 */
	public static final String PATH_KEY = "path";
	/**
	 * Signals whether to append file in parameterlist
	 * Indicates whether an existing log file should be appended
	 * to being set true.
	 */
	public static final String APPEND_KEY = "append";

	/**
	* Handler class for writer logging.
	* Sans threading.
	*/
	public static class Handler implements LogHandler {
		private PrintWriter writer = null;
		private boolean closeOnShutdown = false;
		/**
		 * Null until start; addMessage before start fails.
		 */
		private Formatter formatter = null;

		/**
		* Simple instance of handler for writer logging.
		* @param writer open writer class to which all log entries will be written.
		* @param autoFlush activate to automatically enforce flush of log entries on writer.
		*/
		public Handler(Writer writer, boolean autoFlush) {
			this.writer = new PrintWriter(writer, autoFlush);
		}

		/**
		* Instance for file-writer logging.
		 * Writes log output into a file.
		* @param logFile file name or path to log file.
		* @param autoFlush activate to automatically enforce flush of log entries on writer.
		* @param append activate to append possibly existing log file
		*/
		public Handler(String logFile, boolean autoFlush, boolean append) throws
                                                         IOException {
			this(new FileWriter(logFile, append), autoFlush);
			// Only writers this handler opened are closed; supplied writers stay open after stop.
			closeOnShutdown = true;
		}

		/**
		* Add LogEvent and write a formatted trace to the writer.
		* @param message a new messsag for output.
		*/
		public void addMessage(LogEvent message) {
			// The formatter receives the writer as visitor info.
			String msg = (String)message.acceptVisitor(formatter,writer);
			writer.println(msg);
		}

		/**
		* Initializes handler for output.
		* 'start' creates the formatter.
		*/
		public void start() {

			formatter = new Formatter();
		}

		/**
		* Standard stop, flushes the writer and closes it if the handler opened it.
		*/
		public void stop() {
			writer.flush();
			if (closeOnShutdown) {
				writer.close();
			}

			formatter = null;
		}
	}

	/**
	* Factory method to produce handler from properties.
	*/
	public LogHandler createLogHandler(Properties prms) {
		try {
			// determine attributes for handler

			String fileName = prms.getProperty(PATH_KEY);
			// Anything but a case-insensitive "true" counts as false.
			Boolean autoFlush = new Boolean(prms.getProperty(AUTOFLUSH_KEY, "false"));
			Boolean append = new Boolean(prms.getProperty(APPEND_KEY, "false"));

			// construct handler
			return new Handler(fileName, autoFlush.booleanValue(), append.booleanValue());

		} catch (Exception e) {
			return null;
		}
	}
}

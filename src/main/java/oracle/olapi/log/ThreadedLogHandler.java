package oracle.olapi.log;

import java.io.IOException;
import java.util.Properties;

/**
 * Threaded log handler.
 * Implements a logging handler delegating the output to a queue
 * containing the log events and reading the events from there, usually
 * within another thread than the thread producing the events.
 * 
 */
public class ThreadedLogHandler implements LogHandlerFactory {
	/**
	* Handler for threaded log output.
	*/
	public class Handler extends LogNestedHandler {
		/**
		 * Events are forwarded to the base handler only on this thread.
		 */
		private Thread writer = null;
		private Queue   queue  = null;

		public Handler(LogHandler baseHandler) throws IOException {
			super(baseHandler);

			// queue of pending events, read by the writer thread
			queue = new VectorQueue();
		}

		public void addMessage(LogEvent message) {
			queue.put(message);
		}

		/**
		* Main routine for writing log entries.
		*/
		private void execute() {
			// write loop, including e(rror)handling
			try {
				// The base handler starts and stops on the writer thread, not the caller's.
				super.start();


				for(;;) {	// ends when the queue is interrupted
					LogEvent event = queue.get();
					// Null means the queue was interrupted, ending the loop.
					if (event==null) {
						break;
					} else {
						try {
							super.addMessage(event);
						} catch (Exception e) {
							// a failing event is only reported, the writer keeps running
							e.printStackTrace();
						}
					}
				}
			} catch (Exception e) {
				// Exceptions are only reported, not propagated:
				e.printStackTrace();
			}

			super.stop();
		}

		/**
		 * A running writer is reused; a non-daemon thread keeps the JVM alive until stop.
		 */
		public synchronized void start() {
			if (writer!=null && writer.isAlive())return;

			writer = new Thread(new Runnable() {
                                    public void run() {
                                        execute();
                                    }
                                });

			writer.setDaemon(false);
			writer.start();
		}

		public synchronized void stop() {
			// Interrupting makes get return null, ending the loop, and join waits for the base
			// handler to stop. Entries still queued may be left unwritten.
			if (writer==null)return;

			try {
				queue.interruptGet();
				writer.join();
			} catch (Exception e) {
				e.printStackTrace();
			} // eat exception - no good way to signal abnormal termination here anyway

			// a fresh queue lets a later start read events again
			queue = new VectorQueue();
			writer = null;
		}
	}

	/**
	* Factory method to generate handler.
	*/
	public LogHandler createLogHandler(Properties prm) {
		try {
			// Without a next handler there is nothing to forward to, so no handler is built.
			LogHandler handler = LogNestedHandler.createNestedInstance(prm);

			return (handler != null) ? new Handler(handler) : null;
		} catch (Exception e) {
			return null; // don't propagate exception
		}
	}
}

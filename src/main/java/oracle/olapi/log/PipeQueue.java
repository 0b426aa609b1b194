package oracle.olapi.log;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

/**
 * helper class 
 */
class PipeQueue extends Queue {
	// Pipes for object pipe
	private ObjectInputStream objIn;
	/**
	 * Both ends live in this object; the reader blocks on the pipe, so the count guards reads.
	 */
	private ObjectOutputStream objOut;
	// interrupt flag
	private boolean _running;
	// count for objects in the pipe
	private int objCount;

	/**
	 * Constructor. 
	 * Creates a pipe using an ObjectInput/OutputStream.
	 */	
	public PipeQueue() throws IOException {
		PipedInputStream tmpIn = new PipedInputStream();
		PipedOutputStream tmpOut = new PipedOutputStream(tmpIn);
		objOut = new ObjectOutputStream(tmpOut);
		// The input stream reads the header written just before, so the output side must be
		// created first or this constructor blocks.
		objIn = new ObjectInputStream(tmpIn);
		objCount = 0;
	}

	public synchronized LogEvent get() {
		// wait for entry and proceed if empty
		if (!waitWhileEmpty())
			return null;

		// read the object
		try {
			// Only reached while objCount is above zero, so a written object is available.
			Object ret = objIn.readObject();
			objCount--;
			notifyAll();
			return (LogEvent)ret;
		} catch (Exception e) {
			return null; 	// all exceptions are silently eaten and
			                // null is returned on problems
		}
	}

	/**
	 * Return if queue is empty
	 * @return true if Queue is empty
	 */
	public synchronized boolean isEmpty() {
		return (objCount==0);
	}

	/**
	 * Puts an object to the Queue
	 * @param object to be added
	 */
	
	public synchronized void put(LogEvent object) {
		try {
			objOut.writeObject(object);
			objOut.flush();
			// Counted only after a successful write, keeping the count equal to unread objects.
			objCount++;
		} catch (java.io.IOException e) {
			e.printStackTrace();
		}

		notifyAll();
	}
}

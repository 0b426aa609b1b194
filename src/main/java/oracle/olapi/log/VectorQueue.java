package oracle.olapi.log;

import java.util.Vector;

/**
 * Helper class for threaded queues
 *
 */
class VectorQueue extends Queue {
	// vector for objects
	private Vector _vector = null;

	public VectorQueue() {
		_vector = new Vector(10,10);
	}

	public synchronized LogEvent get() {
		// wait for entry and proceed if empty
		if (!waitWhileEmpty())
			return null;

		// FIFO: oldest entry first.
		Object ret = _vector.firstElement();
		_vector.removeElementAt(0);

		// Wakes waitUntilEmpty callers once the queue drains.
		notifyAll();
		return (LogEvent)ret;
	}

	/**
	 * Return if vector is empty
	 * @return true if Vector is empty
	 */
	public synchronized boolean isEmpty() {
		return _vector.isEmpty();
	}
	
	/**
	 * Puts an object to the Vector
	 * @param object to be added
	 */
	
	public synchronized void put(LogEvent object) {
		_vector.addElement(object);
		notifyAll();
	}
}

package oracle.olapi.log;

/**
 * helper class for threaded queues
 *
 */
abstract class Queue {
	// interrupt flag
	private boolean _running = true;
    
    public abstract LogEvent get();
    
    /**
     * Wakes every waiter; after this both wait methods return false.
     */
    public synchronized void interruptGet() {
		_running = false;
		notifyAll();
	}
    
    public abstract boolean isEmpty();
    
    public synchronized boolean isInterrupted() {
		return (!_running);
	}
    
    public abstract void put(LogEvent object);
    
    /**
	 * waits until queue is empty
	 */
	public boolean waitUntilEmpty() {
		try {
			while (!isInterrupted() && !isEmpty()) {
				this.wait(); // wait for intermediate synchronize operation
			}
		} catch (InterruptedException e) {
			return false;
		}

		return (!isInterrupted());
	}
	
	/**
	 * waits while queue is empty
	 */
	public boolean waitWhileEmpty() {
		try {
			while (!isInterrupted() && isEmpty()) {
				this.wait(); // wait for intermediate synchronize operation
			}
		} catch (InterruptedException e) {
			return false;
		}

		return (!isInterrupted());
	}
}

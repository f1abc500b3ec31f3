package app.core;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class EventQueue {

	/**
	 * Unbounded and non-blocking, so several threads can offer and poll without locking.
	 */
	public final ConcurrentLinkedQueue<Event> queue = new ConcurrentLinkedQueue<>();
	
}

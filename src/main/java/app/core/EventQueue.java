/*
 * Holds pending analytics events in a thread-safe, unbounded, non-blocking FIFO queue.
 */
package app.core;

import java.util.concurrent.ConcurrentLinkedQueue;

import app.analytics.AnalyticsEvent;

public final class EventQueue {

	public final ConcurrentLinkedQueue<AnalyticsEvent> queue = new ConcurrentLinkedQueue<>();
	
}

package app.analytics;

import java.util.ArrayList;
import java.util.concurrent.ArrayBlockingQueue;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class EventQueue {
	/** The queue of events to dispatch to the listener once {@link #listener} is set. */
	public final ArrayBlockingQueue<AnalyticsEvent> queue = new ArrayBlockingQueue<>(512);

	/** Synchronize access to {@link #queue} and {@link #listener}. **/
	public final Object lock = new Object();

	/** Set by {@link #flush}. */
	public Function1<? super AnalyticsEvent, Unit> listener;

	/**
	 * Replaces the listener, then hands it every event queued so far, in queue order; the queue
	 * holds at most 512.
	 */
	public final void flush(final Function1<? super AnalyticsEvent, Unit> f) {
		final ArrayList<AnalyticsEvent> pending;

		synchronized (this.lock) {
			this.listener = f;
			pending = new ArrayList<>();
			this.queue.drainTo(pending);
		}

		// Listener calls run after the lock is released, so a slow listener does not stall threads
		// waiting on lock.
		for (final AnalyticsEvent e : pending)
			f.invoke(e);
	}
}

/*
 * Pairs one IdentityStore and one EventQueue per instance with static members shared by every
 * instance: an insertion-ordered map, a lock object and a single default Companion.
 */
package app.analytics;

import java.util.LinkedHashMap;

/**
 * Holds the identity store and event queue used for analytics.
 */
public final class Analytics2 {
	private Analytics2() {}

	/**
	 * The argument is ignored.
	 */
	public Analytics2(final int i) {
		this();
	}

	public static final LinkedHashMap cache = new LinkedHashMap<>();
	public static final Object lock = new Object();
	public static final Companion defaultInstance = new Companion(0);
	public static final class Companion {
		private Companion() {}

		public Companion(final int i) {
			this();
		}
	}

	public final IdentityStore identityStore = new IdentityStore();
	public final EventQueue eventQueue = new EventQueue();
}

package features.account;

import app.core.AnalyticsContext;

import javax.inject.Inject;

/**
 * Holds the analytics context used to log account screen events.
 */
public final class AccountActions {

	public final AnalyticsContext analyticsContext;

	static {
		// Creates a Companion only as a side effect of class loading; the instance is not kept.
		new Companion(0);
	}

	@Inject public AccountActions(AnalyticsContext analyticsContext) {
		this.analyticsContext = analyticsContext;
	}

	public static final class Companion {

		private Companion() {
		}

		public Companion(int marker) {
			this();
		}
	}
}

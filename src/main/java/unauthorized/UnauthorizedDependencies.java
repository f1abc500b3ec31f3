/*
 * Holds the analytics context for the unauthorized screen, supplied through constructor injection.
 */
package unauthorized;

import app.core.AnalyticsContext;

import javax.inject.Inject;

public final class UnauthorizedDependencies {
    public final AnalyticsContext analytics;

    static {
        new Marker(0);
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(int mask) {
            this();
        }
    }

    @Inject
    public UnauthorizedDependencies(AnalyticsContext analytics) {
        this.analytics = analytics;
    }

}

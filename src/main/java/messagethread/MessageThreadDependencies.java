/*
 * Holds the analytics context that the message-thread presenter reports events to, supplied
 * through constructor injection.
 */
package messagethread;

import app.core.AnalyticsContext;

import javax.inject.Inject;

public final class MessageThreadDependencies {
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
    public MessageThreadDependencies(AnalyticsContext analytics) {
        this.analytics = analytics;
    }
}

package app.appointmentdetails;

import app.core.AnalyticsContext;

import javax.inject.Inject;

/**
 * ErrorDialogClickListener reads eventLogger directly to track the check-in URL dismiss event.
 */
public final class AppointmentDetailsAnalytics {
    public final AnalyticsContext eventLogger;

    // The companion holder is created once when the class is loaded.
    static {
        new Companion(0);
    }

    @Inject
    public AppointmentDetailsAnalytics(AnalyticsContext eventLogger) {
        this.eventLogger = eventLogger;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }
    }
}

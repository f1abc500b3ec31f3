package app.appointments;

import app.core.AnalyticsContext;

import javax.inject.Inject;

/** The appointments list's event logger: the analytics client its events go to. */
public final class AppointmentsAnalytics {
    public final AnalyticsContext client;

    @Inject
    public AppointmentsAnalytics(AnalyticsContext client) {
        this.client = client;
    }
}

package notifications;

import javax.inject.Inject;

import app.core.AnalyticsContext;

/** Holds the analytics client the push-priming screen logs to. */
public final class PushNotificationsPresenter {
    public final AnalyticsContext tracker;

    @Inject
    public PushNotificationsPresenter(AnalyticsContext tracker) {
        this.tracker = tracker;
    }
}

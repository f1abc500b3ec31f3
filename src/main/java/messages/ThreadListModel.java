/*
 * Plain state holder: every field is public and set directly by callers, and the only outward call
 * is the refresh request made through the listener.
 */
package messages;

import app.base.DataBindingObservable;
import app.core.AnalyticsContext;

import java.util.Collections;
import java.util.List;

/** One inbox tab's list: its thread rows and the loading and pull-to-refresh state. */
public final class ThreadListModel extends DataBindingObservable {
    public interface Listener {
        void onRefresh();
    }

    public final Listener listener;
    public final int tab;
    public final AnalyticsContext analytics;
    /**
     * Starts empty rather than null, so a binding can read it before the first load finishes.
     */
    public List<?> messages = Collections.emptyList();
    public boolean loading = true;
    public boolean refreshing;

    public ThreadListModel(Listener listener, int tab, AnalyticsContext analytics) {
        this.listener = listener;
        this.tab = tab;
        this.analytics = analytics;
    }
}

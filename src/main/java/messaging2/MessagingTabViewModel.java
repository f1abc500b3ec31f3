/*
 * Holds the state of one messaging tab: its arguments, message fetcher and analytics context, the
 * ThreadListModel adapter, the current tab index and two pending flags read in the fragment's
 * onResume. It listens to the list and its items, sends item clicks to the view, and turns a
 * refresh into a LoadMessagesAction for the current tab.
 */
package messaging2;

import android.os.Bundle;

import app.core.AnalyticsContext;

import app.base.BaseViewModel;

import com.syvilia.core.model.SecureMessage;

import type.MessageTypeValue;

import messages.ThreadItemModel;
import messages.ThreadListModel;

import org.json.JSONObject;

import app.appointment.usecase.SecureMessageFetcher;

public final class MessagingTabViewModel
        extends BaseViewModel<MessagingTabView>
        implements ThreadListModel.Listener, ThreadItemModel.Listener {
    public final Bundle args;

    public final AnalyticsContext analytics;
    public ThreadListModel adapter;
    public final SecureMessageFetcher repository;
    public int currentTab;
    /**
     * When true on resume, the fragment empties the list, shows the error dialog and clears it.
     */
    public boolean visibleRefreshPending;
    public boolean resumePending;

    public MessagingTabViewModel(Bundle args, SecureMessageFetcher repository,
                                 AnalyticsContext analytics) {
        super();
        this.args = args;
        this.repository = repository;
        this.analytics = analytics;
    }

    @Override
    public final void onMessageItemClick(SecureMessage message) {
        this.getView().openMessage(message);
    }

    @Override
    public final void onRefresh() {
        MessageTypeValue tabType = resolveTab(currentTab);
        checkJwtToken(new LoadMessagesAction(this, tabType, true));
    }

    /**
     * Maps a tab index to its message type and logs a page view: 0 gives Inbox, 1 Sent and 2
     * Archive, while any other index, such as 5, gives Inbox without logging.
     */
    public final MessageTypeValue resolveTab(int tab) {
        try {
            MessageTypeValue tabType;
            if (tab != 0) {
                if (tab != 1) {
                    if (tab != 2) {
                        tabType = MessageTypeValue.INBOX;
                    } else {
                        this.analytics.track(new JSONObject().put("Common::PageName", "Archive"), "NativeMobile::PageView");
                        tabType = MessageTypeValue.ARCHIVE;
                    }
                } else {
                    this.analytics.track(new JSONObject().put("Common::PageName", "Sent"), "NativeMobile::PageView");
                    tabType = MessageTypeValue.SENT;
                }
            } else {
                this.analytics.track(new JSONObject().put("Common::PageName", "Inbox"), "NativeMobile::PageView");
                tabType = MessageTypeValue.INBOX;
            }

            return tabType;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Needs the adapter already set, which the fragment does in onCreateView. Both the refreshing
     * and loading flags are cleared, and each change is notified.
     */
    public final void setLoadingState(boolean loadingState) {
        ThreadListModel adapter = this.adapter;
        adapter.refreshing = false;
        adapter.notifyPropertyChanged(34);
        adapter = this.adapter;
        adapter.loading = false;
        adapter.notifyPropertyChanged(51);
    }

    // Rethrows a checked exception (the JSONException of put) without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

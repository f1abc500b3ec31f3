package listeners;

import android.view.MenuItem;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.syvilia.athenapatient.R;

import app.appointments.AppointmentListState;
import app.testresults2.CallbackItem;
import controls.PlaybackControlsState;
import messages.ThreadListModel;

/**
 * The bindings' list listeners: pull to refresh (modes 4, 6 and 7, after the model they were made
 * for), the choice of a bottom tab (mode 8), the inbox tab titles (mode 5) and the look of a push
 * notification (mode 3).
 */
public final class ListActionListener implements SwipeRefreshLayout.OnRefreshListener, NavigationBarView.OnItemSelectedListener, TabLayoutMediator.TabConfigurationStrategy, NotificationCompat.Extender {
    public final Object model;
    public final int mode;

    public ListActionListener(Object model, int mode) {
        this.model = model;
        this.mode = mode;
    }

    @Override
    public void onRefresh() {
        switch (mode) {
            case 4:
                ((AppointmentListState) model).listener.onRefresh();
                return;
            case 6:
                ((ThreadListModel) model).listener.onRefresh();
                return;
            default:
                ((CallbackItem) model).action.onAction();
        }
    }

    /** Each tab opens its screen; an id that is no tab is not selected. */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        PlaybackControlsState.ControlsListener listener = ((PlaybackControlsState) model).listener;
        int id = item.getItemId();
        if (id == R.id.tab_visits) {
            listener.openVisits();
        } else if (id == R.id.tab_results) {
            listener.openTestResults();
        } else if (id == R.id.tab_messaging) {
            listener.openInbox();
        } else if (id == R.id.tab_account) {
            listener.openProfile();
        } else {
            return false;
        }
        return true;
    }

    /** The inbox pager's tabs, in MessagingTabViewModel.resolveTab's order: Inbox, Sent, Archive. */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(position == 1 ? R.string.messaging_tab_sent : position == 2 ? R.string.messaging_tab_archive : R.string.messaging_tab_inbox);
    }

    /** A push is shown in the app's own channel once the app has created it (mode 3). */
    @Override
    public NotificationCompat.Builder extend(NotificationCompat.Builder builder) {
        NotificationManagerCompat manager = (NotificationManagerCompat) model;
        if (manager != null && manager.getNotificationChannel("athenaPatient_channel_id") != null) {
            builder.setChannelId("athenaPatient_channel_id");
        }
        return builder;
    }
}

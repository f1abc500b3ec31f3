package messaging2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import app.appointment.usecase.SecureMessageFetcher;
import app.core.AnalyticsContext;

import java.util.ArrayList;
import java.util.List;

import messages.StandInPortal;
import messages.ThreadItemModel;
import messages.ThreadListModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import type.MessageTypeValue;

/** The inbox tabs, each loading its collection from the stand-in portal as MessagingTabFragment starts it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessagingTabsTest {
    private StandInPortal portal;
    /**
     * Shared by every tab a test opens, so later tabs add to the same list.
     */
    private final List<String> viewCalls = StandInPortal.calls();

    @Before
    public void start() throws Exception {
        portal = new StandInPortal();
    }

    @After
    public void stop() throws Exception {
        portal.stop();
    }

    private MessagingTabViewModel tab(int position) {
        MessagingTabViewModel viewModel = new MessagingTabViewModel(new Bundle(), new SecureMessageFetcher(portal.graphql), new AnalyticsContext());
        viewModel.view = StandInPortal.recorder(MessagingTabView.class, viewCalls);
        viewModel.currentTab = position;
        // The adapter must be set before loading, since the wait below reads its loading flag.
        viewModel.adapter = new ThreadListModel(viewModel, position, viewModel.analytics);
        viewModel.checkJwtToken(new LoadMessagesAction(viewModel, viewModel.resolveTab(position), false));
        // Three ways a load can end: rows arrived, an error was held back until the tab is
        // visible, or the error dialog was shown.
        StandInPortal.await(() -> !viewModel.adapter.loading || viewModel.visibleRefreshPending || viewCalls.contains("showErrorDialog"));
        return viewModel;
    }

    private static List<String> threads(MessagingTabViewModel viewModel) {
        List<String> idors = new ArrayList<>();
        for (Object row : viewModel.adapter.messages) {
            idors.add(((ThreadItemModel) row).thread.getIdor());
        }
        return idors;
    }

    @Test
    public void inboxListsItsThreadsNewestFirstWithTheUnreadCount() {
        MessagingTabViewModel inbox = tab(0);
        // Newest thread first.
        assertEquals(List.of("THR-9002", "THR-9001"), threads(inbox));
        List<?> rows = inbox.adapter.messages;
        // Only the final row is marked last.
        assertFalse(((ThreadItemModel) rows.get(0)).lastItem);
        assertTrue(((ThreadItemModel) rows.get(1)).lastItem);
        int unread = 0;
        for (Object row : rows) {
            unread += ((ThreadItemModel) row).unread ? 1 : 0;
        }
        // The number of unread rows is what the view receives on tab selection; the portal's inbox
        // has at least one.
        assertTrue(unread > 0);
        // The recorder appends an integer argument in brackets, so this checks both the call and
        // the count.
        assertEquals(List.of("onTabSelected(" + unread + ")"), viewCalls);
        assertFalse(inbox.adapter.refreshing);
    }

    @Test
    public void sentAndArchiveTabsLoadTheirOwnCollections() {
        // A position outside the tabs resolves to the inbox.
        assertEquals(MessageTypeValue.INBOX, tab(0).resolveTab(7));
        // Position 2 loads a collection holding only THR-9004, while position 1 includes THR-9003
        // but not THR-9004, so each tab asks for its own collection.
        assertEquals(List.of("THR-9004"), threads(tab(2)));
        assertTrue(threads(tab(1)).contains("THR-9003"));
        assertFalse(threads(tab(1)).contains("THR-9004"));
    }

    @Test
    public void aFailedLoadIsShownWhenTheTabIsResumed() {
        // The collection query now answers with an error.
        portal.failing("getSecureMessageCollection");
        MessagingTabViewModel hidden = tab(0);
        // The tab is not yet visible, so the error is deferred instead of the dialog being shown.
        assertTrue(hidden.visibleRefreshPending);
        assertFalse(viewCalls.contains("showErrorDialog"));

        MessagingTabViewModel shown = new MessagingTabViewModel(new Bundle(), hidden.repository, hidden.analytics);
        shown.view = hidden.view;
        shown.adapter = new ThreadListModel(shown, 0, shown.analytics);
        // Marks this load as coming from a resume, so the deferred error is shown.
        shown.resumePending = true;
        shown.checkJwtToken(new LoadMessagesAction(shown, MessageTypeValue.INBOX, true));
        StandInPortal.await(() -> viewCalls.contains("showErrorDialog"));
        // After the error, both the loading and refreshing indicators are off.
        assertFalse(shown.adapter.loading || shown.adapter.refreshing);
    }
}

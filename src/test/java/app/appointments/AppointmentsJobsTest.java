/*
 * Drives AppointmentsViewModel through its actions against StandInPortal, checking both the list
 * state it builds and the calls it makes on its view. The view is a recorder that stores each call
 * in the calls map under its method name. Because the actions finish asynchronously, tests wait on
 * that map or on listState through StandInPortal.awaitUntil. Each test starts a fresh portal and
 * view model in setUp, and the last test feeds the success callback directly to check grouping
 * without the network.
 */
package app.appointments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.core.os.BundleKt;

import adapter.PortalItem;
import app.appointment.usecase.AppointmentFormatter;
import app.appointment.usecase.AppointmentLoader;
import app.appointment.usecase.LoginLoader;
import app.appointment.usecase.SecureMessageFetcher;
import app.appointment.usecase.TestResultsLoader;
import app.appointments2.AppointmentViewType;
import app.appointments2.AppointmentsDateGroupViewType;
import app.appointments2.GroupViewType;
import app.appointments2.PastAppointmentsViewType;
import app.core.AnalyticsContext;
import appointments.AppointmentsView;

import com.syvilia.core.model.Appointment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import type.MessageTypeValue;

/** The appointments jobs through their view models against the stand-in portal. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppointmentsJobsTest {
    private StandInPortal portal;
    /**
     * Filled by the recorder set as the view: each call is stored under its method name with its
     * arguments.
     */
    private final Map<String, Object[]> calls = StandInPortal.calls();
    private AppointmentsViewModel list;

    @Before
    public void setUp() throws IOException {
        portal = new StandInPortal();
        // The bundle sets bustCache to true. The collaborators passed as null are not used here,
        // and every data source shares the portal's GraphQL client.
        list = new AppointmentsViewModel(BundleKt.bundleOf(new Pair<>("bustCache", true)), new AppointmentsAnalytics(new AnalyticsContext()), null,
                new AppointmentFormatter(portal.graphql), new LoginLoader(portal.graphql), new AppointmentLoader(portal.graphql),
                new SecureMessageFetcher(portal.graphql), new TestResultsLoader(portal.graphql), null);
        // Preferences and view are assigned as fields after construction rather than passed to the
        // constructor.
        list.preferences = portal.preferences;
        list.view = StandInPortal.recorder(AppointmentsView.class, calls);
    }

    @After
    public void tearDown() throws IOException {
        // Stopping the server after each test lets setUp start a fresh one.
        portal.server.stop();
    }

    /** Upcoming visits soonest first, then the past ones under their year (latest first), at most five a year. */
    @Test
    public void listShowsUpcomingThenPastVisitsByYear() throws Exception {
        // Checks that the bundle flag reached the view model; the fetch below is passed that same
        // flag.
        assertTrue(list.bustCache);
        list.dispatch(new FetchAppointmentsAction(list, list.bustCache));
        // Fetching is asynchronous, and loading turning false is the signal that the items are
        // ready.
        StandInPortal.awaitUntil(() -> !list.listState.loading);

        List<?> items = list.listState.items;
        int i = 0;
        Appointment previous = null;
        // The rows before the first non-appointment item are the upcoming visits; each must be
        // upcoming and must not be earlier than the one before it.
        for (; items.get(i) instanceof AppointmentViewType; i++) {
            Appointment upcoming = ((AppointmentViewType) items.get(i)).appointment.appointment;
            assertTrue(upcoming.isAppointmentUpcoming());
            assertTrue(previous == null || !previous.getDate().after(upcoming.getDate()));
            previous = upcoming;
        }
        // There are five upcoming visits, the last flagged isLast, and the past-visits header
        // follows them.
        assertEquals(5, i);
        assertTrue(((AppointmentViewType) items.get(i - 1)).appointment.isLast);
        assertTrue(items.get(i++) instanceof PastAppointmentsViewType);
        int past = 0;
        String lastYear = null;
        while (i < items.size()) {
            // Each year group is followed by up to five of its visits, and years must strictly
            // decrease when compared as strings.
            appointments.AppointmentsDateGroup group = ((AppointmentsDateGroupViewType) items.get(i++)).group.group;
            assertTrue(lastYear == null || group.year.compareTo(lastYear) < 0);
            lastYear = group.year;
            past += group.resultCount;
            for (int row = 0; row < Math.min(group.resultCount, 5); row++) {
                assertEquals(group.year, ((AppointmentViewType) items.get(i++)).appointment.appointment.getAppointmentYear());
            }
            // A group with five or more visits also ends with a GroupViewType row, which the loop
            // steps over so the next item is the next group.
            if (group.resultCount >= 5) {
                assertTrue(items.get(i++) instanceof GroupViewType);
            }
        }
        // The group counts add up to 11 past visits, and the view model's appointments hold 11 as
        // well.
        assertEquals(11, past);
        assertEquals(11, list.appointments.size());
    }

    /** The unread-message and new-result badges. */
    @Test
    public void badgesCountUnreadMessagesAndNewResults() throws Exception {
        // Both fetches are dispatched before waiting and can finish in either order, so the wait
        // needs both inset calls.
        list.dispatch(new FetchMessagesAction(list, MessageTypeValue.INBOX));
        list.dispatch(new FetchTestResultsAction(list));
        StandInPortal.awaitUntil(() -> calls.containsKey("setTopInset") && calls.containsKey("setBottomInset"));
        assertEquals(2, calls.get("setTopInset")[0]);
        assertEquals(3, calls.get("setBottomInset")[0]);
    }

    /** A check-in page that cannot be fetched says so and ends loading. */
    @Test
    public void failedCheckInFetchShowsError() throws Exception {
        // The list is loaded first so that visit can find A-2 among the rows.
        list.dispatch(new FetchAppointmentsAction(list, false));
        StandInPortal.awaitUntil(() -> !list.listState.loading);
        // The limit of 10 is high enough that fetching the check-in landing fails despite the
        // retries.
        portal.server.rateLimit("selfCheckinLanding", 10, 0);
        list.onAppointmentClicked(visit("A-2"));
        StandInPortal.awaitUntil(() -> calls.containsKey("showSelfCheckInUrlErrorMessage"));
        // The error call receives the visit's patient id, and loading is off again afterward.
        assertEquals("P-1", calls.get("showSelfCheckInUrlErrorMessage")[0]);
        assertFalse(list.listState.loading);
    }

    /** A visit opened is refreshed from the portal on return. */
    @Test
    public void openedVisitIsRefreshedOnReturn() throws Exception {
        list.dispatch(new FetchAppointmentsAction(list, false));
        StandInPortal.awaitUntil(() -> !list.listState.loading);
        // Index 1 is the second upcoming visit, since upcoming rows come first in the list.
        AppointmentViewType row = (AppointmentViewType) list.listState.items.get(1);
        list.onAppointmentTapped(row.appointment);
        // Tapping calls goToSelectAppointment at once, before any fetch starts.
        assertEquals(row.appointment.appointment, calls.get("goToSelectAppointment")[0]);

        Appointment before = row.appointment.appointment;
        list.dispatch(new FetchAppointmentAction(list, before.getPatientId(), before.getId()));
        // pendingAppointment turning null marks the refresh as done.
        StandInPortal.awaitUntil(() -> list.pendingAppointment == null);
        assertEquals(before.getId(), row.appointment.appointment.getId());
        // The id is the same but the object is new: the row's appointment was replaced in place by
        // the refreshed one.
        assertTrue(before != row.appointment.appointment);
    }

    /** A failed load ends loading and shows the error. */
    @Test
    public void failedLoadShowsError() throws Exception {
        // All getAppointments calls are limited, so the fetch fails.
        portal.server.rateLimit("getAppointments", 10, 0);
        list.dispatch(new FetchAppointmentsAction(list, false));
        StandInPortal.awaitUntil(() -> calls.containsKey("showErrorMessage"));
        assertFalse(list.listState.loading);
    }

    /** A year with more than five past visits shows five and a view-all row; with no visits nothing is listed. */
    @Test
    public void busyYearEndsWithViewAllAndNoVisitsListNothing() {
        List<Appointment> visits = new ArrayList<>();
        // Six 2023 visits on consecutive days, starting from a fixed base time plus one day
        // (86,400,000 ms) per visit; A-6 has the latest date.
        for (int day = 1; day <= 6; day++) {
            visits.add(new Appointment("Visit", null, "", new java.util.Date(100_000_000_000L + day * 86_400_000L), "2023", "March", false,
                    new com.syvilia.core.model.Address(null, null, "", "", "", "", ""), false, "", "", null, "", "", null, "", null,
                    "P-1", null, null, "A-" + day, AppointmentFormatter.AppointmentStatus.HIDDEN));
        }
        // Calls the success callback directly, skipping the network, to test the grouping on its
        // own.
        new FetchAppointmentsAction.FetchAppointmentsSuccess(list).invoke(visits);
        List<?> items = list.listState.items;
        // Seven items: the year group with count 6, five rows newest first, and the view-all row.
        // With no upcoming visit, the list starts at the year group, with no past header.
        assertEquals(7, items.size());
        assertEquals(6, ((AppointmentsDateGroupViewType) items.get(0)).group.group.resultCount);
        assertEquals("A-6", ((AppointmentViewType) items.get(1)).appointment.appointment.getId());
        // The fifth row, the last one shown, has showDivider false.
        assertFalse(((AppointmentViewType) items.get(5)).appointment.showDivider);
        assertTrue(items.get(6) instanceof GroupViewType);
        assertFalse(list.listState.hasUpcoming);

        // An empty list leaves no items, yet hasUpcoming is expected to be true.
        new FetchAppointmentsAction.FetchAppointmentsSuccess(list).invoke(new ArrayList<>());
        assertTrue(list.listState.items.isEmpty());
        assertTrue(list.listState.hasUpcoming);
    }

    private Appointment visit(String id) {
        // An unchecked cast of the item list; only appointment rows are compared by id.
        for (PortalItem<?> item : (List<PortalItem<?>>) list.listState.items) {
            if (item instanceof AppointmentViewType && ((AppointmentViewType) item).appointment.appointment.getId().equals(id)) {
                return ((AppointmentViewType) item).appointment.appointment;
            }
        }
        // If the id is not listed, the test fails with that id as the message.
        throw new AssertionError(id);
    }
}

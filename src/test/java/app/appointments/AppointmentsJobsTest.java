package app.appointments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.core.os.BundleKt;

import adapter.PortalItem;
import app.appointment.usecase.AppointmentFormatter;
import app.appointment.usecase.AppointmentLoader;
import app.appointment.usecase.BrandsFetcher;
import app.appointment.usecase.LoginLoader;
import app.appointment.usecase.SecureMessageFetcher;
import app.appointment.usecase.TestResultsLoader;
import app.appointmentdetails.AppointmentDetailsAnalytics;
import app.appointmentdetails.AppointmentDetailsView;
import app.appointmentdetails.AppointmentDetailsViewModel;
import app.appointmentdetails.FetchAppointmentLambda2;
import app.appointments2.AppointmentViewType;
import app.appointments2.AppointmentsDateGroupViewType;
import app.appointments2.GroupViewType;
import app.appointments2.PastAppointmentsViewType;
import app.core.AnalyticsContext;
import app.patients.PersonItem;
import app.recipient.model.BrandItem;
import appointments.AppointmentsView;
import appointments.SchedulingUseCase;

import com.syvilia.athenapatient.features.weldevel.WeldeVelViewModel;
import com.syvilia.core.model.Appointment;
import com.syvilia.core.model.QuariNoPatient;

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
import weldevel.JwtCheckCallback;
import weldevel.WeldeVelView;

/** The appointments jobs through their view models against the stand-in portal. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppointmentsJobsTest {
    private StandInPortal portal;
    private final Map<String, Object[]> calls = StandInPortal.calls();
    private AppointmentsViewModel list;

    @Before
    public void setUp() throws IOException {
        portal = new StandInPortal();
        list = new AppointmentsViewModel(BundleKt.bundleOf(new Pair<>("bustCache", true)), new AppointmentsAnalytics(new AnalyticsContext()), null,
                new AppointmentFormatter(portal.graphql), new LoginLoader(portal.graphql), new AppointmentLoader(portal.graphql),
                new SecureMessageFetcher(portal.graphql), new TestResultsLoader(portal.graphql), null);
        list.preferences = portal.preferences;
        list.view = StandInPortal.recorder(AppointmentsView.class, calls);
    }

    @After
    public void tearDown() throws IOException {
        portal.server.stop();
    }

    /** Upcoming visits soonest first, then the past ones under their year (latest first), at most five a year. */
    @Test
    public void listShowsUpcomingThenPastVisitsByYear() throws Exception {
        assertTrue(list.bustCache);
        list.dispatch(new FetchAppointmentsAction(list, list.bustCache));
        StandInPortal.awaitUntil(() -> !list.listState.loading);

        List<?> items = list.listState.items;
        int i = 0;
        Appointment previous = null;
        for (; items.get(i) instanceof AppointmentViewType; i++) {
            Appointment upcoming = ((AppointmentViewType) items.get(i)).appointment.appointment;
            assertTrue(upcoming.isAppointmentUpcoming());
            assertTrue(previous == null || !previous.getDate().after(upcoming.getDate()));
            previous = upcoming;
        }
        assertEquals(5, i);
        assertTrue(((AppointmentViewType) items.get(i - 1)).appointment.isLast);
        assertTrue(items.get(i++) instanceof PastAppointmentsViewType);
        int past = 0;
        String lastYear = null;
        while (i < items.size()) {
            appointments.AppointmentsDateGroup group = ((AppointmentsDateGroupViewType) items.get(i++)).group.group;
            assertTrue(lastYear == null || group.year.compareTo(lastYear) < 0);
            lastYear = group.year;
            past += group.resultCount;
            for (int row = 0; row < Math.min(group.resultCount, 5); row++) {
                assertEquals(group.year, ((AppointmentViewType) items.get(i++)).appointment.appointment.getAppointmentYear());
            }
            if (group.resultCount >= 5) {
                assertTrue(items.get(i++) instanceof GroupViewType);
            }
        }
        assertEquals(6, past);
        assertEquals(6, list.appointments.size());
    }

    /** The unread-message and new-result badges. */
    @Test
    public void badgesCountUnreadMessagesAndNewResults() throws Exception {
        list.dispatch(new FetchMessagesAction(list, MessageTypeValue.INBOX));
        list.dispatch(new FetchTestResultsAction(list));
        StandInPortal.awaitUntil(() -> calls.containsKey("setTopInset") && calls.containsKey("setBottomInset"));
        assertEquals(2, calls.get("setTopInset")[0]);
        assertEquals(3, calls.get("setBottomInset")[0]);
    }

    /** A visit's button: telehealth opens the visit, check-in fetches its page; a failed fetch says so. */
    @Test
    public void rowButtonOpensTelehealthOrCheckIn() throws Exception {
        list.dispatch(new FetchAppointmentsAction(list, false));
        StandInPortal.awaitUntil(() -> !list.listState.loading);
        Appointment telehealth = visit("A-1");
        list.onAppointmentClicked(telehealth);
        assertEquals(telehealth, calls.get("startTelehealthSessionInBrowser")[0]);

        list.onAppointmentClicked(visit("A-2"));
        StandInPortal.awaitUntil(() -> calls.containsKey("goToSelfCheckIn"));
        assertTrue(((String) calls.get("goToSelfCheckIn")[0]).endsWith("check-in/A-2"));
        assertFalse(list.listState.loading);

        portal.server.rateLimit("selfCheckinLanding", 10, 0);
        list.onAppointmentClicked(visit("A-2"));
        StandInPortal.awaitUntil(() -> calls.containsKey("showSelfCheckInUrlErrorMessage"));
        assertEquals("P-1", calls.get("showSelfCheckInUrlErrorMessage")[0]);
    }

    /** A visit opened and refreshed on return; the view-all row opens its year. */
    @Test
    public void openedVisitIsRefreshedAndViewAllOpensItsYear() throws Exception {
        list.dispatch(new FetchAppointmentsAction(list, false));
        StandInPortal.awaitUntil(() -> !list.listState.loading);
        AppointmentViewType row = (AppointmentViewType) list.listState.items.get(1);
        list.onAppointmentTapped(row.appointment);
        assertEquals(row.appointment.appointment, calls.get("goToSelectAppointment")[0]);

        Appointment before = row.appointment.appointment;
        list.dispatch(new FetchAppointmentAction(list, before.getPatientId(), before.getId()));
        StandInPortal.awaitUntil(() -> list.pendingAppointment == null);
        assertEquals(before.getId(), row.appointment.appointment.getId());
        assertTrue(before != row.appointment.appointment);

        list.onViewAllClicked(list.appointments.get(0));
        com.syvilia.core.model.YearlyAppointments year = (com.syvilia.core.model.YearlyAppointments) calls.get("goToAllAppointments")[0];
        assertEquals(list.appointments.get(0).getAppointmentYear(), year.getYear());
    }

    /** A failed load ends loading and shows the error. */
    @Test
    public void failedLoadShowsError() throws Exception {
        portal.server.rateLimit("getAppointments", 10, 0);
        list.dispatch(new FetchAppointmentsAction(list, false));
        StandInPortal.awaitUntil(() -> calls.containsKey("showErrorMessage"));
        assertFalse(list.listState.loading);
    }

    /** Details: the visit refreshed from the portal, and its self check-in page. */
    @Test
    public void detailsRefreshVisitAndOpenCheckIn() throws Exception {
        list.dispatch(new FetchAppointmentsAction(list, false));
        StandInPortal.awaitUntil(() -> !list.listState.loading);
        Appointment visit = visit("A-2");
        AppointmentDetailsViewModel details = new AppointmentDetailsViewModel(visit, new AppointmentDetailsAnalytics(new AnalyticsContext()),
                new LoginLoader(portal.graphql), new AppointmentLoader(portal.graphql));
        Map<String, Object[]> detailCalls = StandInPortal.calls();
        details.view = StandInPortal.recorder(AppointmentDetailsView.class, detailCalls);

        new FetchAppointmentLambda2(details).invoke();
        StandInPortal.awaitUntil(() -> details.checkInManager.appointment != visit);
        assertEquals("Annual Physical", details.checkInManager.appointment.getAppointmentReason());

        details.loadCheckInUrl(visit.getId(), visit.getPatientId(), visit.getDisplayCheckInStatus());
        StandInPortal.awaitUntil(() -> detailCalls.containsKey("showCheckInUrl"));
        Object[] shown = detailCalls.get("showCheckInUrl");
        assertTrue(((String) shown[0]).endsWith("check-in/A-2"));
        assertEquals(visit.getPatientId(), shown[1]);
        assertEquals(AppointmentFormatter.AppointmentStatus.CHECKIN, shown[2]);
    }

    /** Self-scheduling: the patients by brand, then the scheduling page for the one chosen. */
    @Test
    public void selfSchedulingListsPatientsAndOpensSchedulingPage() throws Exception {
        WeldeVelViewModel scheduling = new WeldeVelViewModel(new BrandsFetcher(portal.graphql), new SchedulingUseCase(portal.rest), new AnalyticsContext());
        scheduling.view = StandInPortal.recorder(WeldeVelView.class, calls);
        new JwtCheckCallback(scheduling).invoke();
        StandInPortal.awaitUntil(() -> !scheduling.bindingState.loading);

        List<PersonItem> patients = new ArrayList<>();
        for (Object item : scheduling.bindingState.slots) {
            if (item instanceof PersonItem) {
                patients.add((PersonItem) item);
            } else {
                assertTrue(item instanceof BrandItem);
            }
        }
        assertTrue(scheduling.bindingState.slots.get(0) instanceof BrandItem);
        assertFalse(scheduling.bindingState.providerSchedulingConfirmation);
        QuariNoPatient riley = null;
        QuariNoPatient alex = null;
        for (PersonItem patient : patients) {
            if (patient.person.getId().equals("P-3")) {
                riley = patient.person;
            } else if (patient.person.getId().equals("P-1")) {
                alex = patient.person;
            }
        }
        scheduling.onPatientChosen(riley);
        assertNotNull(calls.get("showSchedulingNotAvailable"));

        scheduling.onPatientChosen(alex);
        StandInPortal.awaitUntil(() -> calls.containsKey("onPatientSelected"));
        assertTrue(((String) calls.get("onPatientSelected")[0]).contains("patient=P-1"));
        assertFalse(scheduling.bindingState.loading);
    }

    /** A year with more than five past visits shows five and a view-all row; with no visits nothing is listed. */
    @Test
    public void busyYearEndsWithViewAllAndNoVisitsListNothing() {
        List<Appointment> visits = new ArrayList<>();
        for (int day = 1; day <= 6; day++) {
            visits.add(new Appointment("Visit", null, "", new java.util.Date(100_000_000_000L + day * 86_400_000L), "2023", "March", false,
                    new com.syvilia.core.model.Address(null, null, "", "", "", "", ""), false, "", "", null, "", "", null, "", null,
                    "P-1", null, null, "A-" + day, AppointmentFormatter.AppointmentStatus.HIDDEN));
        }
        new FetchAppointmentsAction.FetchAppointmentsSuccess(list).invoke(visits);
        List<?> items = list.listState.items;
        assertEquals(7, items.size());
        assertEquals(6, ((AppointmentsDateGroupViewType) items.get(0)).group.group.resultCount);
        assertEquals("A-6", ((AppointmentViewType) items.get(1)).appointment.appointment.getId());
        assertFalse(((AppointmentViewType) items.get(5)).appointment.showDivider);
        assertTrue(items.get(6) instanceof GroupViewType);
        assertFalse(list.listState.hasUpcoming);

        new FetchAppointmentsAction.FetchAppointmentsSuccess(list).invoke(new ArrayList<>());
        assertTrue(list.listState.items.isEmpty());
        assertTrue(list.listState.hasUpcoming);
    }

    private Appointment visit(String id) {
        for (PortalItem<?> item : (List<PortalItem<?>>) list.listState.items) {
            if (item instanceof AppointmentViewType && ((AppointmentViewType) item).appointment.appointment.getId().equals(id)) {
                return ((AppointmentViewType) item).appointment.appointment;
            }
        }
        throw new AssertionError(id);
    }
}

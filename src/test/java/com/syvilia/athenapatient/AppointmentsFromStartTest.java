/*
 * Signs in and exercises the appointments list, its details screen, the yearly history and
 * self-scheduling by tapping rows and buttons by their text or content description. It then checks
 * the intents those taps start by their data strings. tapDescribed reaches icon-only buttons
 * through described. readListTo scrolls the first shown RecyclerView and collects each new text in
 * the order first seen, so tests can assert both that headings and rows are present and in what
 * order they appear.
 */
package com.syvilia.athenapatient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syvilia.athenapatient.features.appointmentdetails.AppointmentDetailsFragment;
import com.syvilia.athenapatient.features.appointments.AppointmentsFragment;
import com.syvilia.athenapatient.features.weldevel.WeldeVelFragment;
import com.syvilia.athenapatient.features.yearlyappointments.YearlyAppointmentsFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The appointments jobs from the app's start, through the rows and buttons a user sees. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentsFromStartTest extends RunningApp {
    /** The list's rows read as words; a row opens its details, whose buttons lead to directions and check-in; close goes back. */
    @Test
    public void rowOpensDetailsWithDirectionsAndCheckIn() throws Exception {
        signIn();
        settle(() -> shownText("Annual Physical") != null);
        List<String> texts = shownTexts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Appointments", "Telehealth Follow-up", "Launch telehealth",
                "Annual Physical", "Alex Morgan", "Ellen Brooks, NP", "Check in")));
        // Matches the row's date line, for example "Monday, June 3rd at 9:30am": a word and comma,
        // a day number with a two-letter suffix, then a 12-hour time ending in am or pm.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.matches("\\w+, \\w+ \\d+\\w\\w at \\d+:\\d\\d[ap]m")));

        tap("Annual Physical");
        settle(() -> screen() instanceof AppointmentDetailsFragment && shownText("Get directions") != null);
        texts = shownTexts();
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Annual Physical", "For Alex Morgan  (5/17/1984)\nWith Ellen Brooks, NP",
                "Before your visit", "Date and time", "Provider location", "Riverside Family Medicine", "100 River Road\nSuite 200\nSpringfield, IL 62701")));

        tap("Get directions");
        Intent maps = started(any -> true);
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        // The address is URL-encoded into a geo:0,0 query, so its spaces appear as %20.
        assertTrue(maps.getDataString(), maps.getDataString().startsWith("geo:0,0?q=100%20River%20Road"));

        tap("Check in");
        // Check in on the Annual Physical's details leads to the page ending in A-2, the same one
        // its list row opens.
        assertTrue(started(any -> true).getDataString().endsWith("check-in/A-2"));

        // The close control is an icon with no text, so it is found by its content description.
        tapDescribed("Close");
        settle(() -> screen() instanceof AppointmentsFragment);
        assertTrue(screen() instanceof AppointmentsFragment);
    }

    /** A row's own button: telehealth joins the online visit, check-in opens the visit's check-in page. */
    @Test
    public void rowButtonsLaunchTelehealthAndCheckIn() throws Exception {
        signIn();
        tap("Launch telehealth");
        Intent visit = started(any -> true);
        assertEquals(Intent.ACTION_VIEW, visit.getAction());
        // The telehealth row's visit is identified by A-1 somewhere in the launched address.
        assertTrue(visit.getDataString(), visit.getDataString().contains("A-1"));

        tap("Check in");
        assertTrue(started(any -> true).getDataString().endsWith("check-in/A-2"));
        // The row buttons only start outside activities; the app stays on the appointments list.
        assertTrue(screen() instanceof AppointmentsFragment);
    }

    /** An online visit days ahead offers its check-in in the details, as its row does: it can't be joined yet. */
    @Test
    public void laterOnlineVisitsDetailsOfferItsCheckIn() throws Exception {
        signIn();
        // Vaccination lies further down the list, so it is scrolled into view before the tap.
        readListTo("Vaccination");
        tap("Vaccination");
        settle(() -> screen() instanceof AppointmentDetailsFragment && shownText("Vaccination") != null);
        assertNotNull(shownText("Update check in details"));
        // Until the visit can be joined, the details offer check-in and no telehealth button.
        assertNull(shownText("Launch telehealth"));
    }

    /** Past visits come by year under their heading; a year of five or more shows five and "View all", which lists that year by month. */
    @Test
    public void viewAllListsThePastYearByMonth() throws Exception {
        signIn();
        List<String> list = readListTo("View all 2024 appointments");
        assertTrue(list.toString(), list.containsAll(Arrays.asList("Past appointments", "Blood Pressure Check", "You've checked in")));
        // The Past appointments heading comes before its first row.
        assertTrue(list.toString(), list.indexOf("Past appointments") < list.indexOf("Blood Pressure Check"));
        int year = list.indexOf("2024");
        // The year heading is followed by a count line such as "7 appointments"; year > 0 also
        // rejects -1 when the heading is missing.
        assertTrue(list.toString(), year > 0 && list.get(year + 1).matches("\\d+ appointments"));
        assertTrue(list.toString(), list.contains("Flu Shot") && list.contains("Ankle X-ray"));

        tap("View all 2024 appointments");
        settle(() -> screen() instanceof YearlyAppointmentsFragment && shownText("Ear Check") != null);
        List<String> yearly = readListTo("Flu Shot");
        assertTrue(yearly.toString(), yearly.containsAll(Arrays.asList("2024", "February", "April", "June", "August", "October",
                "Ear Check", "Ankle X-ray", "Lab Work", "Allergy Consult", "Flu Shot")));
        // Months are headings placed before their own rows: February, then Ear Check, then April.
        assertTrue(yearly.toString(), yearly.indexOf("February") < yearly.indexOf("Ear Check") && yearly.indexOf("Ear Check") < yearly.indexOf("April"));
        // Neither of these rows belongs in the 2024 list.
        assertTrue(yearly.toString(), !yearly.contains("Blood Pressure Check") && !yearly.contains("Sports Physical"));

        tap("Flu Shot");
        settle(() -> screen() instanceof AppointmentDetailsFragment && shownText("Flu Shot") != null);
        assertNotNull(shownText("Flu Shot"));
        tapDescribed("Close");
        settle(() -> screen() instanceof YearlyAppointmentsFragment);
        // Back from the yearly screen returns to the main list, not to the details closed before
        // it.
        tapDescribed("Back");
        settle(() -> screen() instanceof AppointmentsFragment);
        assertTrue(screen() instanceof AppointmentsFragment);
    }

    /** Self-scheduling lists the patients by practice; one without online scheduling says so; choosing one opens the scheduling page. */
    @Test
    public void selfSchedulingOpensTheChosenPatientsSchedulingPage() throws Exception {
        signIn();
        tapDescribed("Schedule an appointment");
        settle(() -> screen() instanceof WeldeVelFragment && shownText("Riley Morgan") != null);
        assertNotNull(shownText("Who is this appointment for?"));
        assertNotNull(shownText("Online scheduling is not available for this patient."));

        tap("Riley Morgan");
        // Riley Morgan has no online scheduling, so the tap shows a dialog instead of starting an
        // activity.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(shownText("Scheduling not available"));
        tap("Dismiss"); // leaves the scheduling flow
        settle(() -> screen() instanceof AppointmentsFragment);
        // A null next started activity confirms that the dialog path launched nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        tapDescribed("Schedule an appointment");
        tap("Alex Morgan");
        // The chosen patient's scheduling page carries their id, P-1 for Alex Morgan, as a query
        // parameter.
        assertTrue(started(any -> true).getDataString().contains("patient=P-1"));
        settle(() -> screen() instanceof AppointmentsFragment);
        assertTrue(screen() instanceof AppointmentsFragment);
    }

    /** Taps the shown control a screen reader names so (an icon button). */
    private void tapDescribed(String description) throws InterruptedException {
        settle(() -> described(description) != null);
        // settle only waits, so the view is looked up again once the description is shown.
        View view = described(description);
        assertNotNull("no shown \"" + description + "\"", view);
        // A described view that is not clickable fails here, instead of the click doing nothing
        // without notice.
        assertTrue(view.isClickable());
        view.performClick();
        // One idle pass lets the click's navigation or launch run before the caller checks the
        // result.
        ShadowLooper.idleMainLooper();
    }

    private View described(String description) {
        for (View view : shownViews()) {
            // contentEquals compares the text of the CharSequence description, which need not be a
            // String.
            if (view.getContentDescription() != null && description.contentEquals(view.getContentDescription())) return view;
        }
        return null;
    }

    /** Scrolls the shown list as a finger would until the words show, and returns the texts read on the way, in order. */
    private List<String> readListTo(String words) throws InterruptedException {
        settle(() -> list() != null);
        List<String> read = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            for (String text : shownTexts()) {
                // Texts still visible after a scroll are not added again, so a text repeated on
                // two rows is recorded only once, at the place first seen.
                if (!read.contains(text)) read.add(text);
            }
            if (shownText(words) != null) return read;
            // Each step scrolls a third of the list's height, so reads overlap and no row is
            // skipped; 60 steps reach about 20 list heights before giving up.
            list().scrollBy(0, list().getHeight() / 3);
            ShadowLooper.idleMainLooper();
        }
        throw new AssertionError("no \"" + words + "\" in " + read);
    }

    private RecyclerView list() {
        for (View view : shownViews()) {
            // The first RecyclerView in shownViews order is returned, so a screen with two lists
            // scrolls only that first one.
            if (view instanceof RecyclerView) return (RecyclerView) view;
        }
        return null;
    }
}

/*
 * Each test signs in, opens the Results tab, and checks the list's day headers or a result's
 * detail screen. To reach a row, the test scrolls the list and then taps the row's text as a
 * finger would. It then checks either the texts shown or the intent the app starts: a portal page
 * for the interpretation, or a content URI for an attachment. A cache clear before each test stops
 * FileProvider from serving file roots built for an earlier test's data directory.
 */
package com.syvilia.athenapatient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.syvilia.athenapatient.features.attachmentdetails.AttachmentDetailsFragment;
import com.syvilia.athenapatient.features.selveria.SelveRiaFragment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The results tab from the app's start: the list by day, a lab and an imaging result, their attachments. */
@RunWith(RobolectricTestRunner.class)
public class TestResultsFromStartTest extends RunningApp {
    /** Each test gets a new data directory, while FileProvider keeps the first one's roots in a static cache. */
    @Before
    public void forgetEarlierDataDirs() throws ReflectiveOperationException {
        // The private static field is reached by reflection. Clearing the map makes FileProvider
        // build its roots again from the current data directory.
        java.lang.reflect.Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * "Lipid Panel" showing is taken as the sign that the results list has loaded.
     */
    private void openResults() throws InterruptedException {
        signIn();
        // The bottom bar item is clicked by its id rather than found by its text.
        activity.findViewById(R.id.tab_results).performClick(); // the bottom bar's Results item
        settle(() -> shownText("Lipid Panel") != null);
    }

    private void open(String result, String shows) throws InterruptedException {
        // There are at most ten rounds, each scrolling every shown RecyclerView down by 200
        // pixels. If the row never shows, tap fails after its own wait.
        for (int i = 0; i < 10 && shownText(result) == null; i++) { // the finger scrolls the list down to the row
            for (View view : shownViews()) if (view instanceof RecyclerView) view.scrollBy(0, 200);
            // A condition that already holds skips settle's loop, so this just idles the main
            // looper once to lay out the newly scrolled rows.
            settle(() -> true);
        }
        tap(result);
        settle(() -> screen() instanceof SelveRiaFragment && shownText(shows) != null);
        assertNotNull("\"" + shows + "\" not among " + shownTexts(), shownText(shows));
    }

    /**
     * A content scheme on a view intent is what a FileProvider URI for a downloaded attachment
     * looks like.
     */
    private static boolean viewsFile(Intent intent) {
        return Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null && "content".equals(intent.getData().getScheme());
    }

    @Test
    public void resultsOfOneDayShareOneHeaderWithTheirCount() throws InterruptedException {
        openResults();
        // Twenty days back is where three results fall on the same day.
        LocalDate day = LocalDate.now().minusDays(20); // the stand-in's lipid panel, strep test and knee MRI
        int d = day.getDayOfMonth();
        // English ordinals end in st, nd or rd only for days ending in 1, 2 or 3 outside the
        // teens. So 21 becomes "21st", 12 becomes "12th" and 23 becomes "23rd".
        String suffix = d % 10 == 1 && d != 11 ? "st" : d % 10 == 2 && d != 12 ? "nd" : d % 10 == 3 && d != 13 ? "rd" : "th";
        // The label reads like "<month> 21st, <year>": the month's full name, the ordinal day, a
        // comma and the year.
        String label = day.format(DateTimeFormatter.ofPattern("MMMM d", Locale.ENGLISH)) + suffix + ", " + day.getYear();
        TextView header = shownText(label);
        assertNotNull(label + " not among " + shownTexts(), header);
        // The count label is expected as the second child of the header's parent row.
        ViewGroup row = (ViewGroup) header.getParent();
        assertEquals("3 results", ((TextView) row.getChildAt(1)).getText().toString());
        assertEquals(View.VISIBLE, row.getChildAt(1).getVisibility());
        // No raw ISO timestamp, such as a date followed by "T", may reach the screen unformatted.
        assertTrue(shownTexts().stream().noneMatch(text -> text.matches("\\d{4}-\\d\\d-\\d\\dT.*")));
    }

    @Test
    public void labResultShowsItsValuesAndOpensItsInterpretation() throws InterruptedException {
        openResults();
        open("Complete Blood Count", "Hemoglobin");
        assertNotNull(shownText("14.2"));
        assertNotNull(shownText("13.5 - 17.5"));
        assertNotNull(shownText("Note from Ellen Brooks, NP"));
        tap("View the full interpretation");
        // The started call accepts the intent from either the activity or the application context,
        // matching on the result's id in the portal page path.
        Intent portal = started(intent -> intent.getData() != null && intent.getData().toString().contains("pages/result/LAB-5002"));
        assertEquals(Intent.ACTION_VIEW, portal.getAction());
    }

    @Test
    public void imagingResultWithoutNoteShowsNoNoteCard() throws InterruptedException {
        openResults();
        open("MRI Knee Right", "Small tear of the medial meniscus");
        assertNotNull(shownText("Medial meniscus tear."));
        assertNotNull(shownText("Auto-published"));
        // The "Note from" prefix appears only on the note card, so its absence means no card is
        // shown.
        assertNull("a result with no note shows none", shownText("Note from"));
        // This catches an empty field rendered as the literal word "null".
        assertNull(shownText("null"));
    }

    @Test
    public void singleAttachmentOpensInAViewer() throws InterruptedException {
        openResults();
        open("Lipid Panel", "LDL Cholesterol");
        tap("View attachments");
        // With a single attachment, no list screen comes first, and the viewer intent starts
        // straight from the tap.
        Intent viewer = started(TestResultsFromStartTest::viewsFile);
        assertEquals("application/pdf", viewer.getType());
        assertTrue(viewer.getData().getPath().endsWith(".pdf"));
        // Without the read grant, the viewing app could not open the content URI.
        assertTrue((viewer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void severalAttachmentsAreListedAndOneOpens() throws InterruptedException {
        openResults();
        open("X-ray Chest", "Lungs are clear");
        tap("View attachments");
        // With more than one attachment, the tap opens a list screen instead of a viewer.
        settle(() -> screen() instanceof AttachmentDetailsFragment && card("PDF") != null);
        View report = card("PDF");
        assertNotNull("no PDF card among the shown attachments", report);
        assertNotNull(card("JPEG"));
        report.performClick();
        Intent viewer = started(TestResultsFromStartTest::viewsFile);
        assertEquals("application/pdf", viewer.getType());
    }

    /** The shown attachment card whose picture is described with this type, as a screen reader finds it. */
    private View card(String type) {
        // The search goes through the shown views in tree order and returns the first view whose
        // description matches.
        for (View view : shownViews()) {
            CharSequence description = view.getContentDescription();
            // A match needs the description to start with "Attachment ", then the type, then a
            // colon.
            if (description != null && description.toString().startsWith("Attachment " + type + ":")) {
                while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                // This is the nearest clickable ancestor. If there is none, it is the top of the
                // tree, which may not be clickable.
                return view;
            }
        }
        return null;
    }
}

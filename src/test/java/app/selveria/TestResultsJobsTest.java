/*
 * Tests the test results list, detail and attachment download view models against StandInPortal,
 * recording every view call into one calls map. load runs LoadTestResultsAction through
 * checkJwtToken and collects the TestResult of each result row. result picks one of them by
 * getIdor, and details builds a SelveRiaViewModel for it and waits until its observations have
 * loaded. storage is a StorageManager whose reads return the caller's default and whose writes
 * keep nothing, and downloads saves files under the application's cache directory through
 * portal.rest.
 */
package app.selveria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.appointment.usecase.DomainSession;
import app.appointment.usecase.MessagingConfig;
import app.appointment.usecase.ServiceClientHolder;
import app.appointment.usecase.TestResultsLoader;
import app.appointments.StandInPortal;
import app.attachments.AttachmentDetailsViewModel;
import app.attachments.AttachmentDownloadListener;
import app.core.AnalyticsContext;
import app.results.ObservationItem;
import app.testresults.LoadTestResultsAction;
import app.testresults.TestResultsRepositoryHolder;
import app.testresults.TestResultsView;
import app.testresults2.IndexedLabel;
import app.testresults2.TestResultItem;

import com.syvilia.athenapatient.features.testresults.TestResultsViewModel;
import com.syvilia.core.model.Attachment;
import com.syvilia.core.model.TestResult;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import session.SessionDependencies;
import storage.StorageManager;

/** The test results jobs through their view models against the stand-in portal. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestResultsJobsTest {
    private StandInPortal portal;
    /**
     * Every view model in a test records into this map, keyed by method name, with the call's
     * arguments as the value.
     */
    private final Map<String, Object[]> calls = StandInPortal.calls();
    private TestResultsViewModel list;
    private SessionDependencies downloads;
    /** The activity's stored values as the view models read them (no session token in the mock environment). */
    private final StorageManager storage = new StorageManager() {
        @Override
        public String fromSharedPrefs(String key, String empty) {
            return empty;
        }

        @Override
        public boolean fromSharedPrefs(String key, boolean empty) {
            return empty;
        }

        @Override
        public boolean addToSharedPrefs(String key, Object value) {
            return false;
        }

        @Override
        public void removeFromSharedPrefs(String key) {
        }
    };

    @Before
    public void setUp() throws IOException {
        portal = new StandInPortal();
        list = new TestResultsViewModel(new TestResultsRepositoryHolder(new AnalyticsContext()), new TestResultsLoader(portal.graphql));
        list.view = StandInPortal.recorder(TestResultsView.class, calls);
        // The download dependencies take the cache directory path, a null second argument and the
        // portal's REST client.
        downloads = new SessionDependencies(RuntimeEnvironment.getApplication().getCacheDir().getPath(), null, portal.rest);
    }

    @After
    public void tearDown() throws IOException {
        portal.server.stop();
    }

    /** The results under a header per date that counts them; the new ones go to the tab badge. */
    @Test
    public void resultsListedUnderTheirDates() throws Exception {
        List<TestResult> results = load();
        assertEquals(5, results.size());
        // The first argument of onTabSelected must be 3.
        assertEquals(3, calls.get("onTabSelected")[0]);
        List<?> items = list.loadingState.items;
        // Each header's index is the count of rows under it, and the inner loop moves i past them.
        // For H(2), r, r, H(1), r, the first header covers indices 1 and 2, flagged false then
        // true, and the next header is read at 3.
        for (int i = 0; i < items.size(); ) {
            IndexedLabel header = (IndexedLabel) items.get(i++);
            for (int row = 0; row < header.index; row++) {
                TestResultItem item = (TestResultItem) items.get(i++);
                assertEquals(header.label, item.result.getSortDateTime());
                assertEquals(row == header.index - 1, item.last);
            }
        }
        ((TestResultItem) items.get(1)).listener.onResultOpened(results.get(0));
        assertEquals(results.get(0), calls.get("showTestResult")[0]);
    }

    /** A lab result's observations with their normality, and its interpretation link. */
    @Test
    public void labDetailsShowObservationsAndOpenInterpretation() throws Exception {
        SelveRiaViewModel details = details(result("LAB-5001"));
        assertNotNull(details.attachmentController.header);
        List<String> normality = new ArrayList<>();
        for (ObservationItem item : details.attachmentController.items) {
            normality.add(item.getNormalityText(RuntimeEnvironment.getApplication()));
        }
        assertFalse(normality.isEmpty());
        // At least one observation must show the out-of-range normality text.
        assertTrue(normality.contains(RuntimeEnvironment.getApplication().getString(com.syvilia.athenapatient.R.string.out_of_range)));

        details.onDetailsClick();
        StandInPortal.awaitUntil(() -> calls.containsKey("openInterpretation"));
        // The interpretation URL must contain the result's getIdor.
        assertTrue(((String) calls.get("openInterpretation")[0]).contains("LAB-5001"));
    }

    /** An imaging result's details, its attachments and one downloaded for a viewer. */
    @Test
    public void imagingDetailsAndAttachmentDownload() throws Exception {
        TestResult xray = result("IMG-7001");
        SelveRiaViewModel details = details(xray);
        assertEquals("IMG", details.attachmentController.result.getType());
        details.onResultClick(details.attachmentController.result);
        assertEquals(details.attachmentController.result, calls.get("showMultiAttachments")[0]);

        AttachmentDetailsViewModel attachments = new AttachmentDetailsViewModel(details.attachmentController.result, storage, downloads);
        attachments.view = StandInPortal.recorder(AttachmentDownloadListener.class, calls);
        // Takes the second attachment, so the imaging result must have at least two.
        Attachment report = details.attachmentController.result.getAttachments().get(1);
        attachments.onAttachmentSelected(report);
        // diagnosticItem.expanded is true right after the selection and must be false again once
        // onSaved arrives.
        assertTrue(attachments.diagnosticItem.expanded);
        StandInPortal.awaitUntil(() -> calls.containsKey("onSaved"));
        // onSaved receives the saved file first and its MIME type second.
        assertEquals("application/pdf", calls.get("onSaved")[1]);
        File saved = (File) calls.get("onSaved")[0];
        // PDF files begin with "%PDF". The char and the byte are compared through the long
        // overload of assertEquals.
        assertEquals('%', Files.readAllBytes(saved.toPath())[0]);
        assertFalse(attachments.diagnosticItem.expanded);
    }

    /** A failed download goes to the view's error, a failed list load to the list's. */
    @Test
    public void failedDownloadAndFailedLoad() throws Exception {
        TestResult lipids = result("LAB-5001");
        AttachmentDetailsViewModel attachments = new AttachmentDetailsViewModel(lipids, storage, downloads);
        attachments.view = StandInPortal.recorder(AttachmentDownloadListener.class, calls);
        // This attachment points at a path the server has no content for, so the download ends in
        // onError.
        Attachment missing = new Attachment(type.AttachmentContentType.PDF, null, portal.server.url("/mock/missing"));
        attachments.onAttachmentSelected(missing);
        StandInPortal.awaitUntil(() -> calls.containsKey("onError"));
        assertFalse(attachments.diagnosticItem.expanded);

        // Rate-limiting getTestResults makes the list load fail; it must then call showError2 and
        // end with loading false.
        portal.server.rateLimit("getTestResults", 10, 0);
        list.checkJwtToken(new LoadTestResultsAction(list));
        StandInPortal.awaitUntil(() -> calls.containsKey("showError2"));
        assertFalse(list.loadingState.loading);
    }

    private List<TestResult> load() throws InterruptedException {
        list.checkJwtToken(new LoadTestResultsAction(list));
        // onTabSelected marks the end of a successful load.
        StandInPortal.awaitUntil(() -> calls.containsKey("onTabSelected"));
        List<TestResult> results = new ArrayList<>();
        for (Object item : list.loadingState.items) {
            if (item instanceof TestResultItem) {
                results.add(((TestResultItem) item).result);
            }
        }
        return results;
    }

    private TestResult result(String idor) throws InterruptedException {
        for (TestResult result : load()) {
            if (result.getIdor().equals(idor)) {
                return result;
            }
        }
        // An id with no matching result fails the test and reports that id.
        throw new AssertionError(idor);
    }

    private SelveRiaViewModel details(TestResult result) throws InterruptedException {
        SelveRiaViewModel details = new SelveRiaViewModel(result, storage, downloads, new MessagingConfig(portal.domain, portal.graphql),
                new DomainSession(portal.domain, portal.graphql), new ServiceClientHolder(portal.graphql));
        details.view = StandInPortal.recorder(SelveRiaView.class, calls);
        // The observations coroutine is started through checkJwtToken, and
        // attachmentController.expanded going false marks the end of loading.
        details.checkJwtToken(new TestResultObservationsCoroutine(details));
        StandInPortal.awaitUntil(() -> !details.attachmentController.expanded);
        return details;
    }
}

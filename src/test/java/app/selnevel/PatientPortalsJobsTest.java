/*
 * Tests SelneVelViewModel against StandInPortal's GraphQL client, with each view call recorded
 * into calls by StandInPortal.recorder. FetchPatientsFunction fills portalState.items with rows,
 * and the tests wait on that list or on a recorded call through awaitUntil. A click on a brand
 * button fetches that brand's portal URL. portalState.expanded is true while the fetch runs and
 * false once it ends, whether the URL was opened or an error was shown.
 */
package app.selnevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.appointment.usecase.AppointmentSyncUseCase;
import app.appointment.usecase.BrandsFetcher;
import app.appointments.StandInPortal;
import app.core.AnalyticsContext;
import app.selnevel.fetch.FetchPatientsFunction;
import app.selnevel.fetch.SelneVelProvider;
import app.selnevel.fetch.SelneVelView;

import com.syvilia.athenapatient.features.selnevel.SelneVelViewModel;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Patient portals: brands and their patients listed, then a brand's portal URL fetched and opened. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PatientPortalsJobsTest {
    private StandInPortal portal;
    private final Map<String, Object[]> calls = StandInPortal.calls();
    private SelneVelViewModel portals;

    @Before
    public void setUp() throws IOException {
        portal = new StandInPortal();
        portals = new SelneVelViewModel(new BrandsFetcher(portal.graphql), new AppointmentSyncUseCase(portal.graphql), new SelneVelProvider(new AnalyticsContext()));
        portals.preferences = portal.preferences;
        portals.view = StandInPortal.recorder(SelneVelView.class, calls);
    }

    @After
    public void tearDown() throws IOException {
        // The server was started by StandInPortal in setUp and is stopped here.
        portal.server.stop();
    }

    @Test
    public void brandsListedThenPortalOpened() throws Exception {
        new FetchPatientsFunction(portals).invoke();
        StandInPortal.awaitUntil(() -> !portals.portalState.items.isEmpty());
        // Once rows are present, expanded must already be back to false.
        assertFalse(portals.portalState.expanded);

        // Each brand: its header, its patients (the last one flagged), then its button.
        List<?> rows = portals.portalState.items;
        assertTrue(rows.get(0) instanceof SelneVelBrandViewType);
        // Walks from index 1 to the first brand button. A patient is flagged only when the next
        // row is the button: for header, p1, p2, button, p1 gives false and p2 gives true.
        int button = 1;
        // A row that is neither a patient nor a button fails the cast.
        while (!(rows.get(button) instanceof SelneVelBrandButton)) {
            assertEquals(rows.get(button + 1) instanceof SelneVelBrandButton, ((SelneVelPatientViewType) rows.get(button)).expanded);
            button++;
        }
        SelneVelBrandButton brandButton = (SelneVelBrandButton) rows.get(button);
        // The button must belong to the same brand as the header at index 0.
        assertEquals(((SelneVelBrandViewType) rows.get(0)).brand, brandButton.brand);

        brandButton.listener.onBrandClick(brandButton.brand);
        // expanded turns true right on the click, before the URL request has finished.
        assertTrue(portals.portalState.expanded);
        StandInPortal.awaitUntil(() -> calls.containsKey("openPortalUrl"));
        // The opened URL must end with "pages/portal/" followed by the brand's getIdor.
        assertTrue(((String) calls.get("openPortalUrl")[0]).endsWith("pages/portal/" + brandButton.brand.getIdor()));
        assertFalse(portals.portalState.expanded);
    }

    @Test
    public void failedPortalUrlShowsItsError() throws Exception {
        new FetchPatientsFunction(portals).invoke();
        StandInPortal.awaitUntil(() -> !portals.portalState.items.isEmpty());
        // The last row is expected to be a brand button; the cast fails otherwise.
        SelneVelBrandButton brandButton = (SelneVelBrandButton) portals.portalState.items.get(portals.portalState.items.size() - 1);
        // Rate-limiting the selneVel operation makes the URL fetch fail.
        portal.server.rateLimit("selneVel", 10, 0);
        brandButton.listener.onBrandClick(brandButton.brand);
        StandInPortal.awaitUntil(() -> calls.containsKey("showPortalUrlError"));
        // On failure the portal must not be opened, and the loading state must still end.
        assertFalse(calls.containsKey("openPortalUrl"));
        assertFalse(portals.portalState.expanded);
    }
}

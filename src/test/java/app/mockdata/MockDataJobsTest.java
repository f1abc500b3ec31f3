/*
 * Tests the mock data screen: MockDataViewModel lists the portal's operations and stores a dataset
 * or error choice in a DevSettingsState. The GraphQL data source is built by NetworkModule around
 * that same DevSettingsState, so a choice made on the screen changes the requests that follow.
 * open builds the view model, runs MockDataRemoteFetchJob in its viewModelScope and waits until
 * the selection list is hidden. group and option then pick an operation and a dataset by name.
 * portals and portalRows fetch patients through SelneVelViewModel to observe the effect, and clear
 * destroys a view model through a ViewModelStore.
 */
package app.mockdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.appointment.usecase.AppointmentSyncUseCase;
import app.appointment.usecase.BrandsFetcher;
import app.appointment.usecase.MessagingService;
import app.appointments.StandInPortal;
import app.core.AnalyticsContext;
import app.datasource.ContinuationRestDataSource;
import app.datasource.SharedPreferencesDevSettingsStore;
import app.network.NetworkModule;
import app.selnevel.fetch.FetchPatientsFunction;
import app.selnevel.fetch.SelneVelProvider;
import app.selnevel.fetch.SelneVelView;

import com.syvilia.athenapatient.features.mockdata.MockDataViewModel;
import com.syvilia.athenapatient.features.selnevel.SelneVelViewModel;
import com.syvilia.network.model.DevSettingsState;
import com.syvilia.network.model.Domain;
import com.syvilia.network.model.Environment;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import listeners.AmplitudeToggleListener;
import mockoptions.DevGroupItem;
import mockoptions.SelectionListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import portal.PortalServer;
import session.SessionStore;

/** Mock data: the operations listed from the portal, a dataset or an error chosen, sent as the header, and kept. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MockDataJobsTest {
    private PortalServer server;
    private ContinuationRestDataSource graphql;
    /**
     * One DevSettingsState is handed to the auth interceptor, the data source and every
     * MockDataViewModel that open creates, so they all see the same choices.
     */
    private DevSettingsState devSettings = new DevSettingsState();
    private SharedPreferences preferences;

    @Before
    public void setUp() throws IOException {
        server = new PortalServer().start(0);
        Domain domain = new Domain(0, "Mock", "mock", server.url("/mock/"), server.url("/mock/graphql"), "", "");
        Environment.INSTANCE.setDomain(domain);
        NetworkModule network = new NetworkModule();
        graphql = network.gqlGoodies(network.getApolloClient(domain,
                network.provideDefaultClient(network.getAuthInterceptor(() -> "", devSettings), network.provideRetryPolicy())), devSettings);
        // The "mock-data" preferences back the SessionStore of each view model that open builds,
        // so a later open reads what an earlier one saved.
        preferences = RuntimeEnvironment.getApplication().getSharedPreferences("mock-data", Context.MODE_PRIVATE);
    }

    @After
    public void tearDown() throws IOException {
        server.stop();
    }

    @Test
    public void choiceIsSentWithTheRequestsAndKept() throws Exception {
        MockDataViewModel mockData = open();
        DevGroupItem patients = group(mockData, "getPatients");
        // The first listed group must come up expanded.
        assertTrue(((DevGroupItem) mockData.selectionListener.items.get(0)).expanded);

        // the "empty" dataset: the portal answers with no patients
        new SelectionListener(patients).onSelectionChanged(patients.options.indexOf(option(patients, "empty")));
        assertTrue(portalRows().isEmpty());

        // the error switch wins over the dataset
        new AmplitudeToggleListener(patients, 2).onCheckedChanged(null, true);
        // The recorder and awaitUntil share this map, which is how the wait sees showError.
        Map<String, Object[]> calls = StandInPortal.calls();
        SelneVelViewModel portals = portals(calls);
        new FetchPatientsFunction(portals).invoke();
        StandInPortal.awaitUntil(() -> calls.containsKey("showError"));

        // Saved when the screen goes away; a new visit (and a new app start) restores the choice.
        clear(mockData);
        // The in-memory choices are emptied after clear, so the asserts after the next open can
        // pass only if the choice was saved and read back.
        devSettings.getStore().clear();
        open();
        assertTrue(devSettings.getSelectedErrorState("getPatients"));
        assertEquals("empty", devSettings.getSelectedResponseType("getPatients"));
        // getAppointments was never touched, so its error state must stay off after the restore.
        assertFalse(devSettings.getSelectedErrorState("getAppointments"));
    }

    private MockDataViewModel open() throws InterruptedException {
        MockDataViewModel mockData = new MockDataViewModel(devSettings, new MessagingService(graphql),
                new SessionStore(new SharedPreferencesDevSettingsStore(preferences)));
        mockData.view = StandInPortal.recorder(MockDataView.class, StandInPortal.calls());
        // The job runs in the view model's viewModelScope, which is cancelled when the view model
        // is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(mockData), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MockDataRemoteFetchJob(mockData));
        // A hidden selection list marks the end of the fetch job.
        StandInPortal.awaitUntil(() -> !mockData.selectionListener.visible);
        return mockData;
    }

    private static DevGroupItem group(MockDataViewModel mockData, String fieldName) {
        for (Object item : mockData.selectionListener.items) {
            if (((DevGroupItem) item).option.fieldName.equals(fieldName)) {
                return (DevGroupItem) item;
            }
        }
        // An operation name that is not listed fails the test and reports that name.
        throw new AssertionError(fieldName);
    }

    private static mockoptions.DevOptionItem option(DevGroupItem group, String label) {
        // get() throws NoSuchElementException when no option has the label.
        return group.options.stream().filter(option -> option.label.equals(label)).findFirst().get();
    }

    private SelneVelViewModel portals(Map<String, Object[]> calls) {
        // Each call builds a new SelneVelViewModel on the shared GraphQL data source, so it sees
        // the current dev settings. Its view records into the given map.
        SelneVelViewModel portals = new SelneVelViewModel(new BrandsFetcher(graphql), new AppointmentSyncUseCase(graphql), new SelneVelProvider(new AnalyticsContext()));
        portals.preferences = preferences;
        portals.view = StandInPortal.recorder(SelneVelView.class, calls);
        return portals;
    }

    private List<?> portalRows() throws InterruptedException {
        SelneVelViewModel portals = portals(StandInPortal.calls());
        new FetchPatientsFunction(portals).invoke();
        // portalState.expanded going false marks the end of the fetch, after which items holds the
        // rows.
        StandInPortal.awaitUntil(() -> !portals.portalState.expanded);
        return portals.portalState.items;
    }

    /** The view model's store goes away, as when the screen is left. */
    public static void clear(ViewModel viewModel) {
        // ViewModelStore.clear() calls clear on every view model it holds, which runs onCleared
        // and cancels viewModelScope. The factory hands back the given instance so that the store
        // holds exactly that object under its class.
        ViewModelStore store = new ViewModelStore();
        new ViewModelProvider(store, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) viewModel;
            }
        }).get(viewModel.getClass());
        store.clear();
    }
}

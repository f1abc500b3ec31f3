/*
 * Drives the developer tools form and the shake panel through their click listeners under
 * Robolectric, with each view replaced by a recorder that notes which methods are called. A
 * StorageManager backed by a real SharedPreferences file lets the mock login error persist between
 * view models. As a result, a view model built by a second open() reads what the first one stored.
 * The environment list puts the mock domain at position 0, and the view model also starts on that
 * domain.
 */
package devtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.appointments.StandInPortal;
import app.draroza.di.DraroZaTracker;

import com.syvilia.athenapatient.R;
import com.syvilia.athenapatient.features.draroza.DraroZaViewModel;
import com.syvilia.network.constant.LoginErrorState;
import com.syvilia.network.model.AthenaEnvironments;
import com.syvilia.network.model.DevSettingsState;
import com.syvilia.network.model.Domain;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import developer.ItemClickHandler;
import features.login.ActionClickListener;
import features.login.DomainSelectListener;
import features.login.EnvironmentCheckListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import storage.StorageManager;

/** The developer tools form (environment switch, mock login error) and the shake panel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeveloperToolsJobsTest {
    /**
     * Filled by the recorders; the tests read it keyed by method name, each entry holding that
     * call's arguments.
     */
    private final Map<String, Object[]> calls = StandInPortal.calls();
    private final Domain mock = new Domain(0, "Mock", "mock", "", "", "", "");
    /**
     * Two environments: position 0 is the current mock domain and position 1 is a test domain,
     * used as the switch target.
     */
    private final AthenaEnvironments environments = new AthenaEnvironments(Arrays.asList(mock, new Domain(1, "Test", "test", "", "", "", "")), Collections.emptyList());
    private StorageManager storage;

    @Before
    public void setUp() {
        // A private preferences file in the Robolectric application, shared by every open() within
        // one test.
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("developer-tools", Context.MODE_PRIVATE);
        storage = new StorageManager() {
            public String fromSharedPrefs(String key, String empty) {
                return preferences.getString(key, empty);
            }

            public boolean fromSharedPrefs(String key, boolean empty) {
                return preferences.getBoolean(key, empty);
            }

            // Values are stored as booleans, which is the form of the error flags this form
            // writes.
            public boolean addToSharedPrefs(String key, Object value) {
                return preferences.edit().putBoolean(key, (Boolean) value).commit();
            }

            public void removeFromSharedPrefs(String key) {
                preferences.edit().remove(key).apply();
            }
        };
    }

    private DeveloperToolsViewModel open() {
        // Each call builds a fresh view model over the shared storage, so anything it reads at
        // construction comes from preferences, not from an earlier instance.
        DeveloperToolsViewModel tools = new DeveloperToolsViewModel(storage, mock, new DevSettingsState(), environments);
        // Events go to the recorder, so navigation appears as entries in calls instead of real
        // screen changes.
        tools.events = StandInPortal.recorder(DeveloperToolsEvents.class, calls);
        return tools;
    }

    /** Submitting another environment switches to it; the current one goes on to login. */
    @Test
    public void environmentSwitch() {
        DeveloperToolsViewModel tools = open();
        // Submitting while the current environment is selected leads only to login; no switch is
        // recorded.
        new ActionClickListener(tools.formViewState, 0).onClick(null);
        assertEquals(Collections.singleton("navigateToLogin"), calls.keySet());

        // Picks position 1, the test domain, before submitting again.
        new DomainSelectListener(tools.formViewState).onItemClick(null, null, 1, 1);
        new ActionClickListener(tools.formViewState, 0).onClick(null);
        // The switch call receives the chosen domain's id, 1.
        assertEquals(1, calls.get("switchEnvironment")[0]);
    }

    /** The mock login error chosen is stored, one state at a time, and shown again. */
    @Test
    public void mockLoginErrorIsStored() {
        // Checking the context-not-valid radio button stores its flag.
        new EnvironmentCheckListener(open().formViewState).onCheckedChanged(null, R.id.context_not_valid);
        // A new view model reads the stored flag back as its error state.
        assertEquals(LoginErrorState.CONTEXT_NOT_VALID, open().formViewState.errorState);
        // The flag is stored as true under the enum constant's name.
        assertTrue(storage.fromSharedPrefs("CONTEXT_NOT_VALID", false));

        // Choosing the default login clears the stored error, so the next view model starts with
        // none.
        new EnvironmentCheckListener(open().formViewState).onCheckedChanged(null, R.id.default_login);
        assertNull(open().formViewState.errorState);
    }

    /** The shake panel's rows and buttons. */
    @Test
    public void shakePanelLeadsToTheDeveloperScreens() {
        DraroZaViewModel panel = new DraroZaViewModel();
        panel.view = StandInPortal.recorder(DraroZaTracker.class, calls);
        // The index into this array is the item code handed to ItemClickHandler; each code must
        // reach exactly the one named method.
        String[] opened = {"revokeRefreshToken", "openMockData", "onDismiss", "openFeatureFlags", "closeKeyboard", "onOpenSettings"};
        for (int code = 0; code < opened.length; code++) {
            // Cleared on every pass, so each check sees only the calls from that one click.
            calls.clear();
            new ItemClickHandler(panel.panelState, code).onClick(null);
            assertEquals(Collections.singleton(opened[code]), calls.keySet());
        }
    }
}

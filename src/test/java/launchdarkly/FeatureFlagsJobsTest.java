/*
 * Runs the LaunchDarkly flags screen end to end. open() fills the flag store from the client as
 * the screen does on entry, launches LoadFlagsAction on the view model's scope, and waits until
 * loading hides the spinner. The test overrides one flag through its toggle listener and clears
 * the view model so the override is saved. It then opens a second view model over the same
 * preferences to see the override reloaded. The client's own variation stays the same throughout,
 * so the override lives only in the app's store.
 */
package launchdarkly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelKt;

import app.appointments.StandInPortal;
import app.datasource.SharedPreferencesDevSettingsStore;
import app.mockdata.MockDataJobsTest;

import com.launchdarkly.sdk.LDUser;
import com.launchdarkly.sdk.android.LDClient;
import com.launchdarkly.sdk.android.LDConfig;
import com.syvilia.athenapatient.features.launchdarkly.LaunchDarklyViewModel;

import java.util.List;

import flags.ContactRow;
import flags.FlagStore;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import listeners.AmplitudeToggleListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Feature flags: the client's flags listed, one overridden, the override saved and applied on the next visit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeatureFlagsJobsTest {

    @Test
    public void overrideIsSavedAndAppliedOnTheNextVisit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Initialised with a zero wait; the test expects push priming to read true from this
        // client.
        LDClient client = LDClient.init(app, new LDConfig.Builder().mobileKey("key").build(), new LDUser.Builder("user").build(), 0);
        assertTrue(client.boolVariation("android-push-priming", false));
        SharedPreferences preferences = app.getSharedPreferences("flags", Context.MODE_PRIVATE);

        LaunchDarklyViewModel flags = open(client, preferences);
        List<?> rows = flags.viewState.items;
        // Two rows, one for each "android-" flag that open() puts into the store.
        assertEquals(2, rows.size());
        ContactRow pushPriming = (ContactRow) rows.get(0);
        assertEquals("android-push-priming", pushPriming.label);
        // The first row is checked and carries the header.
        assertTrue(pushPriming.checked && pushPriming.showHeader);
        // Unchecks push priming.
        new AmplitudeToggleListener(pushPriming, 1).onCheckedChanged(null, false);

        // Leaving the screen saves the override, though the view model's scope is already closed.
        MockDataJobsTest.clear(flags);
        LaunchDarklyViewModel again = open(client, preferences);
        // The saved override now leaves push priming unchecked.
        assertFalse(((ContactRow) again.viewState.items.get(0)).checked);
        assertFalse(((ContactRow) again.viewState.items.get(1)).checked);
        // The override does not change what the client itself returns.
        assertTrue(client.boolVariation("android-push-priming", false));
    }

    /** As the flags screen opens: the client's "android-" flags go into the store, then the overrides load. */
    private static LaunchDarklyViewModel open(LDClient client, SharedPreferences preferences) throws InterruptedException {
        LaunchDarklyViewModel flags = new LaunchDarklyViewModel(client, new FlagStore(), new session.SessionStore(new SharedPreferencesDevSettingsStore(preferences)));
        // Both flags go into the store before loading, so the rows start from the client's values
        // before overrides apply.
        flags.flagStore.androidFlags.put("android-push-priming", client.boolVariation("android-push-priming", false));
        flags.flagStore.androidFlags.put("android-test-result-interpretation", client.boolVariation("android-test-result-interpretation", true));
        // LoadFlagsAction runs on the view model's own scope; the wait below is what lets it
        // finish.
        BuildersKt.launch(ViewModelKt.getViewModelScope(flags), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFlagsAction(flags, null));
        // isVisible turning false marks the end of loading.
        StandInPortal.awaitUntil(() -> !flags.viewState.isVisible);
        return flags;
    }
}

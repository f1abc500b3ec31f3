/*
 * Exercises the account screen through SettingsClickListener and SettingsCheckListener, both bound
 * to the view model's fingerprintController, and records what the view is told. setUp builds the
 * view model over a real SharedPreferences file and a NotificationsManager for a mock domain. It
 * also uses a Preferences proxy whose finger check follows the fingerRegistered field, so a test
 * can flip that field mid-run to take the other branch. Entry and switch indexes are positional,
 * so reordering the screen's entries would change which method each index reaches.
 */
package features.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.appointments.StandInPortal;
import app.core.AnalyticsContext;
import app.datasource.SharedPreferencesDevSettingsStore;
import auth.Preferences;

import com.syvilia.network.model.Domain;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Map;

import notifications.NotificationsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import session.SessionStore;
import settings.SettingsCheckListener;
import settings.SettingsClickListener;

/** The account screen's entries and switches, through its bound state and view model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AccountJobsTest {
    private final Map<String, Object[]> calls = StandInPortal.calls();
    /**
     * Read by the Preferences proxy on every isFingerNotRegistered call, so a change takes effect
     * at once.
     */
    private boolean fingerRegistered = true;
    private AccountViewModel account;
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        preferences = app.getSharedPreferences("account", Context.MODE_PRIVATE);
        // The proxy answers isFingerNotRegistered from fingerRegistered, returns false for any
        // other boolean method, and returns null for everything else.
        Preferences biometrics = (Preferences) Proxy.newProxyInstance(Preferences.class.getClassLoader(), new Class<?>[]{Preferences.class},
                (proxy, method, args) -> method.getName().equals("isFingerNotRegistered") ? !fingerRegistered : method.getReturnType() == boolean.class ? false : null);
        NotificationsManager notifications = new NotificationsManager(app, preferences, new Domain(0, "Mock", "mock", "", "", "mock", "app"));
        account = new AccountViewModel(biometrics, notifications, new SessionStore(new SharedPreferencesDevSettingsStore(preferences)),
                new AccountActions(new AnalyticsContext()));
        // The same preferences file the notifications manager reads, so the push-primed flag a
        // test writes is seen by both.
        account.preferences = preferences;
        account.view = StandInPortal.recorder(AccountView.class, calls);
    }

    /** Portals, feedback, terms, FAQ, developer tools, logout (its confirmation first) and privacy open their screens. */
    @Test
    public void entriesOpenTheirScreens() {
        // Entry index n must produce exactly opened[n] and no other call; entry 5 shows the logout
        // confirmation rather than logging out.
        String[] opened = {"goToSelneVel", "goToFeedback", "goToTermsAndConditions", "goToFAQ", "goToDraroZa", "showLogoutDialog", "goToPrivacyPolicy"};
        for (int entry = 0; entry < opened.length; entry++) {
            calls.clear();
            new SettingsClickListener(account.fingerprintController, entry).onClick(null);
            // Comparing the key set as a list checks both that exactly one call happened and which
            // one it was.
            assertEquals(Arrays.asList(opened[entry]), Arrays.asList(calls.keySet().toArray()));
        }
    }

    /** Biometrics on: the prompt when a finger is registered, else the way to the device settings; off stores off. */
    @Test
    public void biometricsSwitch() {
        // Index 1 is the biometrics switch.
        SettingsCheckListener biometricsSwitch = new SettingsCheckListener(account.fingerprintController, 1);
        biometricsSwitch.onCheckedChanged(tapped(), true);
        // Turning on with a finger registered stores true and shows the prompt, which takes no
        // arguments.
        assertEquals(true, calls.get("toggleBioauthPreference")[0]);
        assertEquals(0, calls.get("showBioAuthPrompt").length);

        calls.clear();
        // With no finger registered, turning on only offers the dialog toward device settings and
        // stores nothing.
        fingerRegistered = false;
        biometricsSwitch.onCheckedChanged(tapped(), true);
        assertEquals(Arrays.asList("showEnableBioAuthDialog"), Arrays.asList(calls.keySet().toArray()));

        // Turning off stores false.
        biometricsSwitch.onCheckedChanged(tapped(), false);
        assertEquals(false, calls.get("toggleBioauthPreference")[0]);
    }

    /** A switch the user taps (one the binding sets is marked as such, and acts on nothing). */
    private static android.widget.Switch tapped() {
        // A plain new Switch, which the listener treats as one the user tapped rather than one set
        // by the binding.
        return new android.widget.Switch(RuntimeEnvironment.getApplication());
    }

    /** Notifications on: the permission prompt when priming was declined, else the device settings; off: the settings too. */
    @Test
    public void notificationsSwitch() {
        // Index 0 is the notifications switch.
        SettingsCheckListener notificationsSwitch = new SettingsCheckListener(account.fingerprintController, 0);
        notificationsSwitch.onCheckedChanged(tapped(), true);
        // With IS_PUSH_PRIMED unset, turning on shows the enable-settings dialog.
        assertEquals(Arrays.asList("showEnableNotificationSettingsDialog"), Arrays.asList(calls.keySet().toArray()));

        calls.clear();
        // Once the flag is true, the same tap shows the permission prompt instead.
        preferences.edit().putBoolean("IS_PUSH_PRIMED", true).apply();
        notificationsSwitch.onCheckedChanged(tapped(), true);
        assertEquals(Arrays.asList("showNotificationPermissionPrompt"), Arrays.asList(calls.keySet().toArray()));

        calls.clear();
        // Turning off leads to the disable dialog and never to the permission prompt.
        notificationsSwitch.onCheckedChanged(tapped(), false);
        assertEquals(Arrays.asList("showDisableNotificationSettingsDialog"), Arrays.asList(calls.keySet().toArray()));
        assertFalse(calls.containsKey("showNotificationPermissionPrompt"));
    }
}

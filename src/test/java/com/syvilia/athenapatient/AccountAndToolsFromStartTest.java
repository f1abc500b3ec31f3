/*
 * Drives the account tab, the patient-portals list, push-notification priming and the shake-opened
 * developer panel of the running app, then checks the intents they start, the dialogs they raise
 * and the preferences they write. Each test starts from the app's launch and uses the helpers
 * inherited from RunningApp. openAccount signs in and waits for the account rows. shakeAndTap
 * reaches the panel from the login screen, and mockAppVersion types a version into the developer
 * tools before going back to login. That version stays in DeveloperToolsParams for the whole
 * process, so forgetMockVersion clears it after every test.
 */
package com.syvilia.athenapatient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.processphoenix.ProcessPhoenix;
import com.okta.authfoundationbootstrap.CredentialBootstrap;
import com.syvilia.athenapatient.features.account.AccountFragment;
import com.syvilia.athenapatient.features.appointments.AppointmentsFragment;
import com.syvilia.athenapatient.features.developertools.DeveloperToolsFragment;
import com.syvilia.athenapatient.features.draroza.DraroZaFragment;
import com.syvilia.athenapatient.features.launchdarkly.LaunchDarklyFragment;
import com.syvilia.athenapatient.features.login.LoginFragment;
import com.syvilia.athenapatient.features.pushnotifications.PushNotificationsFragment;
import com.syvilia.athenapatient.features.selnevel.SelneVelFragment;
import com.syvilia.athenapatient.features.unauthorized.UnauthorizedFragment;

import com.syvilia.network.model.DeveloperToolsParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import signin.SignInServer;

/** Account, patient portals, push priming and the developer tools, used through their views from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class AccountAndToolsFromStartTest extends RunningApp {
    private void openAccount() throws InterruptedException {
        signIn();
        tap("Account");
        // Waits for the Privacy policy row as well as the screen type, so the callers' taps run
        // only once the account rows are drawn and not merely once the fragment is current.
        settle(() -> screen() instanceof AccountFragment && shownText("Privacy policy") != null);
    }

    private boolean dialogShowing() {
        // Only the latest dialog is checked: an older dialog still open behind it is not seen, and
        // a dismissed one counts as not showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    private void shakeAndTap(String row) throws InterruptedException {
        // Every caller starts from an unsigned app, so the motion call waits for login first; the
        // DraroZa panel must be current before its row can be tapped.
        settle(() -> screen() instanceof LoginFragment);
        activity.onMotionDetected();
        settle(() -> screen() instanceof DraroZaFragment);
        tap(row);
    }

    @Test
    public void privacyRowOpensThePolicy() throws InterruptedException {
        openAccount();
        tap("Privacy policy");
        // The predicate accepts any intent, so only the action and data checks below tie the
        // launch to the privacy page.
        Intent intent = started(any -> true);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString(), intent.getDataString().contains("privacy-notice"));
    }

    @Test
    public void accountOpensWithNoDialogAndLaterAsksNothingMore() throws InterruptedException {
        openAccount();
        // Opening Account must not raise the notifications dialog on its own; it should appear
        // only after the switch below is used.
        assertFalse("no dialog unasked", dialogShowing());
        Switch notifications = (Switch) shownText("Notifications");
        assertTrue(notifications.isChecked()); // the device's notifications are on
        notifications.performClick(); // turned off: the app points to the device settings
        // The dialog appears after the click rather than during it, so it is awaited before the
        // latest dialog is cast to AlertDialog.
        settle(this::dialogShowing);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(shownText("Notifications are turned off"));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // "Later"
        // A condition that never holds lets settle run its whole wait, which gives any further
        // dialog time to appear before the check below.
        settle(() -> false);
        assertFalse("Later shows the device's state again and asks nothing", dialogShowing());
        // The switch is checked again because it follows the device setting, which is still on,
        // not the click.
        assertTrue(notifications.isChecked());
    }

    @Test
    public void portalsRowOpensAPortal() throws InterruptedException {
        openAccount();
        tap("Patient portals");
        settle(() -> screen() instanceof SelneVelFragment && shownText("Riverside Family Medicine") != null);
        assertNotNull("a practice's row", shownText("Riverside Family Medicine"));
        tap("Take me to my portal");
        Intent intent = started(any -> true);
        assertTrue(intent.getDataString(), intent.getDataString().startsWith("http://localhost:8480/pages/"));
    }

    @Test
    public void logoutAsksThenBackStaysSignedOut() throws InterruptedException {
        openAccount();
        // The refresh token is read while the credential still exists, so that SignInServer can be
        // asked about that session after logging out.
        String refreshToken = CredentialBootstrap.INSTANCE.defaultCredential().getToken().getRefreshToken();
        tap("Log out");
        settle(this::dialogShowing);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); // "Log out"
        // The negative button is the one labeled Log out, so the click above confirms rather than
        // cancels.
        settle(() -> screen() instanceof LoginFragment);
        assertTrue("" + screen(), screen() instanceof LoginFragment);
        // A missing JWT_TOKEN shows the stored sign-in was removed, not just that the screen
        // changed.
        assertNull(activity.sharedPreferences.getString("JWT_TOKEN", null));
        assertFalse("the signed-out session is revoked", SignInServer.isActive(refreshToken, "rt"));
        // Back from login must not bring back the account screen of the ended session.
        activity.onBackPressed();
        settle(() -> false);
        assertFalse("back leads to no signed-out account screen", screen() instanceof AccountFragment);
    }

    @Test
    public void notificationsOffShowPrimingOnce() throws InterruptedException {
        // Robolectric's NotificationManager shadow is set to report notifications off before
        // sign-in, the case in which priming is expected to appear.
        shadowOf(activity.getSystemService(NotificationManager.class)).setNotificationsEnabled(false); // the user turned them off
        logIn();
        settle(() -> screen() instanceof PushNotificationsFragment);
        assertTrue("" + screen(), screen() instanceof PushNotificationsFragment);
        assertNotNull(shownText("Turn on notifications"));
        tap("Not now");
        settle(() -> screen() instanceof AppointmentsFragment);
        // Dismissing with Not now still records IS_PUSH_PRIMED as true, which is the flag tied to
        // showing priming only once.
        assertTrue(activity.sharedPreferences.getBoolean("IS_PUSH_PRIMED", false));
    }

    @Test
    public void oneShakeOpensOnePanel() throws InterruptedException {
        settle(() -> screen() instanceof LoginFragment);
        activity.onMotionDetected();
        activity.onMotionDetected(); // a shake reads above the threshold more than once
        settle(() -> screen() instanceof DraroZaFragment);
        // A single back press must leave the panel and land on login; a second panel opened by the
        // repeated motion would leave DraroZa on top instead.
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle(() -> !(screen() instanceof DraroZaFragment));
        assertTrue("" + screen(), screen() instanceof LoginFragment);
    }

    @Test
    public void flagsScreenListsTheAndroidFlags() throws InterruptedException {
        shakeAndTap("Feature flags");
        settle(() -> screen() instanceof LaunchDarklyFragment && shownText("android-push-priming") != null);
        // Each flag key must be on the LaunchDarkly screen; the failure message lists every shown
        // text, so a missing key shows what was listed instead.
        for (String flag : new String[]{"android-patient-portals", "android-push-priming", "android-self-scheduling", "android-test-result-interpretation"}) {
            assertNotNull(flag + " among " + shownTexts(), shownText(flag));
        }
    }

    @Test
    public void environmentSwitchStoresItAndRestarts() throws InterruptedException {
        shakeAndTap("Environment and login settings");
        settle(() -> screen() instanceof DeveloperToolsFragment);
        AutoCompleteTextView environments = (AutoCompleteTextView) field(R.id.choose_network_environment);
        environments.getOnItemClickListener().onItemClick(null, null, 0, 0); // the mock environment picked from its list
        tap("Submit");
        // Submit restarts the app through ProcessPhoenix, which shows here as the started intent's
        // component.
        Intent restart = started(any -> true);
        assertEquals(ProcessPhoenix.class.getName(), restart.getComponent().getClassName());
        // The first list position is stored as ENVIRONMENT_ID 0; the fallback of -1 makes a
        // missing key fail this check.
        assertEquals(0, activity.sharedPreferences.getInt("ENVIRONMENT_ID", -1));
    }

    private EditText field(int layoutId) {
        // The developer-tools inputs are TextInputLayouts found by id on the current screen; the
        // EditText inside each one holds the text.
        return ((TextInputLayout) screen().requireView().findViewById(layoutId)).getEditText();
    }

    /** Types a mock app version in the developer tools and goes back to login, which hands it on. */
    private void mockAppVersion(String version) throws InterruptedException {
        shakeAndTap("Environment and login settings");
        settle(() -> screen() instanceof DeveloperToolsFragment);
        field(R.id.api_deprecation_version).setText(version);
        // Each back press leaves one screen, and the wait between them keeps the second press from
        // landing while the developer tools are still on top.
        activity.onBackPressed();
        settle(() -> screen() instanceof DraroZaFragment);
        activity.onBackPressed();
        settle(() -> screen() instanceof LoginFragment);
    }

    @After
    public void forgetMockVersion() {
        // Runs after every test in this class, including tests that never set a version.
        DeveloperToolsParams.INSTANCE.setMockAppDeprecationVersion(""); // lives in the process, as the app's own
    }

    @Test
    public void aVersionBelowTheMinimumMustUpdate() throws InterruptedException {
        // 1.9.4 is expected to be below the minimum version, so logIn ends on UnauthorizedFragment
        // instead of the tabs.
        mockAppVersion("1.9.4");
        logIn();
        settle(() -> screen() instanceof UnauthorizedFragment);
        assertTrue("" + screen(), screen() instanceof UnauthorizedFragment);
    }

    @Test
    public void aVersionBelowTheCurrentHearsOfTheDeprecation() throws InterruptedException {
        // Read part by part, 1.11.0 is above 1.9.4 (11 > 9) even though it sorts first as plain
        // text; the test expects it to pass the minimum but stay below the current version, so
        // sign-in works and shows an update notice.
        mockAppVersion("1.11.0");
        signIn();
        settle(() -> shownText("Update now") != null);
        assertNotNull(shownTexts().toString(), shownText("Please update the app"));
    }
}

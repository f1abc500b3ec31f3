/*
 * Walks the app from a fresh MainActivity through splash and sign-in, then checks tab navigation,
 * the self-scheduling deep link, the idle-session timeout with and without biometrics, and a
 * reopen that passes the biometric prompt. The tests use the activity and controller inherited
 * from RunningApp. reopenWithBiometrics replaces both, so any call after it in a test works on the
 * rebuilt activity. USE_BIOMETRIC is stored through addToSharedPrefs before the timeout check or
 * the reopen, because those paths read it at that point.
 */
package com.syvilia.athenapatient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.syvilia.athenapatient.features.account.AccountFragment;
import com.syvilia.athenapatient.features.appointments.AppointmentsFragment;
import com.syvilia.athenapatient.features.login.LoginFragment;
import com.syvilia.athenapatient.features.messaging.MessagingFragment;
import com.syvilia.athenapatient.features.splash.SplashFragment;
import com.syvilia.athenapatient.features.testresults.TestResultsFragment;

import auth.Preferences;
import com.onesignal.OSNotification;
import com.onesignal.OneSignal;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import portal.PortalServer;

/** The app from its start: splash, sign-in, the tabs, the deep link and the session timeout. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends RunningApp {
    @Test
    public void startsAtSplashSignsInAndReachesEachTab() throws InterruptedException {
        signIn();
        // A stored JWT_TOKEN confirms that sign-in finished before the tabs are tried.
        assertTrue(activity.sharedPreferences.getString("JWT_TOKEN", null) != null);
        tap("Results"); // the bottom tabs, each by its word
        settle(() -> screen() instanceof TestResultsFragment);
        assertTrue(screen() instanceof TestResultsFragment);
        tap("Messages");
        settle(() -> screen() instanceof MessagingFragment);
        assertTrue(screen() instanceof MessagingFragment);
        tap("Account");
        settle(() -> screen() instanceof AccountFragment);
        assertTrue(screen() instanceof AccountFragment);
        tap("Visits");
        settle(() -> screen() instanceof AppointmentsFragment);
        assertTrue(screen() instanceof AppointmentsFragment);
    }

    @Test
    public void selfSchedulingRedirectReopensAppointmentsWithTheCacheBusted() throws InterruptedException {
        signIn();
        // The test starts from the inbox, so landing on AppointmentsFragment can only come from
        // the deep link below.
        activity.openInbox();
        settle(() -> screen() instanceof MessagingFragment);
        // The last path segment weldeVel selects the appointments route, and the destination
        // receives bustCache set to true in its arguments.
        activity.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("app://patientportal.example/weldeVel")));
        settle(() -> screen() instanceof AppointmentsFragment);
        assertTrue(screen() instanceof AppointmentsFragment);
        assertTrue(screen().requireArguments().getBoolean("bustCache"));
        // another last segment is no deep link of this app
        activity.handleIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("app://patientportal.example/other")));
        // One idle pass instead of settle: nothing is expected to change, so there is no condition
        // to wait for.
        ShadowLooper.idleMainLooper();
        assertTrue(screen() instanceof AppointmentsFragment);
    }

    @Test
    public void idleSessionWithoutBiometricsEndsAtLogin() throws InterruptedException {
        signIn();
        // Called directly instead of waiting out idle time; without USE_BIOMETRIC, the timeout
        // shows the PrivacyScreenPopUp dialog fragment, found by its tag.
        activity.checkSessionTimeout();
        settle(() -> activity.getSupportFragmentManager().findFragmentByTag("PrivacyScreenPopUp") != null);
        PrivacyScreenPopUp popUp = (PrivacyScreenPopUp) activity.getSupportFragmentManager().findFragmentByTag("PrivacyScreenPopUp");
        ((AlertDialog) popUp.requireDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clicking the popup's positive button ends the session and leads to login.
        settle(() -> screen() instanceof LoginFragment);
        assertTrue(screen() instanceof LoginFragment);
        // The nav controller's destination is checked as well, so login is the graph's current
        // destination and not only the fragment on screen.
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(R.id.fragment_login, nav.getCurrentDestination().getId());
    }

    @Test
    public void idleSessionWithBiometricsGoesBackToLoginAtOnce() throws InterruptedException {
        signIn();
        activity.addToSharedPrefs("USE_BIOMETRIC", true); // the device here reports a strong biometric
        activity.checkSessionTimeout();
        settle(() -> screen() instanceof LoginFragment);
        assertTrue(screen() instanceof LoginFragment);
        // With biometrics on, the timeout skips the popup and goes straight to login.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("PrivacyScreenPopUp") == null);
    }

    /** Signs in, turns biometrics on, reopens the app and passes its biometric prompt. */
    private void reopenWithBiometrics() throws InterruptedException {
        // The old activity goes through pause, stop and destroy before a new one is built, as when
        // the app is closed and opened again.
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The wait is on the androidx BiometricFragment tag, which exists once the splash has
        // shown the prompt.
        settle(() -> activity.getSupportFragmentManager().findFragmentByTag("androidx.biometric.BiometricFragment") != null);
        assertTrue("the splash asks for biometrics", screen() instanceof SplashFragment);
        ((Preferences.BiometricListener) screen()).onBioAuthSuccess(); // the prompt's success
    }

    @Test
    public void storedSignInWithBiometricsReopensOnAppointments() throws Exception {
        signIn();
        activity.addToSharedPrefs("USE_BIOMETRIC", true);
        reopenWithBiometrics();
        settle(() -> screen() instanceof AppointmentsFragment);
        assertTrue(screen() instanceof AppointmentsFragment);
    }

    @Test
    public void openedTestResultPushLeadsToTestResults() throws Exception {
        signIn();
        activity.addToSharedPrefs("USE_BIOMETRIC", true);
        OneSignal.postNotification(new JSONObject().put("headings", new JSONObject().put("en", "New test result"))
                .put("contents", new JSONObject().put("en", "A result is ready")), null);
        List<OSNotification> shown = OneSignal.getShownNotifications(); // the stand-in's list outlives a test: the newest is this one
        // The newest shown notification, New test result, is opened before the reopen, so the
        // rebuilt activity is expected to route to the results tab after the biometric prompt.
        OneSignal.openNotification(shown.get(shown.size() - 1));
        reopenWithBiometrics();
        settle(() -> screen() instanceof TestResultsFragment);
        assertTrue("" + screen(), screen() instanceof TestResultsFragment);
    }

    @Test
    public void sessionTimeoutIsNotCheckedBeforeSignIn() throws InterruptedException {
        settle(() -> screen() instanceof LoginFragment);
        // Login does not count as an authenticated screen, and that is why the timeout check below
        // must do nothing.
        assertTrue(!activity.isAuthenticatedScreen());
        activity.checkSessionTimeout();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("PrivacyScreenPopUp") == null);
    }
}

/*
 * Each test drives the app from a fresh MainActivity, with the portal server that RunningApp
 * starts once per class, through the real login button and the biometrics question. It reads
 * progress only from the current fragment and the shown texts, waiting with settle between steps.
 * Some tests change shared preferences, the version header or the sign-in server's tokens between
 * steps to push the app down another path. Store checks read the activities the activity has
 * started, in the order the shadow queued them.
 */
package com.syvilia.athenapatient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.okta.authfoundationbootstrap.CredentialBootstrap;
import com.syvilia.athenapatient.features.appointments.AppointmentsFragment;
import com.syvilia.athenapatient.features.login.LoginFragment;
import com.syvilia.athenapatient.features.splash.SplashFragment;
import com.syvilia.athenapatient.features.unauthorized.UnauthorizedFragment;
import com.syvilia.network.model.PlatformApiHeaders;

import auth.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import signin.SignInServer;

/** Sign-in from the app's start: the login button, the biometrics question, the store and the revoked session. */
@RunWith(RobolectricTestRunner.class)
public class SignInFromStartTest extends RunningApp {
    /**
     * The view intent's data must equal this exact market URI for the app's own package id.
     */
    private static final String STORE = "market://details?id=com.syvilia.athenapatient";

    @Test
    public void loginButtonCanBeTappedAgainAfterTooManyRequests() throws InterruptedException {
        // The rate limit makes the first sign-in attempt fail with an error dialog, so the test
        // can check that the button works again afterwards.
        portal.rateLimit("login", 4, 0); // the first try and its three retries
        tap("Log in");
        tap("Maybe later");
        tap("OK"); // "Something went wrong"
        // No "Maybe later" is tapped after this, so the second attempt is expected to reach
        // appointments without being asked that question again.
        tap("Log in");
        settle(() -> screen() instanceof AppointmentsFragment);
        assertTrue(screen() instanceof AppointmentsFragment);
    }

    @Test
    public void yesStoresBiometricsAndShowsThePrompt() throws InterruptedException {
        tap("Log in");
        tap("Yes");
        // A fragment with this tag in the support fragment manager is how the androidx biometric
        // library shows its prompt.
        settle(() -> activity.getSupportFragmentManager().findFragmentByTag("androidx.biometric.BiometricFragment") != null);
        assertTrue("the biometric prompt shows", activity.getSupportFragmentManager().findFragmentByTag("androidx.biometric.BiometricFragment") != null);
        // Both reads default to false, so true proves the "Yes" answer wrote these flags.
        assertTrue(activity.fromSharedPrefs("USE_BIOMETRIC", false));
        assertTrue(activity.fromSharedPrefs("IS_CLEAN_INSTALL", false));
        ((Preferences.BiometricListener) screen()).onBioAuthSuccess(); // the prompt's success
        settle(() -> screen() instanceof AppointmentsFragment);
        assertTrue(screen() instanceof AppointmentsFragment);
    }

    @Test
    public void returningUserWithBiometricsCanUseTheBiometricButton() throws InterruptedException {
        signIn();
        activity.addToSharedPrefs("USE_BIOMETRIC", true); // turned on in the account screen
        // The sign-in from signIn() is still stored, so the login screen can offer the biometric
        // button.
        activity.checkSessionTimeout(); // idle: back to login, which offers the stored sign-in
        tap("Use face or fingerprint");
        settle(() -> activity.getSupportFragmentManager().findFragmentByTag("androidx.biometric.BiometricFragment") != null);
        assertTrue("the biometric prompt shows", activity.getSupportFragmentManager().findFragmentByTag("androidx.biometric.BiometricFragment") != null);
    }

    @Test
    public void signingInAndReopeningWithBiometricsOpenNoStore() throws InterruptedException {
        signIn();
        assertNoStore();
        activity.addToSharedPrefs("USE_BIOMETRIC", true);
        // The whole activity is torn down and a new one is built, as a reopened app would be.
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // A condition that never holds makes settle run all 150 rounds of idling, about seven and
        // a half seconds, so the splash screen has time to act.
        settle(() -> false);
        // With USE_BIOMETRIC set, the splash waits here for the biometric answer and does not move
        // on by itself.
        assertTrue(screen() instanceof SplashFragment);
        ((Preferences.BiometricListener) screen()).onBioAuthSuccess();
        settle(() -> screen() instanceof AppointmentsFragment);
        assertTrue(screen() instanceof AppointmentsFragment);
        // Intents started after the reopen are drained again, so a store launch from either start
        // would fail the test.
        assertNoStore();
    }

    @Test
    public void updateNowOnTheDeprecationNoticeOpensTheStore() throws InterruptedException {
        settle(() -> screen() instanceof LoginFragment);
        // This is set on the header singleton after the login screen shows and before sign-in, so
        // the portal sees this version on the sign-in calls.
        PlatformApiHeaders.INSTANCE.setApplicationVersion("1.11.0"); // an older build that the portal still serves
        signIn();
        tap("Update now");
        assertStore();
    }

    @Test
    public void updateRequiredScreenExplainsAndOpensTheStoreOrLogsOut() throws InterruptedException {
        settle(() -> screen() instanceof LoginFragment);
        // This version gets the blocking screen instead of the deprecation notice seen above.
        PlatformApiHeaders.INSTANCE.setApplicationVersion("1.9.0"); // a build older than the portal serves
        tap("Log in");
        tap("Maybe later");
        settle(() -> screen() instanceof UnauthorizedFragment);
        assertTrue(shownTexts().toString(), shownText("Update required") != null && shownText("no longer works") != null);
        tap("Update the app");
        assertStore();
        // Log out is still offered after the store opens, and it must lead back to login.
        tap("Log out");
        settle(() -> screen() instanceof LoginFragment);
        assertTrue(screen() instanceof LoginFragment);
    }

    @Test
    public void openingATabWithARevokedSessionGoesToLogin() throws InterruptedException {
        signIn();
        // Revoking the refresh token makes any later token refresh fail.
        SignInServer.revoke(CredentialBootstrap.INSTANCE.defaultCredential().getToken().getRefreshToken());
        activity.removeFromSharedPrefs("JWT_TOKEN"); // the portal JWT has lapsed too, so the tab checks the sign-in
        // With no JWT and a revoked refresh token, opening a tab must end the session.
        tap("Results");
        settle(() -> screen() instanceof LoginFragment);
        assertTrue(screen() instanceof LoginFragment);
    }

    private void assertStore() {
        // This reads only the activity's queue, not the application's, and only the next intent,
        // so the store must be the first launch after the tap.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertTrue("an intent starts", intent != null);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE, String.valueOf(intent.getData()));
    }

    private void assertNoStore() {
        // This drains every queued intent. An intent with no data gives "null", which passes the
        // check.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertFalse(intent.toString(), String.valueOf(intent.getData()).startsWith("market:"));
        }
    }
}

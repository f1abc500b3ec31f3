/*
 * Records splash screen events. Nearly every method passes a fixed step name to the private log
 * helper, which tags the shared debug logger, writes the name and sends it to App Center analytics
 * with a SplashFragment prefix. resetSession clears the injected analytics session, and the static
 * goToUnauthorized logs its own event without an instance.
 */
package app.splash;

import android.content.SharedPreferences;

import app.core.AnalyticsContext;
import com.microsoft.appcenter.analytics.Analytics;

import javax.inject.Inject;

import logging.Logger;

public final class SplashHandler {

    @Inject
    public SplashHandler(SharedPreferences prefs, AnalyticsContext session) {
        this.prefs = prefs;
        this.session = session;
    }

    public void resetSession() {
        session.setUserId(null);
        session.clearSession();
        // Set after clearSession, so it is true when resetSession returns.
        session.loggedOut = true;
    }

    public static void goToUnauthorized() {
        Logger.broadcaster.setTag("SplashFragment");
        Logger.broadcaster.debug("goToUnauthorized");
        Analytics.trackEvent("SplashFragment: goToUnauthorized");
    }

    /**
     * Each step of the splash screen is logged and reported to analytics under its name.
     */
    private static void log(String step) {
        // The tag is reset each time because the static broadcaster is shared and its tag may have
        // been changed elsewhere.
        Logger.broadcaster.setTag("SplashFragment");
        Logger.broadcaster.debug(step);
        Analytics.trackEvent("SplashFragment: " + step);
    }

    public void onViewCreated() { log("onViewCreated"); }

    public void goToLogin() { log("goToLogin"); }

    public void goToLoginSuccess() { log("goToLoginSuccess"); }

    public void onTokenRefreshSuccess() { log("onTokenRefreshSuccess"); }

    /**
     * The exception's toString is appended; an IOException with message x gives
     * onTokenRefreshFailure: java.io.IOException: x.
     */
    public void onTokenRefreshFailure(Exception e) { log("onTokenRefreshFailure: " + e); }

    /**
     * The event is reported as onLogoutFailure, not under this method's name.
     */
    public void onTokenError(Exception e) { log("onLogoutFailure: " + e); }

    public void onSignedOut() { log("onLogoutCanceled"); }

    public void onSessionExpired2() { log("onLogoutSuccess"); }

    public void onBioAuthSuccess() { log("onBioAuthSuccess"); }

    public void onBioAuthMaybeLater() { log("onBioAuthMaybeLater"); }

    /**
     * The code is appended in decimal; 7 gives onBioAuthFailure: 7.
     */
    public void onBioAuthFailure(int errorCode) { log("onBioAuthFailure: " + errorCode); }

    public void onBioAuthTapOutside() { log("onBioAuthTapOutside"); }

    public void onBioAuthBadFinger() { log("onBioAuthBadFinger"); }

    public void show500ErrorMessage() { log("show500ErrorMessage"); }

    public void onRetry() { log("onRetry"); }

    public final SharedPreferences prefs;
    public final AnalyticsContext session;

}

package app.login;

import android.content.SharedPreferences;

import analytics.AnalyticsTrackerExtensions;
import app.core.AnalyticsContext;
import com.syvilia.network.constant.LoginErrorState;
import com.syvilia.network.model.JwtResponse;
import com.microsoft.appcenter.analytics.Analytics;

import javax.inject.Inject;

import logging.Logger;
import xd.j_2;

/**
 * Logging, analytics and first-login bookkeeping for login steps.
 */
public final class LoginHandler {

    @Inject
    public LoginHandler(SharedPreferences prefs, AnalyticsContext session) {
        this.prefs = prefs;
        this.session = session;

    }

    /**
     * The user hash is dropped before the rest of the session is cleared, and the session is
     * marked logged out last.
     */
    public void resetSession() {
        session.setUserHash(null);
        session.clear();
        session.setLoggedOut(true);
    }

    /**
     * Static and stateless: it only logs the error state and reports it to analytics.
     */
    public static void goToUnauthorized(LoginErrorState loginErrorState) {
        Logger.INSTANCE.setTag("LoginFragment");
        Logger.INSTANCE.debug("LoginFragment: goToUnauthorized " + loginErrorState);
        Analytics.v("LoginFragment: goToUnauthorized " + loginErrorState);
    }

    public void handleJwtResponse(JwtResponse jwtResponse) {
        Logger.INSTANCE.setTag("LoginFragment");
        Logger.INSTANCE.debug("onFetchJwtSuccess");
        Analytics.v("LoginFragment: onFetchJwtSuccess");

        // The hash goes onto the session before either event below is tracked with that session.
        session.setUserHash(jwtResponse.getIdHash());
        AnalyticsTrackerExtensions.trackEvent(session, "NativeMobile_LoginScreen::Login_PlatformAPI_Success",
                new j_2<>("patientIds", jwtResponse.getPatientIds()),
                new j_2<>("portalUserIds", jwtResponse.getPortalUserIds()));
        // A missing key counts as a first login. apply() updates the in-memory value at once, so
        // FirstLogin is tracked only once until preferences are cleared.
        if (prefs.getBoolean(IS_FIRST_LOGIN, true)) {
            prefs.edit().putBoolean(IS_FIRST_LOGIN, false).apply();
            AnalyticsTrackerExtensions.trackEvent(session, "NativeMobile::FirstLogin",
                    new j_2<>("patientIds", jwtResponse.getPatientIds()),
                    new j_2<>("portalUserIds", jwtResponse.getPortalUserIds()));
        }
    }

    public void handleLoginSuccess(String loginKind) {
        Logger.INSTANCE.setTag("LoginFragment");
        Logger.INSTANCE.debug("onLoginSuccess");
        Analytics.v("LoginFragment: onLoginSuccess");
        AnalyticsTrackerExtensions.trackEvent(session, "NativeMobile_LoginScreen::Login_Okta_Success",
                new j_2<>("PlatformEnvironment", loginKind));
    }

    public final SharedPreferences prefs;
    public final AnalyticsContext session;
    private static final String IS_FIRST_LOGIN = "IS_FIRST_LOGIN";
}

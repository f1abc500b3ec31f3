/*
 * Reports login milestones to the debug log, to App Center analytics and to the injected analytics
 * session, and resets that session on logout. handleJwtResponse sets the session user id from the
 * response before tracking success. It then uses a SharedPreferences flag to send a first-login
 * event once. The static goToUnauthorized only logs and touches no instance state.
 */
package app.login;

import android.content.SharedPreferences;

import app.core.AnalyticsContext;
import com.syvilia.network.constant.LoginErrorState;
import com.syvilia.network.model.JwtResponse;
import com.microsoft.appcenter.analytics.Analytics;

import java.util.Map;

import javax.inject.Inject;

import logging.Logger;

import org.json.JSONObject;

public final class LoginHandler {

    @Inject
    public LoginHandler(SharedPreferences prefs, AnalyticsContext session) {
        this.prefs = prefs;
        this.session = session;

    }

    public void resetSession() {
        // loggedOut is set after clearSession, so it is true when resetSession returns, whatever
        // clearSession resets.
        session.setUserId(null);
        session.clearSession();
        session.loggedOut = true;
    }

    public static void goToUnauthorized(LoginErrorState loginErrorState) {
        // The broadcaster is a shared static, so the tag is set again before each debug line in
        // case another caller changed it.
        Logger.broadcaster.setTag("LoginFragment");
        Logger.broadcaster.debug("LoginFragment: goToUnauthorized " + loginErrorState);
        Analytics.trackEvent("LoginFragment: goToUnauthorized " + loginErrorState);
    }

    public void handleJwtResponse(JwtResponse jwtResponse) {
        Logger.broadcaster.setTag("LoginFragment");
        Logger.broadcaster.debug("onFetchJwtSuccess");
        Analytics.trackEvent("LoginFragment: onFetchJwtSuccess");

        session.setUserId(jwtResponse.getIdHash());
        // Map.of rejects null values, so a response with null patient or portal ids makes this
        // throw NullPointerException.
        session.track(new JSONObject(Map.of(
                "patientIds", jwtResponse.getPatientIds(),
                "portalUserIds", jwtResponse.getPortalUserIds())), "NativeMobile_LoginScreen::Login_PlatformAPI_Success");
        // The flag defaults to true when the key was never written, so the first call sends
        // FirstLogin. It is then saved as false with apply, which writes asynchronously, and later
        // calls skip this block.
        if (prefs.getBoolean(IS_FIRST_LOGIN, true)) {
            prefs.edit().putBoolean(IS_FIRST_LOGIN, false).apply();
            session.track(new JSONObject(Map.of(
                    "patientIds", jwtResponse.getPatientIds(),
                    "portalUserIds", jwtResponse.getPortalUserIds())), "NativeMobile::FirstLogin");
        }
    }

    public void handleLoginSuccess(String loginKind) {
        Logger.broadcaster.setTag("LoginFragment");
        Logger.broadcaster.debug("onLoginSuccess");
        Analytics.trackEvent("LoginFragment: onLoginSuccess");
        // loginKind is sent under the key PlatformEnvironment; a null value would make Map.of
        // throw.
        session.track(new JSONObject(Map.of("PlatformEnvironment", loginKind)), "NativeMobile_LoginScreen::Login_Okta_Success");
    }

    public final SharedPreferences prefs;
    public final AnalyticsContext session;
    private static final String IS_FIRST_LOGIN = "IS_FIRST_LOGIN";
}

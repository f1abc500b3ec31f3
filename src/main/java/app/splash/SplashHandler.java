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

    /**
     * The user hash is cleared first, then the session, and logged out is set last.
     */
    public void resetSession() {
        session.setUserHash(null);
        session.clear();
        session.setLoggedOut(true);
    }

    /**
     * Static and stateless: it only logs and reports to analytics.
     */
    public static void goToUnauthorized() {
        Logger.INSTANCE.setTag("SplashFragment");
        Logger.INSTANCE.debug("goToUnauthorized");
        Analytics.v("SplashFragment: goToUnauthorized");
    }

    public final SharedPreferences prefs;
    public final AnalyticsContext session;

}

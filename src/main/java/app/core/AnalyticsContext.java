package app.core;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * The app's analytics client. Events go to App Center Analytics with their properties as text,
 * under the signed-in user's id. Once logged out, nothing is tracked until a user id is set again.
 */
public final class AnalyticsContext {

    public String userId;

    /**
     * Set at logout; while it is true track() sends nothing.
     */
    public boolean loggedOut;

    public final void track(JSONObject properties, String eventName) {
        if (loggedOut) {
            return;
        }
        HashMap<String, String> values = new HashMap<>();
        if (properties != null) {
            for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, String.valueOf(properties.opt(key)));
            }
        }
        Analytics.trackEvent(eventName, values);
    }

    /**
     * A user id starts a signed-in session; null leaves the events without a user.
     */
    public final void setUserId(String userId) {
        this.userId = userId;
        AppCenter.setUserId(userId);
        if (userId != null) {
            loggedOut = false;
        }
    }

    /**
     * Forgets the user the session belonged to.
     */
    public final void clearSession() {
        setUserId(null);
    }
}

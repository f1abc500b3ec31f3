/*
 * loginNotifications and logoutNotifications undo each other: the first ties the device to the
 * stored user id and turns push on, and the second unties it and turns push off.
 */
package notifications;

import android.content.Context;
import android.content.SharedPreferences;

import com.onesignal.OneSignal;
import com.syvilia.network.model.Domain;

/**
 * Ties push notifications (OneSignal) to the signed-in user: subscribed at login, unsubscribed at
 * logout, shown notifications cleared on demand.
 */
public final class NotificationsManager {
    public final Context context;
    public final SharedPreferences preferences;
    public final Domain domain;

    public NotificationsManager(Context context, SharedPreferences preferences, Domain domain) {
        this.context = context;
        this.preferences = preferences;
        this.domain = domain;
    }

    public final void loginNotifications() {
        // The id is read from preferences under USER_ID; when none is stored, an empty string is
        // sent.
        OneSignal.setExternalUserId(preferences.getString("USER_ID", ""));
        // Tags the subscription with the environment taken from the domain.
        OneSignal.sendTag("environment", domain.getOneSignalEnv());
        OneSignal.disablePush(false);
    }

    public final void logoutNotifications() {
        OneSignal.removeExternalUserId();
        OneSignal.disablePush(true);
    }

    public final void clearAll() {
        OneSignal.clearOneSignalNotifications();
    }
}

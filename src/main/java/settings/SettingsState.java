/*
 * Collaborators of the account screen, kept together. SettingsClickListener and
 * SettingsCheckListener read listener from this object to route each tap and toggle.
 */
package settings;

import app.base.DataBindingObservable;
import notifications.NotificationsManager;
import auth.Preferences;

/** State of the account screen: the biometrics and notification switches and the entries' callbacks. */
public final class SettingsState extends DataBindingObservable {
    public interface Listener {
        void onPatientPortalsClicked();

        void onFeedbackClicked();

        void onTermsClicked();

        void onFaqClicked();

        void onDeveloperToolsClicked();

        void onLogoutClicked();

        void onPrivacyClicked();

        /**
         * SettingsCheckListener calls this for switch 0, and only when the change did not come
         * from the binding itself.
         */
        void onPushNotificationsToggled(boolean isPushEnabled);

        void onFingerprintToggled(boolean isFingerprintEnabled);
    }

    public final Listener listener;
    public final Preferences biometrics;
    public final NotificationsManager contextProvider;
    /**
     * Starts true, so the notification settings show unless a caller sets this to false.
     */
    public boolean showNotificationSettings = true;

    public SettingsState(Listener listener, Preferences biometrics, NotificationsManager contextProvider, Object searchedDomainProvider) {
        this.listener = listener;
        this.biometrics = biometrics;
        this.contextProvider = contextProvider;
    }
}

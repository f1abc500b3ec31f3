package features.account;

import app.base.BaseView;

import security.Authenticator;
import security.Preferences;

import settings.SettingsState;

/**
 * Contract for the account screen. Implementers also receive authenticator and preferences
 * callbacks through the extended listeners.
 */
public interface AccountView extends Authenticator.Listener, Preferences.Listener, BaseView {

	void showSetup();

	void showDomainSwitch();

	void showChangePassword();

	void showLogoutDialog();

	void showPushNotificationSettings();

	void navigateToLogin();

	void showState(SettingsState state);

	void setFingerprintEnabled(boolean enabled);

	void promptFingerprintRegistration();

	void enablePushNotifications();

	void disablePushNotifications();

	void showPushPrimer();

	void showBioAuthPrompt();

	void showPrimedState();
}

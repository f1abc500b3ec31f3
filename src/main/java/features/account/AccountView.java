package features.account;

import app.base.BaseView;

import auth.Preferences;

import settings.SettingsState;

/**
 * Contract for the account screen. Implementers also receive the biometric prompt's and the
 * logout's callbacks through the extended listeners.
 */
public interface AccountView extends Preferences.BiometricListener, BaseView {

	void goToDraroZa();

	void goToFeedback();

	void goToTermsAndConditions();

	void showLogoutDialog();

	void goToPrivacyPolicy();

	void goToSelneVel();

	void showState(SettingsState state);

	void toggleBioauthPreference(boolean enabled);

	void showEnableBioAuthDialog();

	void showEnableNotificationSettingsDialog();

	void showDisableNotificationSettingsDialog();

	void showNotificationPermissionPrompt();

	void showBioAuthPrompt();

	void goToFAQ();
}

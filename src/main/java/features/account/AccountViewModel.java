package features.account;

import com.microsoft.appcenter.analytics.Analytics;

import app.base.BaseViewModel;

import config.AppConfig;

import core.KeyValuePair;

import logging.Logger;

import security.Preferences;

import session.SessionStore;

import settings.SettingsState;

import util.BindingAdapters;

/**
 * Presenter of the account screen: reacts to settings events and drives the {@link AccountView}.
 *
 * @see AccountView
 */
public final class AccountViewModel extends BaseViewModel<AccountView> implements SettingsState.Listener {

	public final AccountActions actions;
	public final Preferences fingerprintManager;
	public final SettingsState fingerprintController;
	public final SessionStore settings;

	public AccountViewModel(Preferences fingerprintManager, AppConfig appConfig, SessionStore
			settings, AccountActions actions) {
		this.fingerprintManager = fingerprintManager;
		this.settings = settings;
		this.actions = actions;

		// This view model is passed as the listener, so the SettingsState callbacks below arrive
		// here.
		fingerprintController = new SettingsState(this, fingerprintManager, appConfig,
				settings.getSearchedDomainProvider());
	}

	@Override
	public final void onLoginClicked() {
		getView().navigateToLogin();
	}

	@Override
	public final void onDomainClicked() {
		getView().showDomainSwitch();
	}

	@Override
	public final void onLogoutClicked() {
		getView().showLogoutDialog();
	}

	@Override
	public final void onFingerprintToggled(boolean isFingerprintEnabled) {
		if (isFingerprintEnabled) {
			// With no finger enrolled, registration is prompted and the enabled flag is left
			// unchanged. Otherwise the bio prompt is shown and the flag is set.
			if (fingerprintManager.isFingerNotRegistered()) {
				getView().promptFingerprintRegistration();
			} else {
				getView().showBioAuthPrompt();
				getView().setFingerprintEnabled(true);
			}
		} else {
			getView().setFingerprintEnabled(false);
		}

	}

	@Override
	public final void onChangePasswordClicked() {
		getView().showChangePassword();
	}

	@Override
	public final void onPushNotificationsToggled(boolean isPushEnabled) {
		// A missing USER_ID is tracked as an empty string.
		String userId = getPreferences().getString("USER_ID", "");
		Logger.Delegate logger = Logger.DELEGATE;
		logger.tag("AccountViewModel");
		logger.debug("onPushNotificationsPreferenceToggled");
		Analytics.trackEvent("AccountViewModel: onPushNotificationsPreferenceToggled");
		if (isPushEnabled) {
			BindingAdapters.trackEvent(actions.dataSource, "NativeMobile:PN_Setting_Toggle",
					new KeyValuePair<>("Status", "On"), new KeyValuePair<>("USER_ID", userId));
		} else {
			BindingAdapters.trackEvent(actions.dataSource, "NativeMobile:PN_Setting_Toggle",
					new KeyValuePair<>("Status", "Off"), new KeyValuePair<>("USER_ID", userId));
		}
		// When IS_PUSH_PRIMED is true the primer is shown instead of enabling directly. A missing
		// key counts as false.
		if (isPushEnabled) {
			if (getPreferences().getBoolean("IS_PUSH_PRIMED", false)) {
				getView().showPushPrimer();
			} else {
				getView().enablePushNotifications();
			}
		} else {
			getView().disablePushNotifications();
		}
	}

	@Override
	public final void onPrimedClicked() {
		getView().showPrimedState();
	}

	/**
	 * Re-notifies two bound properties so their views refresh from current state.
	 */
	public final void refreshSettings() {
		fingerprintController.notifyPropertyChanged(31);
		fingerprintController.notifyPropertyChanged(25);
	}

	@Override
	public final void onDeveloperToolsClicked() {
		getView().showSetup();
	}

	@Override
	public final void onPushNotificationSettingsClicked() {
		getView().showPushNotificationSettings();
	}
}

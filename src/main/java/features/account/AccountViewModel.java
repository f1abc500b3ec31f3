/*
 * Turns account-screen events into AccountView calls, so most handlers are one-line forwards to a
 * navigation or dialog method on getView(). The constructor builds a SettingsState with this model
 * as its listener, so events raised in that state come back into these overrides. The fingerprint
 * toggle checks finger registration before prompting. The push toggle logs, sends an analytics
 * event carrying the stored user id, and only then picks a dialog. refreshBioAuthState lets the
 * view ask the settings state to re-publish two properties.
 */
package features.account;

import com.microsoft.appcenter.analytics.Analytics;

import app.base.BaseViewModel;

import notifications.NotificationsManager;

import kotlin.Pair;

import logging.Logger;

import auth.Preferences;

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

	/**
	 * appConfig is not stored here; it is only passed on to the SettingsState built below.
	 */
	public AccountViewModel(Preferences fingerprintManager, NotificationsManager appConfig, SessionStore
			settings, AccountActions actions) {
		this.fingerprintManager = fingerprintManager;
		this.settings = settings;
		this.actions = actions;

		// Passing this as the listener must happen after the fields are set, because SettingsState
		// may call back into handlers that read fingerprintManager or actions.
		fingerprintController = new SettingsState(this, fingerprintManager, appConfig,
				settings.getSearchedDomainProvider());
	}

	@Override
	public final void onPatientPortalsClicked() {
		getView().goToSelneVel();
	}

	@Override
	public final void onFeedbackClicked() {
		getView().goToFeedback();
	}

	@Override
	public final void onLogoutClicked() {
		getView().showLogoutDialog();
	}

	@Override
	public final void onFingerprintToggled(boolean isFingerprintEnabled) {
		// Enabling with no registered finger shows the setup dialog and leaves the preference
		// unchanged. Enabling with one registered shows the prompt and stores true. Disabling
		// stores false and shows no prompt.
		if (isFingerprintEnabled) {
			if (fingerprintManager.isFingerNotRegistered()) {
				getView().showEnableBioAuthDialog();
			} else {
				getView().showBioAuthPrompt();
				getView().toggleBioauthPreference(true);
			}
		} else {
			getView().toggleBioauthPreference(false);
		}

	}

	@Override
	public final void onTermsClicked() {
		getView().goToTermsAndConditions();
	}

	@Override
	public final void onPushNotificationsToggled(boolean isPushEnabled) {
		// A missing USER_ID is read as an empty string, so both analytics events still carry the
		// key, with an empty value.
		String userId = getPreferences().getString("USER_ID", "");
		Logger.TreeBroadcaster logger = Logger.broadcaster;
		logger.setTag("AccountViewModel");
		logger.debug("onPushNotificationsPreferenceToggled");
		Analytics.trackEvent("AccountViewModel: onPushNotificationsPreferenceToggled");
		// Both branches send the same event name and differ only in the Status pair, "On" or
		// "Off".
		if (isPushEnabled) {
			BindingAdapters.trackEvent(actions.analyticsContext, "NativeMobile:PN_Setting_Toggle",
					new Pair<>("Status", "On"), new Pair<>("USER_ID", userId));
		} else {
			BindingAdapters.trackEvent(actions.analyticsContext, "NativeMobile:PN_Setting_Toggle",
					new Pair<>("Status", "Off"), new Pair<>("USER_ID", userId));
		}
		// IS_PUSH_PRIMED is true when priming was declined, so the system was never asked: the
		// permission prompt is shown. Otherwise the settings dialog is. A missing key counts as false.
		if (isPushEnabled) {
			if (getPreferences().getBoolean("IS_PUSH_PRIMED", false)) {
				getView().showNotificationPermissionPrompt();
			} else {
				getView().showEnableNotificationSettingsDialog();
			}
		} else {
			getView().showDisableNotificationSettingsDialog();
		}
	}

	@Override
	public final void onFaqClicked() {
		getView().goToFAQ();
	}

	/**
	 * Notifies two property ids on the settings state, so that observers bound to them re-read the
	 * biometric state.
	 */
	public final void refreshBioAuthState() {
		fingerprintController.notifyPropertyChanged(31);
		fingerprintController.notifyPropertyChanged(25);
	}

	@Override
	public final void onDeveloperToolsClicked() {
		getView().goToDraroZa();
	}

	@Override
	public final void onPrivacyClicked() {
		getView().goToPrivacyPolicy();
	}
}

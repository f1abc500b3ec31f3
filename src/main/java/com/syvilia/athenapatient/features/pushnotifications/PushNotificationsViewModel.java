/*
 * Handles the two buttons of the push notifications prime screen. primeCallback is a WelcomeState
 * that has this view model as its listener. Each handler reads the stored user id, logs, and sends
 * an analytics event carrying that id before driving the view.
 */
package com.syvilia.athenapatient.features.pushnotifications;

import android.content.SharedPreferences;

import app.base.BaseViewModel;

import com.microsoft.appcenter.analytics.Analytics;

import javax.inject.Inject;

import kotlin.Pair;

import logging.Logger;

import notifications.PushNotificationsPresenter;
import notifications.PushNotificationsView;

import util.BindingAdapters;

import welcome.WelcomeState;

public final class PushNotificationsViewModel extends BaseViewModel<PushNotificationsView> implements WelcomeState.Listener {
	public final PushNotificationsPresenter presenter;

	public final WelcomeState primeCallback;

	@Inject
	public PushNotificationsViewModel(PushNotificationsPresenter presenter) {
		this.presenter = presenter;
		primeCallback = new WelcomeState(this);
	}

	// region WelcomeState.Listener

	@Override
	public void onEnableNotificationsClicked() {
		// A missing key gives an empty id, which is still sent with the event.
		String userId = getPreferences().getString("USER_ID", "");
		Logger.TreeBroadcaster logger = Logger.broadcaster;
		logger.setTag("PushNotificationsViewModel");
		logger.debug("onEnableNotificationsClicked");
		Analytics.trackEvent("PushNotificationsViewModel: onEnableNotificationsClicked");
		BindingAdapters.trackEvent(presenter.tracker, "NativeMobile:PN_Prime_Enable", new Pair<>("USER_ID", userId));
		// This path leaves IS_PUSH_PRIMED unset; only the decline path writes it.
		getView().showPermissionsPrompt();
	}

	@Override
	public void onNotNowClicked() {
		String userId = getPreferences().getString("USER_ID", "");
		Logger.TreeBroadcaster logger = Logger.broadcaster;
		logger.setTag("PushNotificationsViewModel");
		logger.debug("onNotNowClicked");
		Analytics.trackEvent("PushNotificationsViewModel: onNotNowClicked");
		BindingAdapters.trackEvent(presenter.tracker, "NativeMobile:PN_Prime_Decline", new Pair<>("USER_ID", userId));

		SharedPreferences.Editor editor = getPreferences().edit();
		// Records the decline. apply writes asynchronously, so the flag may not yet be on disk
		// when navigation starts.
		editor.putBoolean("IS_PUSH_PRIMED", true);
		editor.apply();

		getView().goToAppointments();
	}

	// endregion

}
